/*
 * Holds settings for three numbered lines, each with a period, colour, stroke width and show flag,
 * and keeps a separate default for each of those twelve values. The constructor fills all
 * twenty-four fields at once. After that, each field is read or replaced on its own through its
 * getter and setter. No method checks a value, and none copies between a current value and its
 * default, so any reset to defaults has to be done by the caller through these accessors.
 */
package com.velvifen.widget.kline;

public class RsiConfig {
    /**
     * The current periods are stored exactly as given, with no range check, so zero or a negative
     * value is kept as is.
     */
    private int period1;
    private int period2;
    private int period3;

    /**
     * Colours are plain int values, passed straight through to whatever reads them.
     */
    private int rs1Color;
    private int rs2Color;
    private int rs3Color;

    /**
     * Stroke widths are raw floats; no unit or minimum is enforced here.
     */
    private float rs1StrokeWidth;
    private float rs2StrokeWidth;
    private float rs3StrokeWidth;

    /**
     * Each show flag belongs to the line with the same number.
     */
    private boolean showRs1;
    private boolean showRs2;
    private boolean showRs3;

    /**
     * Each default field mirrors one current field of the same type. Changing either one never
     * updates the other.
     */
    private int defaultPeriod1;
    private int defaultPeriod2;
    private int defaultPeriod3;

    private int defaultRs1Color;
    private int defaultRs2Color;
    private int defaultRs3Color;

    private float defaultRs1StrokeWidth;
    private float defaultRs2StrokeWidth;
    private float defaultRs3StrokeWidth;

    private boolean defaultShowRs1;
    private boolean defaultShowRs2;
    private boolean defaultShowRs3;

    /**
     * Parameters alternate between each value and its default (period1, defaultPeriod1, period2,
     * ...). The body, however, assigns all current fields first and then all defaults. Adjacent
     * arguments share a type, so swapping them still compiles: passing (6, 14, ...) gives period1
     * 6 and defaultPeriod1 14, and the reverse order silently flips them.
     */
    public RsiConfig(int period1, int defaultPeriod1, int period2, int defaultPeriod2, int period3, int defaultPeriod3, int rs1Color, int defaultRs1Color, int rs2Color, int defaultRs2Color, int rs3Color, int defaultRs3Color, float rs1StrokeWidth, float defaultRs1StrokeWidth, float rs2StrokeWidth, float defaultRs2StrokeWidth, float rs3StrokeWidth, float defaultRs3StrokeWidth, boolean showRs1, boolean defaultShowRs1, boolean showRs2, boolean defaultShowRs2, boolean showRs3, boolean defaultShowRs3) {
        this.period1 = period1;
        this.period2 = period2;
        this.period3 = period3;
        this.rs1Color = rs1Color;
        this.rs2Color = rs2Color;
        this.rs3Color = rs3Color;
        this.rs1StrokeWidth = rs1StrokeWidth;
        this.rs2StrokeWidth = rs2StrokeWidth;
        this.rs3StrokeWidth = rs3StrokeWidth;
        this.showRs1 = showRs1;
        this.showRs2 = showRs2;
        this.showRs3 = showRs3;
        // Assignment order has no effect, because no field is computed from another.
        this.defaultPeriod1 = defaultPeriod1;
        this.defaultPeriod2 = defaultPeriod2;
        this.defaultPeriod3 = defaultPeriod3;
        this.defaultRs1Color = defaultRs1Color;
        this.defaultRs2Color = defaultRs2Color;
        this.defaultRs3Color = defaultRs3Color;
        this.defaultRs1StrokeWidth = defaultRs1StrokeWidth;
        this.defaultRs2StrokeWidth = defaultRs2StrokeWidth;
        this.defaultRs3StrokeWidth = defaultRs3StrokeWidth;
        this.defaultShowRs1 = defaultShowRs1;
        this.defaultShowRs2 = defaultShowRs2;
        this.defaultShowRs3 = defaultShowRs3;
    }

    public int getPeriod1() {
        return period1;
    }

    /**
     * Like every setter here, this stores the value unchecked and leaves the matching default
     * untouched.
     */
    public void setPeriod1(int period1) {
        this.period1 = period1;
    }

    public int getPeriod2() {
        return period2;
    }

    public void setPeriod2(int period2) {
        this.period2 = period2;
    }

    public int getPeriod3() {
        return period3;
    }

    public void setPeriod3(int period3) {
        this.period3 = period3;
    }

    public int getRs1Color() {
        return rs1Color;
    }

    public void setRs1Color(int rs1Color) {
        this.rs1Color = rs1Color;
    }

    public int getRs2Color() {
        return rs2Color;
    }

    public void setRs2Color(int rs2Color) {
        this.rs2Color = rs2Color;
    }

    public int getRs3Color() {
        return rs3Color;
    }

    public void setRs3Color(int rs3Color) {
        this.rs3Color = rs3Color;
    }

    public float getRs1StrokeWidth() {
        return rs1StrokeWidth;
    }

    public void setRs1StrokeWidth(float rs1StrokeWidth) {
        this.rs1StrokeWidth = rs1StrokeWidth;
    }

    public float getRs2StrokeWidth() {
        return rs2StrokeWidth;
    }

    public void setRs2StrokeWidth(float rs2StrokeWidth) {
        this.rs2StrokeWidth = rs2StrokeWidth;
    }

    public float getRs3StrokeWidth() {
        return rs3StrokeWidth;
    }

    public void setRs3StrokeWidth(float rs3StrokeWidth) {
        this.rs3StrokeWidth = rs3StrokeWidth;
    }

    public boolean isShowRs1() {
        return showRs1;
    }

    public void setShowRs1(boolean showRs1) {
        this.showRs1 = showRs1;
    }

    public boolean isShowRs2() {
        return showRs2;
    }

    public void setShowRs2(boolean showRs2) {
        this.showRs2 = showRs2;
    }

    public boolean isShowRs3() {
        return showRs3;
    }

    public void setShowRs3(boolean showRs3) {
        this.showRs3 = showRs3;
    }

    /**
     * Default getters return what the constructor or the matching default setter last stored.
     */
    public int getDefaultPeriod1() {
        return defaultPeriod1;
    }

    /**
     * Changing a default does not change the current period1. Callers wanting a reset must also
     * call setPeriod1 with this value.
     */
    public void setDefaultPeriod1(int defaultPeriod1) {
        this.defaultPeriod1 = defaultPeriod1;
    }

    public int getDefaultPeriod2() {
        return defaultPeriod2;
    }

    public void setDefaultPeriod2(int defaultPeriod2) {
        this.defaultPeriod2 = defaultPeriod2;
    }

    public int getDefaultPeriod3() {
        return defaultPeriod3;
    }

    public void setDefaultPeriod3(int defaultPeriod3) {
        this.defaultPeriod3 = defaultPeriod3;
    }

    public int getDefaultRs1Color() {
        return defaultRs1Color;
    }

    public void setDefaultRs1Color(int defaultRs1Color) {
        this.defaultRs1Color = defaultRs1Color;
    }

    public int getDefaultRs2Color() {
        return defaultRs2Color;
    }

    public void setDefaultRs2Color(int defaultRs2Color) {
        this.defaultRs2Color = defaultRs2Color;
    }

    public int getDefaultRs3Color() {
        return defaultRs3Color;
    }

    public void setDefaultRs3Color(int defaultRs3Color) {
        this.defaultRs3Color = defaultRs3Color;
    }

    public float getDefaultRs1StrokeWidth() {
        return defaultRs1StrokeWidth;
    }

    public void setDefaultRs1StrokeWidth(float defaultRs1StrokeWidth) {
        this.defaultRs1StrokeWidth = defaultRs1StrokeWidth;
    }

    public float getDefaultRs2StrokeWidth() {
        return defaultRs2StrokeWidth;
    }

    public void setDefaultRs2StrokeWidth(float defaultRs2StrokeWidth) {
        this.defaultRs2StrokeWidth = defaultRs2StrokeWidth;
    }

    public float getDefaultRs3StrokeWidth() {
        return defaultRs3StrokeWidth;
    }

    public void setDefaultRs3StrokeWidth(float defaultRs3StrokeWidth) {
        this.defaultRs3StrokeWidth = defaultRs3StrokeWidth;
    }

    /**
     * The show-flag defaults follow the same rule: they are stored and returned, never applied.
     */
    public boolean isDefaultShowRs1() {
        return defaultShowRs1;
    }

    public void setDefaultShowRs1(boolean defaultShowRs1) {
        this.defaultShowRs1 = defaultShowRs1;
    }

    public boolean isDefaultShowRs2() {
        return defaultShowRs2;
    }

    public void setDefaultShowRs2(boolean defaultShowRs2) {
        this.defaultShowRs2 = defaultShowRs2;
    }

    public boolean isDefaultShowRs3() {
        return defaultShowRs3;
    }

    public void setDefaultShowRs3(boolean defaultShowRs3) {
        this.defaultShowRs3 = defaultShowRs3;
    }

    @Override
    public String toString() {
        // Only the twelve current fields are printed and all defaults are left out. Two instances
        // that differ only in their defaults therefore produce the same string.
        return "RsiConfig{" +
                "period1=" + period1 +
                ", period2=" + period2 +
                ", period3=" + period3 +
                ", rs1Color=" + rs1Color +
                ", rs2Color=" + rs2Color +
                ", rs3Color=" + rs3Color +
                ", rs1StrokeWidth=" + rs1StrokeWidth +
                ", rs2StrokeWidth=" + rs2StrokeWidth +
                ", rs3StrokeWidth=" + rs3StrokeWidth +
                ", showRs1=" + showRs1 +
                ", showRs2=" + showRs2 +
                ", showRs3=" + showRs3 +
                '}';
    }
}
