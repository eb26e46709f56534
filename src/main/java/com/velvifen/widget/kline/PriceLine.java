/*
 * Describes a price line: the price it marks, its label text, its line color and an optional label
 * background color.
 */
package com.velvifen.widget.kline;

/**
 * Description: 基础价格线实体类
 */
public class PriceLine {
    // 显示文本内容
    private String labelText;
    // 线条对应的价格值
    private double price;
    // 线条基础颜色
    private int color;
    // 标签背景色
    private Integer labBackgroundColor;

    // 简单构造方法
    public PriceLine(String labelText, double price, int color) {
        // This constructor leaves labBackgroundColor null, so getLabBackgroundColor returns null
        // for lines built this way.
        this.labelText = labelText;
        this.price = price;
        this.color = color;
    }

    // 完整构造方法
    public PriceLine(String labelText, double price, int color, Integer labBackgroundColor) {
        this.labelText = labelText;
        this.price = price;
        this.color = color;
        this.labBackgroundColor = labBackgroundColor;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Unlike color, this is a nullable Integer; a caller must check for null before unboxing it to
     * an int, or a NullPointerException is thrown.
     */
    public Integer getLabBackgroundColor() {
        return labBackgroundColor;
    }

    public void setLabBackgroundColor(Integer labBackgroundColor) {
        this.labBackgroundColor = labBackgroundColor;
    }
}
