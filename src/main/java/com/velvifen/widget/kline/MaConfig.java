/*
 * Holds the settings for one line: an int day count, a color, a stroke width and an enabled flag,
 * each stored both as a current value and as a default. Only getters and setters act on these
 * values. Nothing validates days or copies defaults back, so a reset must pass each default to its
 * current setter.
 */
package com.velvifen.widget.kline;

public class MaConfig {

    /**
     * days is stored as given with no lower bound, so 0 or a negative count is kept.
     */
    private int days;
    private int color;
    private float strokeWidth;
    private boolean enabled;

    private int defaultDays;
    private int defaultColor;
    private float defaultStrokeWidth;
    private boolean defaultEnabled;

    /**
     * Arguments alternate current then default for each setting (days, defaultDays, color,
     * defaultColor and so on); neighbours of the same type can be swapped without a compile error.
     */
    public MaConfig(int days, int defaultDays, int color, int defaultColor, float strokeWidth, float defaultStrokeWidth, boolean enabled, boolean defaultEnabled) {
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

    public void setDefaultStrokeWidth(float defaultStrokeWidth) {
        this.defaultStrokeWidth = defaultStrokeWidth;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public void setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
    }

    /**
     * Unlike BollConfig and KdjConfig, this also prints the default fields, so the current and
     * default groups can be compared from one string.
     */
    @Override
    public String toString() {
        return "MaConfig{" +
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
