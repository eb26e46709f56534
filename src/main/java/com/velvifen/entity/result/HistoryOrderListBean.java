/*
 * Holds one page of order records as plain data: an outer object with two int counters and a list,
 * and a nested static listBean type with one private field plus a getter and a setter per order
 * attribute. No method computes anything. Each setter stores its argument unchanged and each
 * getter returns the stored value, so whatever fills the object decides every value and no field
 * is checked against another. Accessor names repeat the snake_case field names (order_id gives
 * getOrder_id and setOrder_id), so a bean-property lookup sees property names identical to the
 * fields. Prices, fees and amounts are Strings, ids and codes are ints, and the two timestamps are
 * longs.
 */
package com.velvifen.entity.result;

import java.util.List;

public class HistoryOrderListBean {

    /**
     * Set only through setCurrent; nothing here ties it to the list's contents, and it stays 0 if
     * never set.
     */
    private int current;
    /**
     * Independent of list: the class never compares it with list.size(), so total can be 57 while
     * the list holds 10 records.
     */
    private int total;
    /**
     * Null until setList is called, so readers must handle a missing list as well as an empty one.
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

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getList.
     */
    public void setList(List<listBean> list) {
        this.list = list;
    }

    /**
     * Returns the held reference, not a copy; adding to or removing from the result changes this
     * object's records.
     */
    public List<listBean> getList() {
        return list;
    }

    /**
     * One order record. A field is written only by its own setter, so a record built without that
     * call keeps the Java default: 0 for int and long, null for String.
     */
    public static class listBean {

        private String symbol;
        private int order_id;
        private int seq_id;
        /**
         * Kept as text rather than a number, so the exact digits survive: "0.1" stays "0.1", which
         * a double cannot hold exactly. Parse it, for instance with BigDecimal, before doing
         * arithmetic.
         */
        private String avg_price;
        private String income;
        private int order_buy_or_sell;
        private String pos_side;
        private int order_type;
        private int pos_opt;
        private int leverage;
        private String freeze_amount;
        private String taker_fee;
        private String maker_fee;
        /**
         * created_at and finish_at are longs, so values beyond the int limit of 2147483647 fit
         * here, unlike the int id fields.
         */
        private long created_at;
        private long finish_at;
        private String deal_fee;
        /**
         * stop_id and position_id are plain ints with the same names as fields of the stop and
         * position record types in this package; no code here resolves them to those records.
         */
        private int stop_id;
        private int position_id;
        private int source;
        private String circuit_rate;
        private int stp;
        private int pull_time;
        private int number;
        /**
         * Stored independently of number; no setter checks that it stays at or below number, so
         * the pair is only as consistent as the data put in.
         */
        private int un_filled_number;
        private String price;
        /**
         * status holds an int code and state_string a separate text; neither setter updates the
         * other, so the two can disagree.
         */
        private int status;
        private String state_string;
        private String change_price;
        private String bankrupt_price;
        private String batch_order;
        private String tag_price;
        private int cancel_type;
        /**
         * The only field ending in _id that is stored as a String; order_id, seq_id, stop_id,
         * position_id and user_id are ints.
         */
        private String cl_ord_id;
        private int mgn_mode;
        private int order_mode;
        private int pos_mode;
        private int user_id;

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setSeq_id(int seq_id) {
            this.seq_id = seq_id;
        }

        public int getSeq_id() {
            return seq_id;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIncome() {
            return income;
        }

        public void setOrder_buy_or_sell(int order_buy_or_sell) {
            this.order_buy_or_sell = order_buy_or_sell;
        }

        public int getOrder_buy_or_sell() {
            return order_buy_or_sell;
        }

        public void setPos_side(String pos_side) {
            this.pos_side = pos_side;
        }

        public String getPos_side() {
            return pos_side;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setPos_opt(int pos_opt) {
            this.pos_opt = pos_opt;
        }

        public int getPos_opt() {
            return pos_opt;
        }

        public void setLeverage(int leverage) {
            this.leverage = leverage;
        }

        public int getLeverage() {
            return leverage;
        }

        public void setFreeze_amount(String freeze_amount) {
            this.freeze_amount = freeze_amount;
        }

        public String getFreeze_amount() {
            return freeze_amount;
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

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setFinish_at(long finish_at) {
            this.finish_at = finish_at;
        }

        public long getFinish_at() {
            return finish_at;
        }

        public void setDeal_fee(String deal_fee) {
            this.deal_fee = deal_fee;
        }

        public String getDeal_fee() {
            return deal_fee;
        }

        public void setStop_id(int stop_id) {
            this.stop_id = stop_id;
        }

        public int getStop_id() {
            return stop_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        public void setCircuit_rate(String circuit_rate) {
            this.circuit_rate = circuit_rate;
        }

        public String getCircuit_rate() {
            return circuit_rate;
        }

        public void setStp(int stp) {
            this.stp = stp;
        }

        public int getStp() {
            return stp;
        }

        public void setPull_time(int pull_time) {
            this.pull_time = pull_time;
        }

        public int getPull_time() {
            return pull_time;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public void setUn_filled_number(int un_filled_number) {
            this.un_filled_number = un_filled_number;
        }

        public int getUn_filled_number() {
            return un_filled_number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setState_string(String state_string) {
            this.state_string = state_string;
        }

        public String getState_string() {
            return state_string;
        }

        public void setChange_price(String change_price) {
            this.change_price = change_price;
        }

        public String getChange_price() {
            return change_price;
        }

        public void setBankrupt_price(String bankrupt_price) {
            this.bankrupt_price = bankrupt_price;
        }

        public String getBankrupt_price() {
            return bankrupt_price;
        }

        public void setBatch_order(String batch_order) {
            this.batch_order = batch_order;
        }

        public String getBatch_order() {
            return batch_order;
        }

        public void setTag_price(String tag_price) {
            this.tag_price = tag_price;
        }

        public String getTag_price() {
            return tag_price;
        }

        public void setCancel_type(int cancel_type) {
            this.cancel_type = cancel_type;
        }

        public int getCancel_type() {
            return cancel_type;
        }

        public void setCl_ord_id(String cl_ord_id) {
            this.cl_ord_id = cl_ord_id;
        }

        public String getCl_ord_id() {
            return cl_ord_id;
        }

        public void setMgn_mode(int mgn_mode) {
            this.mgn_mode = mgn_mode;
        }

        public int getMgn_mode() {
            return mgn_mode;
        }

        public void setOrder_mode(int order_mode) {
            this.order_mode = order_mode;
        }

        public int getOrder_mode() {
            return order_mode;
        }

        public void setPos_mode(int pos_mode) {
            this.pos_mode = pos_mode;
        }

        public int getPos_mode() {
            return pos_mode;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
