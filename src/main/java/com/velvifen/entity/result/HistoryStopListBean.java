/*
 * Holds one page of stop records as plain data: an outer object with two int counters and a list,
 * and a nested static listBean with a private field, a getter and a setter per attribute. Setters
 * store their argument unchanged and getters return it; no method parses, compares or derives a
 * value. Values come in parallel tp_ and sl_ groups of two price Strings and two int codes each,
 * and the groups are never checked against each other. Timestamps mix int and long types.
 */
package com.velvifen.entity.result;

import java.util.List;

public class HistoryStopListBean {

    /**
     * Starts at 0 and changes only through setCurrent; unrelated in code to list or total.
     */
    private int current;
    private int total;
    /**
     * Null until setList runs, and getList hands back this same reference, so callers must check
     * for null and share any changes they make.
     */
    private List<listBean> list;

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<listBean> list) {
        this.list = list;
    }

    public List<listBean> getList() {
        return list;
    }

    /**
     * One stop record; fields never set keep Java defaults, 0 for numbers and null for Strings.
     */
    public static class listBean {

        private String symbol;
        private int stop_id;
        /**
         * order_id and from_order_id are separate ints; no code here fills one from the other.
         */
        private int order_id;
        private int from_order_id;
        private int stop_type;
        private int stop_pos_type;
        private int position_id;

        /**
         * These mgn_mode accessors sit above the mgn_mode field declaration. Java resolves fields
         * across the whole class body, so this order has no effect.
         */
        public int getMgn_mode() {
            return mgn_mode;
        }

        public void setMgn_mode(int mgn_mode) {
            this.mgn_mode = mgn_mode;
        }

        private int mgn_mode;
        private int user_id;
        private int leverage;
        private String pos_side;
        private int number;
        private int status;
        private int cancel_type;
        /**
         * Each tp_ price String pairs with the tp_price_type and tp_price_compare ints, mirrored
         * by the sl_ group; setting one group leaves the other at its defaults.
         */
        private String tp_trigger_price;
        private String tp_limit_price;
        private int tp_price_type;
        private int tp_price_compare;
        private String sl_trigger_price;
        private String sl_limit_price;
        private int sl_price_type;
        private int sl_price_compare;
        /**
         * trial_type is an int code and trial_amount a String amount; they are set separately and
         * never validated together.
         */
        private int trial_type;
        private String trial_amount;
        private String fin_price;
        private int fin_trigger_type;
        private String fin_trigger_price;
        /**
         * created_at and updated_at are ints but finish_at is a long, so the first two hold at
         * most 2147483647 while finish_at can go beyond. The order record type keeps its
         * created_at as a long.
         */
        private int created_at;
        private int updated_at;
        private long finish_at;
        /**
         * Fees are Strings, as in the order and position record types. Parse them before adding,
         * since concatenating "1.5" and "2" gives "1.52", not 3.5.
         */
        private String taker_fee;
        private String maker_fee;

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setStop_id(int stop_id) {
            this.stop_id = stop_id;
        }

        public int getStop_id() {
            return stop_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setFrom_order_id(int from_order_id) {
            this.from_order_id = from_order_id;
        }

        public int getFrom_order_id() {
            return from_order_id;
        }

        public void setStop_type(int stop_type) {
            this.stop_type = stop_type;
        }

        public int getStop_type() {
            return stop_type;
        }

        public void setStop_pos_type(int stop_pos_type) {
            this.stop_pos_type = stop_pos_type;
        }

        public int getStop_pos_type() {
            return stop_pos_type;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setLeverage(int leverage) {
            this.leverage = leverage;
        }

        public int getLeverage() {
            return leverage;
        }

        public void setPos_side(String pos_side) {
            this.pos_side = pos_side;
        }

        public String getPos_side() {
            return pos_side;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCancel_type(int cancel_type) {
            this.cancel_type = cancel_type;
        }

        public int getCancel_type() {
            return cancel_type;
        }

        public void setTp_trigger_price(String tp_trigger_price) {
            this.tp_trigger_price = tp_trigger_price;
        }

        public String getTp_trigger_price() {
            return tp_trigger_price;
        }

        public void setTp_limit_price(String tp_limit_price) {
            this.tp_limit_price = tp_limit_price;
        }

        public String getTp_limit_price() {
            return tp_limit_price;
        }

        public void setTp_price_type(int tp_price_type) {
            this.tp_price_type = tp_price_type;
        }

        public int getTp_price_type() {
            return tp_price_type;
        }

        public void setTp_price_compare(int tp_price_compare) {
            this.tp_price_compare = tp_price_compare;
        }

        public int getTp_price_compare() {
            return tp_price_compare;
        }

        public void setSl_trigger_price(String sl_trigger_price) {
            this.sl_trigger_price = sl_trigger_price;
        }

        public String getSl_trigger_price() {
            return sl_trigger_price;
        }

        public void setSl_limit_price(String sl_limit_price) {
            this.sl_limit_price = sl_limit_price;
        }

        public String getSl_limit_price() {
            return sl_limit_price;
        }

        public void setSl_price_type(int sl_price_type) {
            this.sl_price_type = sl_price_type;
        }

        public int getSl_price_type() {
            return sl_price_type;
        }

        public void setSl_price_compare(int sl_price_compare) {
            this.sl_price_compare = sl_price_compare;
        }

        public int getSl_price_compare() {
            return sl_price_compare;
        }

        public void setTrial_type(int trial_type) {
            this.trial_type = trial_type;
        }

        public int getTrial_type() {
            return trial_type;
        }

        public void setTrial_amount(String trial_amount) {
            this.trial_amount = trial_amount;
        }

        public String getTrial_amount() {
            return trial_amount;
        }

        public void setFin_price(String fin_price) {
            this.fin_price = fin_price;
        }

        public String getFin_price() {
            return fin_price;
        }

        public void setFin_trigger_type(int fin_trigger_type) {
            this.fin_trigger_type = fin_trigger_type;
        }

        public int getFin_trigger_type() {
            return fin_trigger_type;
        }

        public void setFin_trigger_price(String fin_trigger_price) {
            this.fin_trigger_price = fin_trigger_price;
        }

        public String getFin_trigger_price() {
            return fin_trigger_price;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setFinish_at(long finish_at) {
            this.finish_at = finish_at;
        }

        public long getFinish_at() {
            return finish_at;
        }

        public void setTaker_fee(String taker_fee) {
            this.taker_fee = taker_fee;
        }

        public String getTaker_fee() {
            return taker_fee;
        }

        public void setMaker_fee(String maker_fee) {
            this.maker_fee = maker_fee;
        }

        public String getMaker_fee() {
            return maker_fee;
        }
    }
}
