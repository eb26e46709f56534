/*
 * Describes one position cost entry for display: an order type string, quantity, cost price, buy
 * or sell side, profit amount, label background and text colors, action button text, and a color
 * for the X button, plus an optional caller-defined tagValue. The two constructors differ only in
 * whether tagValue is set. Everything else can be changed later through setters, none of which
 * validate input.
 */
package com.velvifen.widget.kline;

/**
 * Description: 持仓成本实体类
 */
public class PositionCost {
    // 成本类型标识
    private String orderType;
    // 数量
    private double quantity;
    // 成本价
    private double price;
    // 成本方向(买入/卖出)
    private OrderSide orderSide;
    // 标签背景色
    private int labBackgroundColor;
    // 标签文本色
    private int leftLabTextColor;
    // 按钮文本
    private String actionText;
    // X按钮颜色
    private int xButtonColor;

    // 成本盈亏金额
    private double profitAmount;
    // 自定义类型传值
    private Object tagValue;

    // 简单构造方法
    public PositionCost(
            String orderType,
            double profitAmount,
            double quantity,
            double price,
            OrderSide orderSide,
            int labBackgroundColor,
            int leftLabTextColor,
            String actionText,
            int xButtonColor
    ) {
        // The arguments run profitAmount, quantity, price, all doubles, so a caller that swaps two
        // of them still compiles. This constructor leaves tagValue null.
        this.orderType = orderType;
        this.profitAmount = profitAmount;
        this.quantity = quantity;
        this.price = price;
        this.orderSide = orderSide;
        this.labBackgroundColor = labBackgroundColor;
        this.leftLabTextColor = leftLabTextColor;
        this.actionText = actionText;
        this.xButtonColor = xButtonColor;
    }

    public PositionCost(
            String orderType,
            double profitAmount,
            double quantity,
            double price,
            OrderSide orderSide,
            int labBackgroundColor,
            int leftLabTextColor,
            String actionText,
            int xButtonColor,
            Object tagValue
    ) {
        this.orderType = orderType;
        this.profitAmount = profitAmount;
        this.quantity = quantity;
        this.price = price;
        this.orderSide = orderSide;
        this.labBackgroundColor = labBackgroundColor;
        this.leftLabTextColor = leftLabTextColor;
        this.actionText = actionText;
        this.xButtonColor = xButtonColor;
        // tagValue is kept as a plain Object reference, so the reader has to know the type that
        // was stored and cast to it.
        this.tagValue = tagValue;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    /**
     * The color fields are primitive ints boxed on return, so these getters never return null.
     */
    public Integer getLabBackgroundColor() {
        return labBackgroundColor;
    }

    /**
     * Because the field is a primitive int, passing null here throws a NullPointerException when
     * it is unboxed; the same holds for setLeftLabTextColor and setXButtonColor.
     */
    public void setLabBackgroundColor(Integer labBackgroundColor) {
        this.labBackgroundColor = labBackgroundColor;
    }

    public Integer getLeftLabTextColor() {
        return leftLabTextColor;
    }

    public void setLeftLabTextColor(Integer leftLabTextColor) {
        this.leftLabTextColor = leftLabTextColor;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public Integer getXButtonColor() {
        return xButtonColor;
    }

    public void setXButtonColor(Integer xButtonColor) {
        this.xButtonColor = xButtonColor;
    }

    public void setTagValue(Object tagValue) {
        this.tagValue = tagValue;
    }

    /**
     * Returns null when the first constructor was used and setTagValue was never called.
     */
    public Object getTagValue() {
        return tagValue;
    }
}
