/*
 * Holds a single stop_id string, which is null until setStop_id runs.
 */
package com.velvifen.entity.result;

public class AddOrderStopResultBean {
    private String stop_id;

    public String getStop_id() {
        return stop_id;
    }

    public void setStop_id(String stop_id) {
        this.stop_id = stop_id;
    }
}
