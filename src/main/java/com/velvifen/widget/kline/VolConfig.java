/*
 * Holds one setting group made of a day count, colour, stroke width and enabled flag, each paired
 * with a separate default value. The constructor sets all eight fields. Accessors then read or
 * replace them one at a time, without validation and without syncing a value with its default.
 */
package com.velvifen.widget.kline;

public class VolConfig {
    /**
     * Current values are stored unchecked, so a zero or negative day count is accepted.
     */
    private int days;
    private int color;
    private float strokeWidth;
    private boolean enabled;

    /**
     * Defaults are never copied into the current fields by this class.
     */
    private int defaultDays;
    private int defaultColor;
    private float defaultStrokeWidth;
    private boolean defaultEnabled;

    /**
     * Arguments alternate between value and default: (days, defaultDays, color, defaultColor,
     * ...). Swapping a pair of same-typed arguments compiles but inverts the two fields.
     */
    public VolConfig(int days, int defaultDays, int color, int defaultColor, float strokeWidth, float defaultStrokeWidth, boolean enabled, boolean defaultEnabled) {
        this.days = days;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.defaultDays = defaultDays;
        this.defaultColor = defaultColor;
        this.defaultStrokeWidth = defaultStrokeWidth;
        this.defaultEnabled = defaultEnabled;
    }

    public int getDays() {
        return days;
    }

    /**
     * Replaces only the current day count; defaultDays keeps its own value.
     */
    public void setDays(int days) {
        this.days = days;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDefaultDays() {
        return defaultDays;
    }

    public void setDefaultDays(int defaultDays) {
        this.defaultDays = defaultDays;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public float getDefaultStrokeWidth() {
        return defaultStrokeWidth;
    }

    /**
     * Setting a default has no effect on the current stroke width.
     */
    public void setDefaultStrokeWidth(float defaultStrokeWidth) {
        this.defaultStrokeWidth = defaultStrokeWidth;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public void setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
    }

    @Override
    public String toString() {
        // All eight fields are printed, defaults included.
        return "VolConfig{" +
                "days=" + days +
                ", color=" + color +
                ", strokeWidth=" + strokeWidth +
                ", enabled=" + enabled +
                ", defaultDays=" + defaultDays +
                ", defaultColor=" + defaultColor +
                ", defaultStrokeWidth=" + defaultStrokeWidth +
                ", defaultEnabled=" + defaultEnabled +
                '}';
    }
}
