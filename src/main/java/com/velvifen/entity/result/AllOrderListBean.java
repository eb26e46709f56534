/*
 * Describes one order as a flat record of mutable fields: quantities, prices, mode and status
 * codes, stop-loss and take-profit settings, and iceberg settings. Prices and amounts are kept as
 * String text, while counts, codes and leverage are primitive int and created_at is a long. No
 * method validates or derives anything; each getter returns the last value its setter stored.
 * Unset int fields read as 0 and unset String fields as null, which matters for the codes whose
 * documented values include 0.
 */
package com.velvifen.entity.result;

public class AllOrderListBean {
    /**
     * Stored as text like the other prices in this class, and null until setFin_price is called.
     */
    private String fin_price;
    /**
     * 成交均价
     */
    private String avg_price;
    /**
     * 用户自定义单号
     */
    private String cl_ord_id;
    /**
     * 创建时间
     */
    private long created_at;
    /**
     * 冻结保证金
     */
    private String freeze_amount;
    /**
     * 杠杆率
     */
    private int leverage;
    /**
     * 保证金:1:全仓；2:逐仓
     */
    private int mgn_mode;
    /**
     * 当前委托量
     */
    private int number;
    /**
     *成交数量
     */
    private int deal_number;
    /**
     * 1:买
     * -1:卖
     */
    private int order_buy_or_sell;
    /**
     * 订单号
     */
    private String order_id;
    /**
     *0:下单
     * 1:平仓
     * 2:调整杠杆
     * 3:adl自动减仓
     * 4:强平
     */
    private int order_mode;
    /**
     * 1:限价委托
     * 2:普通委托
     */
    private int order_type;
    /**
     * 持仓模式
     * 1:单向持仓
     * 2:分仓持仓
     */
    private int pos_mode;
    /**
     * 持仓操作:
     * 1:开仓
     * 2:平仓
     */
    private int pos_opt;
    /**
     * 持仓方向:
     * long:多头
     * short:空头
     */
    private String pos_side;
    /**
     * 限价委托时报单价格
     */
    private String price;
    /**
     * 产品名称(productid.instrumentid)
     */
    private String product_name;
    /**
     * 止损触发后委托价
     */
    private String sl_limit_price;
    /**
     * 止损价格比较方式
     * 1:大于等于
     * 2:小于等于
     */
    private int sl_price_compare;
    /**
     * 1:最新价
     * 2:标记价
     */
    private int sl_price_type;
    /**
     * 止损触发价
     */
    private String sl_trigger_price;
    /**
     * 委托状态:
     * 0:初始状态
     * 1:未成交
     * 2:部分成交
     * 3:完全成交
     * 4:部分成交，部分已撤销
     * 5:已撤销
     * 6:撤销中
     * 7:杠杆重设中
     */
    private int status;
    /**
     * 止盈触发后的委托价
     */
    private String tp_limit_price;
    /**
     * 止盈价格比较方式
     * 1:大于等于
     * 2:小于等于
     */
    private int tp_price_compare;
    /**
     * 止盈价格类型
     * 1:最新价格
     * 2:标记价格
     */
    private int tp_price_type;
    /**
     * 止盈触发价
     */
    private String tp_trigger_price;
    /**
     * 冰山委托数量
     */
    private String trial_amount;
    /**
     * 冰山委托中需要小于之后现实数量
     */
    private int trial_compare;
    /**
     * 冰山委托中的显示价格
     */
    private String trial_price;
    /**
     * 冰山委托中的触发价
     */
    private String trial_trigger_price;
    /**
     * 0:表示not冰山委托
     * 1:表示冰山委托
     */
    private int trial_type;
    /**
     * 未成交数量
     */
    private int un_filled_number;
    /**
     * 用户id
     */
    private int user_id;

    public String getFin_price() {
        return fin_price;
    }

    public void setFin_price(String fin_price) {
        this.fin_price = fin_price;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getCl_ord_id() {
        return cl_ord_id;
    }

    public void setCl_ord_id(String cl_ord_id) {
        this.cl_ord_id = cl_ord_id;
    }

    /**
     * Returns 0 when setCreated_at was never called.
     */
    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getFreeze_amount() {
        return freeze_amount;
    }

    public void setFreeze_amount(String freeze_amount) {
        this.freeze_amount = freeze_amount;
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

    public int getDeal_number() {
        return deal_number;
    }

    public void setDeal_number(int deal_number) {
        this.deal_number = deal_number;
    }

    /**
     * Returns the stored sign code as is, so any int, not only 1 or -1, can come back.
     */
    public int getOrder_buy_or_sell() {
        return order_buy_or_sell;
    }

    public void setOrder_buy_or_sell(int order_buy_or_sell) {
        this.order_buy_or_sell = order_buy_or_sell;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(int order_mode) {
        this.order_mode = order_mode;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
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

    public String getPos_side() {
        return pos_side;
    }

    public void setPos_side(String pos_side) {
        this.pos_side = pos_side;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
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

    /**
     * Reads back whatever int was stored, including values outside the eight documented states.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getTrial_amount() {
        return trial_amount;
    }

    public void setTrial_amount(String trial_amount) {
        this.trial_amount = trial_amount;
    }

    public int getTrial_compare() {
        return trial_compare;
    }

    public void setTrial_compare(int trial_compare) {
        this.trial_compare = trial_compare;
    }

    public String getTrial_price() {
        return trial_price;
    }

    public void setTrial_price(String trial_price) {
        this.trial_price = trial_price;
    }

    public String getTrial_trigger_price() {
        return trial_trigger_price;
    }

    public void setTrial_trigger_price(String trial_trigger_price) {
        this.trial_trigger_price = trial_trigger_price;
    }

    /**
     * An unset bean returns 0 here, which reads as non-iceberg.
     */
    public int getTrial_type() {
        return trial_type;
    }

    public void setTrial_type(int trial_type) {
        this.trial_type = trial_type;
    }

    public int getUn_filled_number() {
        return un_filled_number;
    }

    public void setUn_filled_number(int un_filled_number) {
        this.un_filled_number = un_filled_number;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Stores an int identifier; larger ids cannot be held in this field.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
