/*
 * Collects the fields of a single request: buy or sell side, position mode, option and id, margin
 * mode and leverage, product name, and a stop position type. It also holds paired take-profit and
 * stop-loss settings, each with a limit price, trigger price, price type and compare value. Every
 * accessor passes its value straight through with no validation or conversion. The caller alone
 * decides which combination of fields makes sense.
 */
package com.velvifen.entity.request;

public class AddMoveOrderRequest {

    /**
     * int fields left unset stay 0 and String fields stay null. A caller that skips a setter
     * leaves those defaults in the request rather than an empty marker.
     */
    private int order_buy_or_sell;
    private int pos_mode;
    private int pos_opt;
    private int mgn_mode;
    private int leverage;
    private String pos_side;
    private String position_id;
    /**
     * Prices are held as String, so whatever text is set is kept unchanged, including text that is
     * not a number. No parsing happens in this class.
     */
    private String sl_limit_price;
    private int sl_price_compare;
    private int sl_price_type;
    private String sl_trigger_price;
    private int stop_pos_type;
    /**
     * Names the product in product_name, where the other request types in this package use symbol.
     * Code that copies values between them must map one field onto the other.
     */
    private String product_name;
    private String tp_limit_price;
    private int tp_price_compare;
    private int tp_price_type;
    private String tp_trigger_price;
    /**
     * Nothing here ties tpsl_num to which tp_ or sl_ fields are filled. It stays 0 unless
     * setTpsl_num is called.
     */
    private int tpsl_num;

    public int getOrder_buy_or_sell() {
        return order_buy_or_sell;
    }

    public void setOrder_buy_or_sell(int order_buy_or_sell) {
        this.order_buy_or_sell = order_buy_or_sell;
    }

    public int getPos_mode() {
        return pos_mode;
    }

    public void setPos_mode(int pos_mode) {
        this.pos_mode = pos_mode;
    }

    public int getPos_opt() {
        return pos_opt;
    }

    public void setPos_opt(int pos_opt) {
        this.pos_opt = pos_opt;
    }

    public int getMgn_mode() {
        return mgn_mode;
    }

    public void setMgn_mode(int mgn_mode) {
        this.mgn_mode = mgn_mode;
    }

    public int getLeverage() {
        return leverage;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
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

    public String getSl_trigger_price() {
        return sl_trigger_price;
    }

    public void setSl_trigger_price(String sl_trigger_price) {
        this.sl_trigger_price = sl_trigger_price;
    }

    public int getStop_pos_type() {
        return stop_pos_type;
    }

    public void setStop_pos_type(int stop_pos_type) {
        this.stop_pos_type = stop_pos_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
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

    public String getTp_trigger_price() {
        return tp_trigger_price;
    }

    public void setTp_trigger_price(String tp_trigger_price) {
        this.tp_trigger_price = tp_trigger_price;
    }

    public int getTpsl_num() {
        return tpsl_num;
    }

    /**
     * Accepts any int, including 0 and negative values; no range check is made.
     */
    public void setTpsl_num(int tpsl_num) {
        this.tpsl_num = tpsl_num;
    }
}
