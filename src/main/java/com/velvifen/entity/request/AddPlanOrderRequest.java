/*
 * Collects the fields of a single plan-order request: trade type, symbol, amount, leverage and
 * margin mode, position mode, option, side and id, and a stop position type. It also holds a group
 * of plan_ fields (trigger price, compare value, price type and limit price) and take-profit and
 * stop-loss groups with the same four parts, plus a tpsl count. The accessors store and return
 * values unchanged, with no validation. Unset ints read 0 and unset Strings read null.
 */
package com.velvifen.entity.request;

public class AddPlanOrderRequest {

    /**
     * Defaults to 0 when not set; nothing here limits it to particular values.
     */
    private int trade_type;
    /**
     * amount is a String, unlike the int number field of AddOrderRequest. Fractional or very large
     * values pass through as text without conversion.
     */
    private String amount;
    private int leverage;
    private int mgn_mode;
    /**
     * The four plan_ fields are set independently; nothing here requires any of them when another
     * one is set.
     */
    private String plan_limit_price;
    private int plan_price_type;
    private int plan_trigger_compare;
    private String plan_trigger_price;
    private int pos_opt;
    private String pos_side;
    private String position_id;
    private int pos_mode;
    private int stop_pos_type;
    /**
     * The sl_ and tp_ groups mirror each other field for field: limit price and trigger price are
     * String, and price type and compare value are int.
     */
    private String sl_limit_price;
    private int sl_price_compare;
    private int sl_price_type;
    private String sl_trigger_price;
    private String symbol;
    private String tp_limit_price;
    private int tp_price_compare;
    private int tp_price_type;
    private String tp_trigger_price;
    /**
     * Stays 0 unless set; it is not worked out from how many tp_ or sl_ fields are filled.
     */
    private int tpsl_num;

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSl_limit_price() {
        return sl_limit_price;
    }

    public void setSl_limit_price(String sl_limit_price) {
        this.sl_limit_price = sl_limit_price;
    }

    public int getSl_price_compare() {
        return sl_price_compare;
    }

    public void setSl_price_compare(int sl_price_compare) {
        this.sl_price_compare = sl_price_compare;
    }

    public int getSl_price_type() {
        return sl_price_type;
    }

    public void setSl_price_type(int sl_price_type) {
        this.sl_price_type = sl_price_type;
    }

    public String getTp_limit_price() {
        return tp_limit_price;
    }

    public void setTp_limit_price(String tp_limit_price) {
        this.tp_limit_price = tp_limit_price;
    }

    public int getTp_price_compare() {
        return tp_price_compare;
    }

    public void setTp_price_compare(int tp_price_compare) {
        this.tp_price_compare = tp_price_compare;
    }

    public int getTp_price_type() {
        return tp_price_type;
    }

    public void setTp_price_type(int tp_price_type) {
        this.tp_price_type = tp_price_type;
    }

    public int getPos_mode() {
        return pos_mode;
    }

    public void setPos_mode(int pos_mode) {
        this.pos_mode = pos_mode;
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

    public String getPlan_limit_price() {
        return plan_limit_price;
    }

    public void setPlan_limit_price(String plan_limit_price) {
        this.plan_limit_price = plan_limit_price;
    }

    public int getPlan_price_type() {
        return plan_price_type;
    }

    public void setPlan_price_type(int plan_price_type) {
        this.plan_price_type = plan_price_type;
    }

    public int getPlan_trigger_compare() {
        return plan_trigger_compare;
    }

    public void setPlan_trigger_compare(int plan_trigger_compare) {
        this.plan_trigger_compare = plan_trigger_compare;
    }

    public String getPlan_trigger_price() {
        return plan_trigger_price;
    }

    public void setPlan_trigger_price(String plan_trigger_price) {
        this.plan_trigger_price = plan_trigger_price;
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

    /**
     * Returns null until setSymbol is called, because no default symbol is assigned.
     */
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
}
