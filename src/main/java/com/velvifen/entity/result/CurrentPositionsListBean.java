/*
 * Describes one open position: its sizes, prices, fees, funding, margin, leverage, forced-close
 * and auto-deleverage figures, and status codes, together with a list of attached trigger entries
 * of the nested StopTriggerInfo type. Money and price values are kept as String text, counts and
 * codes as int, and begin_at, begin_order_id and finish_at as long. The accessors only store and
 * return values, with no checks. margin_ratio is the only field with an initializer, so it reads
 * "0.0" instead of null when never set, while every other String reads null and every number 0.
 */
package com.velvifen.entity.result;

import java.util.List;

/**
 * Field declarations follow the first accessor pair; the order of declarations has no effect on
 * behaviour.
 */
public class CurrentPositionsListBean {
    /**
     * Starts as the text 0.0, so a position without a ratio still yields a value that parses as a
     * number; passing null to the setter replaces it with null.
     */
    private String margin_ratio = "0.0";

    public String getMargin_ratio() {
        return margin_ratio;
    }

    public void setMargin_ratio(String margin_ratio) {
        this.margin_ratio = margin_ratio;
    }
    /**
     * Both fee rates are text and stay null until their setters run.
     */
    private String maker_fee;
    private String taker_fee;
    /**
     * 用于adl时的成交均价
     */
    private String adl_deal_price;
    /**
     * 用于adl的盈亏
     */
    private String adl_income;
    /**
     * adl张数
     */
    private int adl_num;
    /**
     * 爆仓平仓价格
     */
    private String bankrupt_price;
    /**
     * Time values here are long and read 0 until set; the class does not fix their unit.
     */
    private long begin_at;
    /**
     * A long, whereas AllOrderListBean keeps order_id as a String, so matching the two needs a
     * conversion.
     */
    private long begin_order_id;
    /**
     * Plain int counts, like force_num and open_num; negative values are stored as given.
     */
    private int close_num;
    private String deal_avg_price;
    private long finish_at;
    /**
     * 强平价格
     */
    private  String force_close_price;
    private int force_num;
    /**
     *强平触发价
     */
    private String force_trigger_price;
    /**
     * 资金费率
     */
    private String funding;
    /**
     * 资金费用
     */
    private String funding_fee;
    /**
     *	持仓张数
     */
    private int hold_position_amount;
    /**
     *	可用持仓张数
     */
    private int available_position_amount;
    /**
     * 已实现盈亏
     */
    private String income;
    /**
     * 杠杆倍率
     */
    private int leverage;
    /**
     * 锁仓手续费
     */
    private String lock_close_fee;
    /**
     * 保证金
     */
    private String margin;
    /**
     * Has the same name as the mgn_mode field of AllOrderListBean, which is documented there as 1
     * or 2; this class stores any int it is given.
     */
    private int mgn_mode;
    private int open_num;
    private int pos_mode;
    /**
     * 持仓均价
     */
    private String position_avg_price;
    /**
     * A String here, while CurrentPositionsStopListBean keeps position_id as int, so comparing the
     * two needs a conversion.
     */
    private String position_id;
    /**
     * long:多头
     * short:空头
     */
    private String side;
    /**
     * 1:正常
     * 2:强平中
     */
    private int status;
    /**
     * Null until set, not an empty list, so code that iterates over it must check for null first.
     */
    private List<StopTriggerInfo> stop_trigger_info;
    /**
     * 合约名
     */
    private String symbol;
    /**
     * 手续费
     */
    private String total_fee;
    /**
     * An int identifier, matching the int user_id of the other result beans.
     */
    private int user_id;

    public String getMaker_fee() {
        return maker_fee;
    }

    public void setMaker_fee(String maker_fee) {
        this.maker_fee = maker_fee;
    }

    public String getTaker_fee() {
        return taker_fee;
    }

    public void setTaker_fee(String taker_fee) {
        this.taker_fee = taker_fee;
    }

    public String getAdl_deal_price() {
        return adl_deal_price;
    }

    public void setAdl_deal_price(String adl_deal_price) {
        this.adl_deal_price = adl_deal_price;
    }

    public String getAdl_income() {
        return adl_income;
    }

    public void setAdl_income(String adl_income) {
        this.adl_income = adl_income;
    }

    public int getAdl_num() {
        return adl_num;
    }

    public void setAdl_num(int adl_num) {
        this.adl_num = adl_num;
    }

    public String getBankrupt_price() {
        return bankrupt_price;
    }

    /**
     * Stored as text without any check against force_close_price or force_trigger_price.
     */
    public void setBankrupt_price(String bankrupt_price) {
        this.bankrupt_price = bankrupt_price;
    }

    public long getBegin_at() {
        return begin_at;
    }

    public void setBegin_at(long begin_at) {
        this.begin_at = begin_at;
    }

    public long getBegin_order_id() {
        return begin_order_id;
    }

    public void setBegin_order_id(long begin_order_id) {
        this.begin_order_id = begin_order_id;
    }

    public int getClose_num() {
        return close_num;
    }

    public void setClose_num(int close_num) {
        this.close_num = close_num;
    }

    public String getDeal_avg_price() {
        return deal_avg_price;
    }

    public void setDeal_avg_price(String deal_avg_price) {
        this.deal_avg_price = deal_avg_price;
    }

    public long getFinish_at() {
        return finish_at;
    }

    public void setFinish_at(long finish_at) {
        this.finish_at = finish_at;
    }

    public String getForce_close_price() {
        return force_close_price;
    }

    public void setForce_close_price(String force_close_price) {
        this.force_close_price = force_close_price;
    }

    public int getForce_num() {
        return force_num;
    }

    public void setForce_num(int force_num) {
        this.force_num = force_num;
    }

    public String getForce_trigger_price() {
        return force_trigger_price;
    }

    public void setForce_trigger_price(String force_trigger_price) {
        this.force_trigger_price = force_trigger_price;
    }

    public String getFunding() {
        return funding;
    }

    public void setFunding(String funding) {
        this.funding = funding;
    }

    public String getFunding_fee() {
        return funding_fee;
    }

    public void setFunding_fee(String funding_fee) {
        this.funding_fee = funding_fee;
    }

    public int getHold_position_amount() {
        return hold_position_amount;
    }

    public void setHold_position_amount(int hold_position_amount) {
        this.hold_position_amount = hold_position_amount;
    }

    public int getAvailable_position_amount() {
        return available_position_amount;
    }

    public void setAvailable_position_amount(int available_position_amount) {
        this.available_position_amount = available_position_amount;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getLeverage() {
        return leverage;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public String getLock_close_fee() {
        return lock_close_fee;
    }

    public void setLock_close_fee(String lock_close_fee) {
        this.lock_close_fee = lock_close_fee;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public int getMgn_mode() {
        return mgn_mode;
    }

    public void setMgn_mode(int mgn_mode) {
        this.mgn_mode = mgn_mode;
    }

    public int getOpen_num() {
        return open_num;
    }

    public void setOpen_num(int open_num) {
        this.open_num = open_num;
    }

    public int getPos_mode() {
        return pos_mode;
    }

    public void setPos_mode(int pos_mode) {
        this.pos_mode = pos_mode;
    }

    public String getPosition_avg_price() {
        return position_avg_price;
    }

    public void setPosition_avg_price(String position_avg_price) {
        this.position_avg_price = position_avg_price;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also change this bean's
     * entries.
     */
    public List<StopTriggerInfo> getStop_trigger_info() {
        return stop_trigger_info;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public void setStop_trigger_info(List<StopTriggerInfo> stop_trigger_info) {
        this.stop_trigger_info = stop_trigger_info;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Static, so an entry can be created on its own without an enclosing position; each entry
     * holds one set of take-profit and stop-loss values plus a display price and a display amount,
     * all stored as given.
     */
    public static class StopTriggerInfo {
        /**
         * 止盈触发价
         */
        private String tp_trigger_price;
        /**
         * 止损触发价
         */
        private String sl_trigger_price;
        /**
         * 1:最新价
         * 2:标记价
         */
        private int tp_price_type;
        /**
         * 1:大于等于
         * 2:小于等于
         */
        private int sl_price_compare;
        /**
         * 止盈触发后委托价
         */
        private String tp_limit_price;
        /**
         * 止损触发后委托价
         */
        private String sl_limit_price;
        /**
         * 1:最新价
         * 2:标记价
         */
        private int sl_price_type;
        /**
         * 显示价
         */
        private String trial_price;
        /**
         * 显示数量
         */
        private String trial_amount;

        public void setTp_trigger_price(String tp_trigger_price){
            this.tp_trigger_price = tp_trigger_price;
        }
        public String getTp_trigger_price(){
            return this.tp_trigger_price;
        }
        public void setSl_trigger_price(String sl_trigger_price){
            this.sl_trigger_price = sl_trigger_price;
        }
        public String getSl_trigger_price(){
            return this.sl_trigger_price;
        }
        /**
         * 0, the default, is not one of the listed codes 1 and 2, and the same holds for
         * sl_price_compare and sl_price_type.
         */
        public void setTp_price_type(int tp_price_type){
            this.tp_price_type = tp_price_type;
        }
        public int getTp_price_type(){
            return this.tp_price_type;
        }
        public void setSl_price_compare(int sl_price_compare){
            this.sl_price_compare = sl_price_compare;
        }
        public int getSl_price_compare(){
            return this.sl_price_compare;
        }
        /**
         * Limit prices are text and stay null when only a trigger price was set.
         */
        public void setTp_limit_price(String tp_limit_price){
            this.tp_limit_price = tp_limit_price;
        }
        public String getTp_limit_price(){
            return this.tp_limit_price;
        }
        public void setSl_limit_price(String sl_limit_price){
            this.sl_limit_price = sl_limit_price;
        }
        public String getSl_limit_price(){
            return this.sl_limit_price;
        }
        public void setSl_price_type(int sl_price_type){
            this.sl_price_type = sl_price_type;
        }
        public int getSl_price_type(){
            return this.sl_price_type;
        }
        public void setTrial_price(String trial_price){
            this.trial_price = trial_price;
        }
        public String getTrial_price(){
            return this.trial_price;
        }
        /**
         * The amount is kept as text, unlike the int contract counts of the outer class.
         */
        public void setTrial_amount(String trial_amount){
            this.trial_amount = trial_amount;
        }
        public String getTrial_amount(){
            return this.trial_amount;
        }
    }
}
