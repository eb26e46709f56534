/*
 * Holds two int counters, current and total, and a list of StreamList records. StreamList is a
 * static nested class, so its records can be created without a UserDetailsBean, unlike the inner
 * classes of TradeSettingBean. No method here links the fields: total is not derived from the
 * list's size, and neither value is checked against current. Every accessor simply stores or
 * returns its field.
 */
package com.velvifen.entity.result;

import java.util.List;

public class UserDetailsBean {

    private int current;
    private int total;
    /**
     * Null until setList runs; getList then returns the stored list itself, so additions or
     * removals made through it change this bean.
     */
    private List<StreamList> list;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<StreamList> getList() {
        return list;
    }

    public void setList(List<StreamList> list) {
        this.list = list;
    }

    /**
     * Not derived from list, so a bean can hold a total that differs from getList().size(); for
     * example, total 40 with a list of 10 entries is stored as given.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Because it is static, new UserDetailsBean.StreamList() works with no enclosing instance, and
     * records hold no reference back to the bean that lists them.
     */
    public static class StreamList {
        private int assets_status;
        private String bill_id;
        /**
         * Stored as a long, unlike the int fields, so values above 2147483647 fit.
         */
        private long created_at;
        private String experience_assets;
        /**
         * fee, fee_rate, price, income and margin are text, while filled_amount below is an int
         * and holds whole numbers only.
         */
        private String fee;
        private String fee_rate;
        private int filled_amount;
        private String income;
        private int leverage;
        private String maker_fee;
        private String margin;
        /**
         * The identifiers in this class are long except bill_id, which is text and may hold values
         * that are not numbers.
         */
        private long match_order_id;
        /**
         * mgn_mode, order_buy_or_sell, order_mode, order_type and pos_opt are int codes with no
         * named constants here, whereas order_state, pos_side and role are strings. Both kinds are
         * stored without checks.
         */
        private int mgn_mode;
        private int order_buy_or_sell;
        private long order_id;
        private int order_mode;
        private String order_state;
        private int order_type;
        private int pos_opt;
        private String pos_side;
        private long position_id;
        private String price;
        private String role;
        private String symbol;
        private String taker_fee;

        public int getAssets_status() {
            return assets_status;
        }

        public void setAssets_status(int assets_status) {
            this.assets_status = assets_status;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public long getCreated_at() {
            return created_at;
        }

        /**
         * No conversion is done: the long is stored as given, so its unit is whatever the caller
         * supplies.
         */
        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public String getExperience_assets() {
            return experience_assets;
        }

        public void setExperience_assets(String experience_assets) {
            this.experience_assets = experience_assets;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_rate() {
            return fee_rate;
        }

        public void setFee_rate(String fee_rate) {
            this.fee_rate = fee_rate;
        }

        public int getFilled_amount() {
            return filled_amount;
        }

        public void setFilled_amount(int filled_amount) {
            this.filled_amount = filled_amount;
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

        public String getMaker_fee() {
            return maker_fee;
        }

        public void setMaker_fee(String maker_fee) {
            this.maker_fee = maker_fee;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public long getMatch_order_id() {
            return match_order_id;
        }

        public void setMatch_order_id(long match_order_id) {
            this.match_order_id = match_order_id;
        }

        public int getMgn_mode() {
            return mgn_mode;
        }

        public void setMgn_mode(int mgn_mode) {
            this.mgn_mode = mgn_mode;
        }

        public int getOrder_buy_or_sell() {
            return order_buy_or_sell;
        }

        public void setOrder_buy_or_sell(int order_buy_or_sell) {
            this.order_buy_or_sell = order_buy_or_sell;
        }

        public long getOrder_id() {
            return order_id;
        }

        public void setOrder_id(long order_id) {
            this.order_id = order_id;
        }

        public int getOrder_mode() {
            return order_mode;
        }

        public void setOrder_mode(int order_mode) {
            this.order_mode = order_mode;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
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

        public long getPosition_id() {
            return position_id;
        }

        public void setPosition_id(long position_id) {
            this.position_id = position_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getTaker_fee() {
            return taker_fee;
        }

        /**
         * Like every setter in StreamList, stores the value unchecked: String fields accept null,
         * and the primitive fields fall back to 0 only if they are never set.
         */
        public void setTaker_fee(String taker_fee) {
            this.taker_fee = taker_fee;
        }

    }

}
