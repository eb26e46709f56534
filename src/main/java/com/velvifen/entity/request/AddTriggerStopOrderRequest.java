/*
 * Collects the fields of a single request: symbol, position mode, option, side and id, leverage
 * and margin mode, a stop position type, a tpsl count, and three trial_ fields (an amount and a
 * price as String, and a type as int). Accessors pass values through unchanged. Unset ints read 0
 * and unset Strings read null.
 */
package com.velvifen.entity.request;

public class AddTriggerStopOrderRequest {

    private int pos_mode;
    private int leverage;
    private int mgn_mode;
    private int pos_opt;
    private String pos_side;
    private String position_id;
    private int stop_pos_type;
    private String symbol;
    private int tpsl_num;
    /**
     * trial_amount and trial_price keep their text exactly as given; no parsing or range check
     * happens in this class.
     */
    private String trial_amount;
    private String trial_price;
    private int trial_type;

    public int getPos_mode() {
        return pos_mode;
    }

    public void setPos_mode(int pos_mode) {
        this.pos_mode = pos_mode;
    }

    public int getLeverage() {
        return leverage;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public int getMgn_mode() {
        return mgn_mode;
    }

    public void setMgn_mode(int mgn_mode) {
        this.mgn_mode = mgn_mode;
    }

    public int getPos_opt() {
        return pos_opt;
    }

    public void setPos_opt(int pos_opt) {
        this.pos_opt = pos_opt;
    }

    public String getPos_side() {
        return pos_side;
    }

    public void setPos_side(String pos_side) {
        this.pos_side = pos_side;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public int getStop_pos_type() {
        return stop_pos_type;
    }

    public void setStop_pos_type(int stop_pos_type) {
        this.stop_pos_type = stop_pos_type;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getTpsl_num() {
        return tpsl_num;
    }

    public void setTpsl_num(int tpsl_num) {
        this.tpsl_num = tpsl_num;
    }

    public String getTrial_amount() {
        return trial_amount;
    }

    public void setTrial_amount(String trial_amount) {
        this.trial_amount = trial_amount;
    }

    public String getTrial_price() {
        return trial_price;
    }

    public void setTrial_price(String trial_price) {
        this.trial_price = trial_price;
    }

    /**
     * Defaults to 0, and the setter accepts any int without checking it.
     */
    public int getTrial_type() {
        return trial_type;
    }

    public void setTrial_type(int trial_type) {
        this.trial_type = trial_type;
    }
}
