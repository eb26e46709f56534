/*
 * Groups trade settings: three int modes, a layout flag, and two nested groups of boolean flags,
 * one for confirmations and one for notifications. The groups are non-static inner classes, so
 * each group object is tied to an enclosing TradeSettingBean and holds a reference to it. Nothing
 * here creates the groups: both references stay null until their setters run, and the int modes
 * stay 0.
 */
package com.velvifen.entity.result;

public class TradeSettingBean {
    /**
     * Null until setConfirmation_settings is called, so callers must check for null before reading
     * its flags.
     */
    private Confirmation_settings confirmation_settings;
    private boolean layout;
    private Notifications_settings notifications_settings;
    /**
     * These three are plain int codes with no constants or range checks here, so any int is stored
     * as given.
     */
    private int pos_mode;
    private int theme_mode;
    private int trading_unit;

    public Confirmation_settings getConfirmation_settings() {
        return confirmation_settings;
    }

    /**
     * The argument may have been created from a different enclosing TradeSettingBean; this setter
     * neither checks nor changes that link.
     */
    public void setConfirmation_settings(Confirmation_settings confirmation_settings) {
        this.confirmation_settings = confirmation_settings;
    }

    public boolean isLayout() {
        return layout;
    }

    public void setLayout(boolean layout) {
        this.layout = layout;
    }

    public Notifications_settings getNotifications_settings() {
        return notifications_settings;
    }

    public void setNotifications_settings(Notifications_settings notifications_settings) {
        this.notifications_settings = notifications_settings;
    }

    public int getPos_mode() {
        return pos_mode;
    }

    public void setPos_mode(int pos_mode) {
        this.pos_mode = pos_mode;
    }

    public int getTheme_mode() {
        return theme_mode;
    }

    public void setTheme_mode(int theme_mode) {
        this.theme_mode = theme_mode;
    }

    public int getTrading_unit() {
        return trading_unit;
    }

    public void setTrading_unit(int trading_unit) {
        this.trading_unit = trading_unit;
    }

    /**
     * As an inner class, it needs an enclosing instance to create one, for example bean.new
     * Confirmation_settings(). It cannot be built on its own from a static context.
     */
    public class  Confirmation_settings{

        /**
         * Each flag starts false, so a newly created group reads as all confirmations off.
         */
        private boolean advanced_limit;
        private boolean limit_order;
        private boolean market_order;
        private boolean plan_order;
        private boolean take_profit_and_stop_loss;

        public boolean isAdvanced_limit() {
            return advanced_limit;
        }

        public void setAdvanced_limit(boolean advanced_limit) {
            this.advanced_limit = advanced_limit;
        }

        public boolean isLimit_order() {
            return limit_order;
        }

        public void setLimit_order(boolean limit_order) {
            this.limit_order = limit_order;
        }

        public boolean isMarket_order() {
            return market_order;
        }

        public void setMarket_order(boolean market_order) {
            this.market_order = market_order;
        }

        public boolean isPlan_order() {
            return plan_order;
        }

        public void setPlan_order(boolean plan_order) {
            this.plan_order = plan_order;
        }

        public boolean isTake_profit_and_stop_loss() {
            return take_profit_and_stop_loss;
        }

        public void setTake_profit_and_stop_loss(boolean take_profit_and_stop_loss) {
            this.take_profit_and_stop_loss = take_profit_and_stop_loss;
        }
    }

    /**
     * Also an inner class that needs an enclosing instance. It shares three flag names with
     * Confirmation_settings, but those are separate fields, and changing one does not affect the
     * other.
     */
    public class  Notifications_settings{

        /**
         * All six flags default to false until set.
         */
        private boolean add_margin;
        private boolean cancel;
        private boolean limit_order;
        private boolean liquidation_position;
        private boolean market_order;
        private boolean take_profit_and_stop_loss;

        public boolean isAdd_margin() {
            return add_margin;
        }

        public void setAdd_margin(boolean add_margin) {
            this.add_margin = add_margin;
        }

        public boolean isCancel() {
            return cancel;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public boolean isLimit_order() {
            return limit_order;
        }

        public void setLimit_order(boolean limit_order) {
            this.limit_order = limit_order;
        }

        public boolean isLiquidation_position() {
            return liquidation_position;
        }

        public void setLiquidation_position(boolean liquidation_position) {
            this.liquidation_position = liquidation_position;
        }

        public boolean isMarket_order() {
            return market_order;
        }

        public void setMarket_order(boolean market_order) {
            this.market_order = market_order;
        }

        public boolean isTake_profit_and_stop_loss() {
            return take_profit_and_stop_loss;
        }

        public void setTake_profit_and_stop_loss(boolean take_profit_and_stop_loss) {
            this.take_profit_and_stop_loss = take_profit_and_stop_loss;
        }
    }

}
