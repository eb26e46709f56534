/*
 * Carries one order for display: its type string, quantity, price and side, two int colors for its
 * label background and x button, and an optional tag object that the class stores but never reads.
 * Both constructors set the same six fields, and the longer one also sets the tag. After
 * construction every field can be replaced through its setter.
 */
package com.velvifen.widget.kline;

public class EntrustOrder {

    private String orderType;
    private double quantity;
    private double price;
    private OrderSide orderSide;
    /**
     * The colors are stored boxed: the constructors take int, so they start non-null, but the
     * Integer setters accept null, and a caller that unboxes a null getter result gets a
     * NullPointerException.
     */
    private Integer labBackgroundColor;
    private Integer xButtonColor;
    /**
     * Opaque payload owned by the caller; getTagValue returns the same reference setTagValue or
     * the constructor received, without inspecting it.
     */
    private Object tagValue;

    /**
     * Leaves tagValue null; use the seven-argument form or setTagValue to attach one.
     */
    public EntrustOrder(String orderType, double quantity, double price,
                        OrderSide orderSide,
                        int labBackgroundColor,
                        int xButtonColor) {
        this.orderType = orderType;
        this.quantity = quantity;
        this.price = price;
        this.orderSide = orderSide;
        this.labBackgroundColor = labBackgroundColor;
        this.xButtonColor = xButtonColor;
    }

    public EntrustOrder(String orderType, double quantity, double price,
                        OrderSide orderSide,
                        int labBackgroundColor, int xButtonColor,
                        Object tagValue) {
        this.orderType = orderType;
        this.quantity = quantity;
        this.price = price;
        this.orderSide = orderSide;
        this.labBackgroundColor = labBackgroundColor;
        this.xButtonColor = xButtonColor;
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

    public Integer getLabBackgroundColor() {
        return labBackgroundColor;
    }

    public void setLabBackgroundColor(Integer labBackgroundColor) {
        this.labBackgroundColor = labBackgroundColor;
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

    public Object getTagValue() {
        return tagValue;
    }

    /**
     * Omits tagValue, so two orders that differ only in their tag print identically.
     */
    @Override
    public String toString() {
        return "EntrustOrder{" +
                "orderType='" + orderType + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                ", orderSide=" + orderSide +
                ", labBackgroundColor=" + labBackgroundColor +
                ", xButtonColor=" + xButtonColor +
                '}';
    }


}
