/*
 * Collects the fields of a single order request: client order id, symbol, buy or sell side, order
 * type, source, number, price, position mode and side, and margin mode and leverage. It also holds
 * take-profit and stop-loss limit prices, trigger prices, price types and compare values. This
 * mutable bean's accessors copy values straight in and out with no checks. The caller decides
 * which fields apply to a given order type.
 */
package com.velvifen.entity.request;

public class AddOrderRequest {
    /**
     * Stays null until set; this class neither generates nor checks it.
     */
    private String cl_ord_id;
    private int leverage;
    private int mgn_mode;
    /**
     * number is an int while price is a String. number therefore holds only whole values up to
     * Integer.MAX_VALUE, whereas price keeps any text given, without parsing.
     */
    private int number;
    private int order_buy_or_sell;
    private int order_type;
    private int pos_mode;
    /**
     * pos_side is a String while pos_mode is an int. The two are set separately, and nothing here
     * keeps them consistent with each other.
     */
    private String pos_side;
    private String price;
    private String sl_limit_price;
    private int sl_price_compare;
    private int sl_price_type;
    private String sl_trigger_price;
    /**
     * Defaults to 0 when the caller never sets it.
     */
    private int source;

    private String symbol;
    private String tp_limit_price;
    private int tp_price_compare;
    private int tp_price_type;
    private String tp_trigger_price;

    public String getCl_ord_id() {
        return cl_ord_id;
    }

    public void setCl_ord_id(String cl_ord_id) {
        this.cl_ord_id = cl_ord_id;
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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getOrder_buy_or_sell() {
        return order_buy_or_sell;
    }

    public void setOrder_buy_or_sell(int order_buy_or_sell) {
        this.order_buy_or_sell = order_buy_or_sell;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getPos_side() {
        return pos_side;
    }

    public void setPos_side(String pos_side) {
        this.pos_side = pos_side;
    }

    public int getPos_mode() {
        return pos_mode;
    }

    public void setPos_mode(int pos_mode) {
        this.pos_mode = pos_mode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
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

    /**
     * Returns null until setTp_trigger_price is called. The tp_ and sl_ groups are independent, so
     * filling one leaves the other at null and 0.
     */
    public String getTp_trigger_price() {
        return tp_trigger_price;
    }

    public void setTp_trigger_price(String tp_trigger_price) {
        this.tp_trigger_price = tp_trigger_price;
    }
}
