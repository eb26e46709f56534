/*
 * Holds one symbol's settings and market figures as plain properties with no logic of their own.
 * Each field is read and written only through its own getter and setter, and no method reads
 * another field. Three figures, vol, chg and close, start as the text "0", so they are never null
 * on a fresh object. Every other String starts null, and every number or flag starts at zero or
 * false. Prices, rates and fees are kept as text, so any arithmetic on them needs the caller to
 * parse them first.
 */
package com.velvifen.entity.result;

public class SymbolsDetailBean {
    /**
     * Starts as "0" rather than null, so a caller can parse it without a null check until a setter
     * stores something else; for example, new java.math.BigDecimal(getVol()) on a fresh object
     * gives zero.
     */
    private String vol = "0";
    public String getVol() {
        return vol;
    }
    public void setVol(String vol) {
        // Nothing is checked here: null or non-numeric text is stored as given and replaces the
        // "0" default.
        this.vol = vol;
    }


    /**
     * Has the same "0" default as vol; the String fields declared further down have no default and
     * start null.
     */
    private String chg = "0";
    public String getChg() {
        return chg;
    }
    public void setChg(String chg) {
        this.chg = chg;
    }

    /**
     * Also defaults to "0", so a bean whose close was never set reads the same as one explicitly
     * set to "0".
     */
    private String close = "0";
    public String getClose() {
        return close;
    }
    public void setClose(String close) {
        this.close = close;
    }


    /**
     * A plain int that starts at 0; it is kept apart from sort, and nothing in this class links
     * the two or keeps them in step.
     */
    private int initSort;
    public int getInitSort() {
        return initSort;
    }
    public void setInitSort(int initSort) {
        this.initSort = initSort;
    }

    /**
     * The field is named isFav, but the accessors isFav() and setFav() make the JavaBean property
     * fav. Tools that read fields and tools that read accessors therefore see different names for
     * the same value.
     */
    private boolean isFav;
    public boolean isFav() {
        return isFav;
    }
    /**
     * Writes the isFav field; the parameter is named fav to match the property name that the
     * accessors imply.
     */
    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * A primitive int, so an absent value and an explicit zero both read back as 0.
     */
    private int funds_interval_hour;
    public int getFunds_interval_hour() {
        return funds_interval_hour;
    }
    public void setFunds_interval_hour(int funds_interval_hour) {
        this.funds_interval_hour = funds_interval_hour;
    }

    /**
     * The fields from here on have no initializers: String fields start null, int and long fields
     * start 0, and the boolean starts false. A getter cannot show whether a value was ever set.
     */
    private int base_coin_id;
    private String base_coin_name;
    private int basis_move_cycle;
    /**
     * This field and the other rate, fee and bound fields of type String are kept as text, not
     * numbers, so their scale and formatting stay exactly as stored and parsing is left to
     * callers.
     */
    private String circuit_rate;
    private int coin_precision;
    private int fee_user_id;
    private int force_user_id;
    private boolean front_hidden;
    /**
     * An int holds at most 2147483647, so any value stored here must fit in 32 signed bits; the
     * three long fields allow larger values.
     */
    private int funds_init_ts;
    private String funds_rate_interests;
    private String funds_rate_max;
    private String funds_rate_min;
    private int funds_rate_precision;
    private String icon_url;
    private String maintenance_margin_rate;
    private String maker_fee;
    private int market_max_deeps;
    private int max_book_num;
    /**
     * One of three long limits, with max_once_limit_num and max_once_market_num; the other counts
     * and limits in this class are int.
     */
    private long max_hold_num;
    private int max_leverage;
    private long max_once_limit_num;
    private long max_once_market_num;
    private int price_precision;
    private String price_range;
    private String price_unit;
    private int product_id;
    private String product_name;
    private int quote_coin_id;
    private String quote_coin_name;
    private String risk_account_min;
    private int risk_fund_account;
    private String risk_threshold;
    /**
     * Separate from initSort; setSort writes only this field and leaves initSort untouched.
     */
    private int sort;
    private int status;
    private String swap_value;
    private int tag_price_calculate_type;
    private String taker_fee;

    public int getBase_coin_id() {
        return base_coin_id;
    }

    public void setBase_coin_id(int base_coin_id) {
        this.base_coin_id = base_coin_id;
    }

    public String getBase_coin_name() {
        return base_coin_name;
    }

    public void setBase_coin_name(String base_coin_name) {
        this.base_coin_name = base_coin_name;
    }

    public int getBasis_move_cycle() {
        return basis_move_cycle;
    }

    public void setBasis_move_cycle(int basis_move_cycle) {
        this.basis_move_cycle = basis_move_cycle;
    }

    public String getCircuit_rate() {
        return circuit_rate;
    }

    public void setCircuit_rate(String circuit_rate) {
        this.circuit_rate = circuit_rate;
    }

    public int getCoin_precision() {
        return coin_precision;
    }

    public void setCoin_precision(int coin_precision) {
        this.coin_precision = coin_precision;
    }

    public int getFee_user_id() {
        return fee_user_id;
    }

    public void setFee_user_id(int fee_user_id) {
        this.fee_user_id = fee_user_id;
    }

    public int getForce_user_id() {
        return force_user_id;
    }

    public void setForce_user_id(int force_user_id) {
        this.force_user_id = force_user_id;
    }

    /**
     * Because this boolean getter uses the is prefix, its JavaBean property name is front_hidden.
     */
    public boolean isFront_hidden() {
        return front_hidden;
    }

    public void setFront_hidden(boolean front_hidden) {
        this.front_hidden = front_hidden;
    }

    public int getFunds_init_ts() {
        return funds_init_ts;
    }

    public void setFunds_init_ts(int funds_init_ts) {
        this.funds_init_ts = funds_init_ts;
    }

    public String getFunds_rate_interests() {
        return funds_rate_interests;
    }

    public void setFunds_rate_interests(String funds_rate_interests) {
        this.funds_rate_interests = funds_rate_interests;
    }

    public String getFunds_rate_max() {
        return funds_rate_max;
    }

    public void setFunds_rate_max(String funds_rate_max) {
        this.funds_rate_max = funds_rate_max;
    }

    public String getFunds_rate_min() {
        return funds_rate_min;
    }

    public void setFunds_rate_min(String funds_rate_min) {
        this.funds_rate_min = funds_rate_min;
    }

    public int getFunds_rate_precision() {
        return funds_rate_precision;
    }

    public void setFunds_rate_precision(int funds_rate_precision) {
        this.funds_rate_precision = funds_rate_precision;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getMaintenance_margin_rate() {
        return maintenance_margin_rate;
    }

    public void setMaintenance_margin_rate(String maintenance_margin_rate) {
        this.maintenance_margin_rate = maintenance_margin_rate;
    }

    public String getMaker_fee() {
        return maker_fee;
    }

    public void setMaker_fee(String maker_fee) {
        this.maker_fee = maker_fee;
    }

    public int getMarket_max_deeps() {
        return market_max_deeps;
    }

    public void setMarket_max_deeps(int market_max_deeps) {
        this.market_max_deeps = market_max_deeps;
    }

    public int getMax_book_num() {
        return max_book_num;
    }

    public void setMax_book_num(int max_book_num) {
        this.max_book_num = max_book_num;
    }

    /**
     * Returns a long; assigning it to an int needs a cast, which drops the high bits, so
     * 4294967296 would become 0.
     */
    public long getMax_hold_num() {
        return max_hold_num;
    }

    public void setMax_hold_num(long max_hold_num) {
        this.max_hold_num = max_hold_num;
    }

    public int getMax_leverage() {
        return max_leverage;
    }

    public void setMax_leverage(int max_leverage) {
        this.max_leverage = max_leverage;
    }

    public long getMax_once_limit_num() {
        return max_once_limit_num;
    }

    public void setMax_once_limit_num(long max_once_limit_num) {
        this.max_once_limit_num = max_once_limit_num;
    }

    public long getMax_once_market_num() {
        return max_once_market_num;
    }

    public void setMax_once_market_num(long max_once_market_num) {
        this.max_once_market_num = max_once_market_num;
    }

    public int getPrice_precision() {
        return price_precision;
    }

    public void setPrice_precision(int price_precision) {
        this.price_precision = price_precision;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getQuote_coin_id() {
        return quote_coin_id;
    }

    public void setQuote_coin_id(int quote_coin_id) {
        this.quote_coin_id = quote_coin_id;
    }

    public String getQuote_coin_name() {
        return quote_coin_name;
    }

    public void setQuote_coin_name(String quote_coin_name) {
        this.quote_coin_name = quote_coin_name;
    }

    public String getRisk_account_min() {
        return risk_account_min;
    }

    public void setRisk_account_min(String risk_account_min) {
        this.risk_account_min = risk_account_min;
    }

    public int getRisk_fund_account() {
        return risk_fund_account;
    }

    public void setRisk_fund_account(int risk_fund_account) {
        this.risk_fund_account = risk_fund_account;
    }

    /**
     * Kept as text like the other thresholds and rates, so comparing it to a number means parsing
     * it first.
     */
    public String getRisk_threshold() {
        return risk_threshold;
    }

    public void setRisk_threshold(String risk_threshold) {
        this.risk_threshold = risk_threshold;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSwap_value() {
        return swap_value;
    }

    public void setSwap_value(String swap_value) {
        this.swap_value = swap_value;
    }

    public int getTag_price_calculate_type() {
        return tag_price_calculate_type;
    }

    public void setTag_price_calculate_type(int tag_price_calculate_type) {
        this.tag_price_calculate_type = tag_price_calculate_type;
    }

    public String getTaker_fee() {
        return taker_fee;
    }

    /**
     * Like every setter in this class, stores the argument without validation, so null or
     * malformed text is accepted.
     */
    public void setTaker_fee(String taker_fee) {
        this.taker_fee = taker_fee;
    }





}
