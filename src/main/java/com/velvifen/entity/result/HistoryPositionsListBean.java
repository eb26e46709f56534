/*
 * Holds one page of position records as plain data: an outer object with two int counters and a
 * list, and a nested static listBean whose private fields each have one getter and one setter. The
 * shape repeats the order page type, with position attributes in place of order ones. No method
 * derives or checks a value: setters store their argument as given and getters return it. As a
 * result, fields such as open_num, close_num and hold_position_amount are never reconciled here.
 * Money and price values are Strings, counts and codes are ints, and begin_at and finish_at are
 * longs.
 */
package com.velvifen.entity.result;

import java.util.List;

public class HistoryPositionsListBean {

    /**
     * Stays 0 until setCurrent runs; no method relates it to total or to the list.
     */
    private int current;
    private int total;
    /**
     * Null until setList runs; readers must handle both an unset list and an empty one.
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

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this page.
     */
    public List<listBean> getList() {
        return list;
    }

    /**
     * One position record. Unset fields keep Java defaults (0 for numbers, null for Strings),
     * which readers cannot tell apart from a supplied 0 or null.
     */
    public static class listBean {

        /**
         * adl_deal_price and adl_income are Strings while adl_num is an int; parse the Strings
         * before combining them with counts.
         */
        private String adl_deal_price;
        private String adl_income;
        private int adl_num;
        private String bankrupt_price;
        /**
         * begin_at and finish_at are longs, so they hold values past 2147483647, the int maximum.
         */
        private long begin_at;
        /**
         * An int with no link in code to the order record type's order_id; any join between the
         * two is left to callers.
         */
        private int begin_order_id;
        private int close_num;
        private String deal_avg_price;
        private long finish_at;
        private String force_close_price;
        private int force_num;
        private String force_trigger_price;
        private String funding;
        private String funding_fee;
        /**
         * Stored as its own int and never computed from open_num, close_num or force_num, so
         * changing one of those does not update it.
         */
        private int hold_position_amount;
        private String income;
        private int leverage;
        private String lock_close_fee;
        private String maker_fee;
        private String margin;
        private int mgn_mode;
        private int open_num;
        private int pos_mode;
        private String position_avg_price;
        private int position_id;
        /**
         * Named side here but pos_side in the order and stop record types, so code mapping between
         * them must rename it.
         */
        private String side;
        private int status;
        private String symbol;
        private String tag_price;
        private String taker_fee;
        /**
         * Stored as supplied; nothing sums taker_fee, maker_fee, funding_fee or lock_close_fee
         * into it, so it can differ from their sum.
         */
        private String total_fee;
        private int user_id;

        public void setAdl_deal_price(String adl_deal_price) {
            this.adl_deal_price = adl_deal_price;
        }

        public String getAdl_deal_price() {
            return adl_deal_price;
        }

        public void setAdl_income(String adl_income) {
            this.adl_income = adl_income;
        }

        public String getAdl_income() {
            return adl_income;
        }

        public void setAdl_num(int adl_num) {
            this.adl_num = adl_num;
        }

        public int getAdl_num() {
            return adl_num;
        }

        public void setBankrupt_price(String bankrupt_price) {
            this.bankrupt_price = bankrupt_price;
        }

        public String getBankrupt_price() {
            return bankrupt_price;
        }

        public void setBegin_at(long begin_at) {
            this.begin_at = begin_at;
        }

        public long getBegin_at() {
            return begin_at;
        }

        public void setBegin_order_id(int begin_order_id) {
            this.begin_order_id = begin_order_id;
        }

        public int getBegin_order_id() {
            return begin_order_id;
        }

        public void setClose_num(int close_num) {
            this.close_num = close_num;
        }

        public int getClose_num() {
            return close_num;
        }

        public void setDeal_avg_price(String deal_avg_price) {
            this.deal_avg_price = deal_avg_price;
        }

        public String getDeal_avg_price() {
            return deal_avg_price;
        }

        public void setFinish_at(long finish_at) {
            this.finish_at = finish_at;
        }

        public long getFinish_at() {
            return finish_at;
        }

        public void setForce_close_price(String force_close_price) {
            this.force_close_price = force_close_price;
        }

        public String getForce_close_price() {
            return force_close_price;
        }

        public void setForce_num(int force_num) {
            this.force_num = force_num;
        }

        public int getForce_num() {
            return force_num;
        }

        public void setForce_trigger_price(String force_trigger_price) {
            this.force_trigger_price = force_trigger_price;
        }

        public String getForce_trigger_price() {
            return force_trigger_price;
        }

        public void setFunding(String funding) {
            this.funding = funding;
        }

        public String getFunding() {
            return funding;
        }

        public void setFunding_fee(String funding_fee) {
            this.funding_fee = funding_fee;
        }

        public String getFunding_fee() {
            return funding_fee;
        }

        public void setHold_position_amount(int hold_position_amount) {
            this.hold_position_amount = hold_position_amount;
        }

        public int getHold_position_amount() {
            return hold_position_amount;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIncome() {
            return income;
        }

        public void setLeverage(int leverage) {
            this.leverage = leverage;
        }

        public int getLeverage() {
            return leverage;
        }

        public void setLock_close_fee(String lock_close_fee) {
            this.lock_close_fee = lock_close_fee;
        }

        public String getLock_close_fee() {
            return lock_close_fee;
        }

        public void setMaker_fee(String maker_fee) {
            this.maker_fee = maker_fee;
        }

        public String getMaker_fee() {
            return maker_fee;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public String getMargin() {
            return margin;
        }

        public void setMgn_mode(int mgn_mode) {
            this.mgn_mode = mgn_mode;
        }

        public int getMgn_mode() {
            return mgn_mode;
        }

        public void setOpen_num(int open_num) {
            this.open_num = open_num;
        }

        public int getOpen_num() {
            return open_num;
        }

        public void setPos_mode(int pos_mode) {
            this.pos_mode = pos_mode;
        }

        public int getPos_mode() {
            return pos_mode;
        }

        public void setPosition_avg_price(String position_avg_price) {
            this.position_avg_price = position_avg_price;
        }

        public String getPosition_avg_price() {
            return position_avg_price;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getSide() {
            return side;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setTag_price(String tag_price) {
            this.tag_price = tag_price;
        }

        public String getTag_price() {
            return tag_price;
        }

        public void setTaker_fee(String taker_fee) {
            this.taker_fee = taker_fee;
        }

        public String getTaker_fee() {
            return taker_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
