/*
 * Carries two order identifier strings, cl_order_id and order_id, through plain accessors; each
 * reads null until its setter is called.
 */
package com.velvifen.entity.result;

public class AddOrderResultBean {
    private String cl_order_id;
    private String order_id;

    public String getCl_order_id() {
        return cl_order_id;
    }

    public void setCl_order_id(String cl_order_id) {
        this.cl_order_id = cl_order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
