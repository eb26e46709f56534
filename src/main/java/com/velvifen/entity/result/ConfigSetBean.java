/*
 * Holds the maximum contract counts for long and short positions under isolated and cross margin,
 * plus a margin-mode code. Each is an int with a plain getter and setter. All four limits are kept
 * side by side whatever mgn_mode holds, and every field reads 0 until set.
 */
package com.velvifen.entity.result;

public class ConfigSetBean {
    /**
     * 逐仓多仓开仓最大张数
     */
    private int isolated_long;
    /**
     * 逐仓空仓开仓最大张数
     */
    private int isolated_short;
    /**
     * 1-全仓；2-逐仓
     */
    private int mgn_mode;
    /**
     * 全仓多仓开仓、平仓最大张数
     */
    private int cross_long;
    /**
     * 全仓空仓开仓、平仓最大张数
     */
    private int cross_short;

    /**
     * A cross limit read as 0 may mean either a real zero limit or a value that was never set.
     */
    public int getCross_long() {
        return cross_long;
    }

    public void setCross_long(int cross_long) {
        this.cross_long = cross_long;
    }

    public int getCross_short() {
        return cross_short;
    }

    public void setCross_short(int cross_short) {
        this.cross_short = cross_short;
    }

    public int getIsolated_long() {
        return isolated_long;
    }

    public void setIsolated_long(int isolated_long) {
        this.isolated_long = isolated_long;
    }

    public int getIsolated_short() {
        return isolated_short;
    }

    public void setIsolated_short(int isolated_short) {
        this.isolated_short = isolated_short;
    }

    public int getMgn_mode() {
        return mgn_mode;
    }

    public void setMgn_mode(int mgn_mode) {
        this.mgn_mode = mgn_mode;
    }
}
