/*
 * Describes one stop order attached to a position: its ids, margin mode, leverage, side, size,
 * status, take-profit and stop-loss trigger settings, iceberg values, a final trigger, timestamps
 * and fees. Each field is declared next to its own setter and getter, which only store and return
 * it. The identifiers here are int, unlike the String order and position ids in the other result
 * beans, so cross-referencing them needs a conversion. Numbers read 0 and strings null until set.
 */
package com.velvifen.entity.result;

public class CurrentPositionsStopListBean {

    /**
     * An int, so ids above 2147483647 cannot be held here; the same bound applies to stop_id and
     * user_id.
     */
    private int order_id;
    private int stop_id;
    private int user_id;
    private String symbol;

    public void setSymbol(String symbol){
        this.symbol = symbol;
    }
    public String getSymbol(){
        return this.symbol;
    }
    public void setStop_id(int stop_id){
        this.stop_id = stop_id;
    }
    public int getStop_id(){
        return this.stop_id;
    }
    public void setOrder_id(int order_id){
        this.order_id = order_id;
    }
    public int getOrder_id(){
        return this.order_id;
    }
    /**
     * Another int id, with the same limit and the same unset value of 0 as order_id.
     */
    private int from_order_id;
    public void setFrom_order_id(int from_order_id){
        this.from_order_id = from_order_id;
    }
    public int getFrom_order_id(){
        return this.from_order_id;
    }
    /**
     * An int code with no listed values; 0 can mean either unset or a stored zero, and the same
     * holds for stop_pos_type.
     */
    private int stop_type;
    public void setStop_type(int stop_type){
        this.stop_type = stop_type;
    }
    public int getStop_type(){
        return this.stop_type;
    }
    private int stop_pos_type;
    public void setStop_pos_type(int stop_pos_type){
        this.stop_pos_type = stop_pos_type;
    }
    public int getStop_pos_type(){
        return this.stop_pos_type;
    }
    /**
     * An int, while CurrentPositionsListBean stores position_id as a String.
     */
    private int position_id;
    public void setPosition_id(int position_id){
        this.position_id = position_id;
    }
    public int getPosition_id(){
        return this.position_id;
    }
    /**
     * Stores any int; AllOrderListBean documents 1 and 2 for a field of the same name.
     */
    private int mgn_mode;
    public void setMgn_mode(int mgn_mode){
        this.mgn_mode = mgn_mode;
    }
    public int getMgn_mode(){
        return this.mgn_mode;
    }
    public void setUser_id(int user_id){
        this.user_id = user_id;
    }
    public int getUser_id(){
        return this.user_id;
    }

    /**
     * A leverage of 0 is what an unset bean returns.
     */
    private int leverage;
    public void setLeverage(int leverage){
        this.leverage = leverage;
    }
    public int getLeverage(){
        return this.leverage;
    }
    /**
     * Text like pos_side in AllOrderListBean, where long and short are the documented values.
     */
    private String pos_side;
    public void setPos_side(String pos_side){
        this.pos_side = pos_side;
    }
    public String getPos_side(){
        return this.pos_side;
    }
    private int number;
    public void setNumber(int number){
        this.number = number;
    }
    public int getNumber(){
        return this.number;
    }
    /**
     * Stored as a plain int with no listed codes here, so 0 may also mean unset.
     */
    private int status;
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }
    /**
     * Another unlisted int code, read back exactly as stored.
     */
    private int cancel_type;
    public void setCancel_type(int cancel_type){
        this.cancel_type = cancel_type;
    }
    public int getCancel_type(){
        return this.cancel_type;
    }
    /**
     * The take-profit group uses the same layout as in AllOrderListBean: a trigger price and a
     * limit price as text, then price type and compare codes as int.
     */
    private String tp_trigger_price;
    public void setTp_trigger_price(String tp_trigger_price){
        this.tp_trigger_price = tp_trigger_price;
    }
    public String getTp_trigger_price(){
        return this.tp_trigger_price;
    }
    private String tp_limit_price;
    public void setTp_limit_price(String tp_limit_price){
        this.tp_limit_price = tp_limit_price;
    }
    public String getTp_limit_price(){
        return this.tp_limit_price;
    }
    private int tp_price_type;
    public void setTp_price_type(int tp_price_type){
        this.tp_price_type = tp_price_type;
    }
    public int getTp_price_type(){
        return this.tp_price_type;
    }
    private int tp_price_compare;
    public void setTp_price_compare(int tp_price_compare){
        this.tp_price_compare = tp_price_compare;
    }
    public int getTp_price_compare(){
        return this.tp_price_compare;
    }
    /**
     * The stop-loss group mirrors the take-profit group field for field, so a change to one layout
     * usually needs the same change to the other.
     */
    private String sl_trigger_price;
    public void setSl_trigger_price(String sl_trigger_price){
        this.sl_trigger_price = sl_trigger_price;
    }
    public String getSl_trigger_price(){
        return this.sl_trigger_price;
    }
    private String sl_limit_price;
    public void setSl_limit_price(String sl_limit_price){
        this.sl_limit_price = sl_limit_price;
    }
    public String getSl_limit_price(){
        return this.sl_limit_price;
    }
    private int sl_price_type;
    public void setSl_price_type(int sl_price_type){
        this.sl_price_type = sl_price_type;
    }
    public int getSl_price_type(){
        return this.sl_price_type;
    }
    private int sl_price_compare;
    public void setSl_price_compare(int sl_price_compare){
        this.sl_price_compare = sl_price_compare;
    }
    public int getSl_price_compare(){
        return this.sl_price_compare;
    }
    /**
     * In AllOrderListBean, 0 for this code means not an iceberg order, which is also what an unset
     * value reads as.
     */
    private int trial_type;
    public void setTrial_type(int trial_type){
        this.trial_type = trial_type;
    }
    public int getTrial_type(){
        return this.trial_type;
    }
    private String trial_amount;
    public void setTrial_amount(String trial_amount){
        this.trial_amount = trial_amount;
    }
    public String getTrial_amount(){
        return this.trial_amount;
    }
    /**
     * Like the other prices, it is held as text and is null until set.
     */
    private String fin_price;
    public void setFin_price(String fin_price){
        this.fin_price = fin_price;
    }
    public String getFin_price(){
        return this.fin_price;
    }
    /**
     * An int code with no listed values, paired with fin_trigger_price below.
     */
    private int fin_trigger_type;

    public void setFin_trigger_type(int fin_trigger_type){
        this.fin_trigger_type = fin_trigger_type;
    }
    public int getFin_trigger_type(){
        return this.fin_trigger_type;
    }
    private String fin_trigger_price;
    public void setFin_trigger_price(String fin_trigger_price){
        this.fin_trigger_price = fin_trigger_price;
    }
    public String getFin_trigger_price(){
        return this.fin_trigger_price;
    }
    /**
     * The three time fields are long and read 0 until set; nothing keeps them in created, updated,
     * finished order.
     */
    private long created_at;
    public void setCreated_at(long created_at){
        this.created_at = created_at;
    }
    public long getCreated_at(){
        return this.created_at;
    }
    private long updated_at;
    public void setUpdated_at(long updated_at){
        this.updated_at = updated_at;
    }
    public long getUpdated_at(){
        return this.updated_at;
    }
    private long finish_at;
    public void setFinish_at(long finish_at){
        this.finish_at = finish_at;
    }
    public long getFinish_at(){
        return this.finish_at;
    }
    /**
     * Fee rates are text, the same as the maker_fee and taker_fee fields in
     * CurrentPositionsListBean.
     */
    private String taker_fee;
    public void setTaker_fee(String taker_fee){
        this.taker_fee = taker_fee;
    }
    public String getTaker_fee(){
        return this.taker_fee;
    }
    private String maker_fee;
    public void setMaker_fee(String maker_fee){
        this.maker_fee = maker_fee;
    }
    public String getMaker_fee(){
        return this.maker_fee;
    }

}
