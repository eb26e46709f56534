/*
 * Carries five values with plain accessors and no logic: the fees as text, and a hold limit, risk
 * flags and a user id as int, each zero or null until set.
 */
package com.velvifen.entity.result;

public class UserConfigBean {

    private String maker_fee;
    private int max_hold_pos_num;
    /**
     * Stored as a single int; this class gives no meaning to its value or its bits and passes it
     * through unchanged.
     */
    private int risk_flags;
    private String taker_fee;
    private int user_id;

    public String getMaker_fee() {
        return maker_fee;
    }

    public void setMaker_fee(String maker_fee) {
        this.maker_fee = maker_fee;
    }

    public int getMax_hold_pos_num() {
        return max_hold_pos_num;
    }

    public void setMax_hold_pos_num(int max_hold_pos_num) {
        this.max_hold_pos_num = max_hold_pos_num;
    }

    public int getRisk_flags() {
        return risk_flags;
    }

    public void setRisk_flags(int risk_flags) {
        this.risk_flags = risk_flags;
    }

    public String getTaker_fee() {
        return taker_fee;
    }

    public void setTaker_fee(String taker_fee) {
        this.taker_fee = taker_fee;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

}
