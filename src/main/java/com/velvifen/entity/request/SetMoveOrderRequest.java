/*
 * Holds a position side and the stop-loss and take-profit trigger prices as three strings. Each
 * has a plain getter and setter that stores the value without checks, and each reads null until
 * set.
 */
package com.velvifen.entity.request;

public class SetMoveOrderRequest {
    //持仓方向
    private  String  pos_side;
    //止损触发价
    private  String   sl_trigger_price;
    //止盈触发价
    private  String   tp_trigger_price;

    public String getPos_side() {
        return pos_side;
    }

    public void setPos_side(String pos_side) {
        this.pos_side = pos_side;
    }

    public String getSl_trigger_price() {
        return sl_trigger_price;
    }

    public void setSl_trigger_price(String sl_trigger_price) {
        this.sl_trigger_price = sl_trigger_price;
    }

    public String getTp_trigger_price() {
        return tp_trigger_price;
    }

    public void setTp_trigger_price(String tp_trigger_price) {
        this.tp_trigger_price = tp_trigger_price;
    }


}
