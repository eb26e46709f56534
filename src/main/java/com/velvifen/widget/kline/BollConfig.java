/*
 * Holds the settings for three drawn lines named up, mb and dn: a shared int period and double k,
 * plus a color and stroke width for each line, with every value stored twice, once as a current
 * value and once as a default. The class only stores and returns these values. It computes
 * nothing, checks no range and never copies a default into its current counterpart, so a reset has
 * to read each getDefault value and pass it to the matching setter.
 */
package com.velvifen.widget.kline;

public class BollConfig {

    /**
     * period and k are the current parameters; nothing here bounds them, so 0 or a negative period
     * is stored exactly as given.
     */
    private int period;
    private double k;
    /**
     * Colors are plain int values and widths are floats, one pair per line; up, mb and dn are
     * independent, so changing one leaves the other two as they were.
     */
    private int upColor;
    private int mbColor;
    private int dnColor;
    private float upStrokeWidth;
    private float mbStrokeWidth;
    private float dnStrokeWidth;

    /**
     * The default group mirrors the current group field for field and is what a caller reads to
     * restore a value; no method here links the two groups, and each changes only through its own
     * setters.
     */
    private int defaultPeriod;
    private double defaultK;
    private int defaultUpColor;
    private int defaultMbColor;
    private int defaultDnColor;
    private float defaultUpStrokeWidth;
    private float defaultMbStrokeWidth;
    private float defaultDnStrokeWidth;

    /**
     * Leaves every field, defaults included, at its Java zero value (period 0, k 0.0, colors 0,
     * widths 0.0f) until setters fill them in.
     */
    public BollConfig() {
    }

    /**
     * Arguments alternate current then default for each setting (period, defaultPeriod, k,
     * defaultK and so on), unlike the field order; neighbouring slots share a type, so passing
     * upColor where defaultUpColor belongs compiles and silently swaps the two.
     */
    public BollConfig(int period, int defaultPeriod, double k, double defaultK, int upColor, int defaultUpColor, int mbColor, int defaultMbColor, int dnColor, int defaultDnColor, float upStrokeWidth, float defaultUpStrokeWidth, float mbStrokeWidth, float defaultMbStrokeWidth, float dnStrokeWidth, float defaultDnStrokeWidth) {
        this.period = period;
        this.k = k;
        this.upColor = upColor;
        this.mbColor = mbColor;
        this.dnColor = dnColor;
        this.upStrokeWidth = upStrokeWidth;
        this.mbStrokeWidth = mbStrokeWidth;
        this.dnStrokeWidth = dnStrokeWidth;
        this.defaultPeriod = defaultPeriod;
        this.defaultK = defaultK;
        this.defaultUpColor = defaultUpColor;
        this.defaultMbColor = defaultMbColor;
        this.defaultDnColor = defaultDnColor;
        this.defaultUpStrokeWidth = defaultUpStrokeWidth;
        this.defaultMbStrokeWidth = defaultMbStrokeWidth;
        this.defaultDnStrokeWidth = defaultDnStrokeWidth;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public double getK() {
        return k;
    }

    public void setK(double k) {
        this.k = k;
    }

    public int getUpColor() {
        return upColor;
    }

    public void setUpColor(int upColor) {
        this.upColor = upColor;
    }

    public int getMbColor() {
        return mbColor;
    }

    public void setMbColor(int mbColor) {
        this.mbColor = mbColor;
    }

    public int getDnColor() {
        return dnColor;
    }

    public void setDnColor(int dnColor) {
        this.dnColor = dnColor;
    }

    public float getUpStrokeWidth() {
        return upStrokeWidth;
    }

    public void setUpStrokeWidth(float upStrokeWidth) {
        this.upStrokeWidth = upStrokeWidth;
    }

    public float getMbStrokeWidth() {
        return mbStrokeWidth;
    }

    public void setMbStrokeWidth(float mbStrokeWidth) {
        this.mbStrokeWidth = mbStrokeWidth;
    }

    public float getDnStrokeWidth() {
        return dnStrokeWidth;
    }

    public void setDnStrokeWidth(float dnStrokeWidth) {
        this.dnStrokeWidth = dnStrokeWidth;
    }

    public int getDefaultPeriod() {
        return defaultPeriod;
    }

    public void setDefaultPeriod(int defaultPeriod) {
        this.defaultPeriod = defaultPeriod;
    }

    public double getDefaultK() {
        return defaultK;
    }

    public void setDefaultK(double defaultK) {
        this.defaultK = defaultK;
    }

    public int getDefaultUpColor() {
        return defaultUpColor;
    }

    public void setDefaultUpColor(int defaultUpColor) {
        this.defaultUpColor = defaultUpColor;
    }

    public int getDefaultMbColor() {
        return defaultMbColor;
    }

    public void setDefaultMbColor(int defaultMbColor) {
        this.defaultMbColor = defaultMbColor;
    }

    public int getDefaultDnColor() {
        return defaultDnColor;
    }

    public void setDefaultDnColor(int defaultDnColor) {
        this.defaultDnColor = defaultDnColor;
    }

    public float getDefaultUpStrokeWidth() {
        return defaultUpStrokeWidth;
    }

    public void setDefaultUpStrokeWidth(float defaultUpStrokeWidth) {
        this.defaultUpStrokeWidth = defaultUpStrokeWidth;
    }

    public float getDefaultMbStrokeWidth() {
        return defaultMbStrokeWidth;
    }

    public void setDefaultMbStrokeWidth(float defaultMbStrokeWidth) {
        this.defaultMbStrokeWidth = defaultMbStrokeWidth;
    }

    public float getDefaultDnStrokeWidth() {
        return defaultDnStrokeWidth;
    }

    public void setDefaultDnStrokeWidth(float defaultDnStrokeWidth) {
        this.defaultDnStrokeWidth = defaultDnStrokeWidth;
    }

    /**
     * Prints only the eight current values and leaves the defaults out, so two configs with
     * different defaults can print the same text.
     */
    @Override
    public String toString() {
        return "BollConfig{" +
                "period=" + period +
                ", k=" + k +
                ", upColor=" + upColor +
                ", mbColor=" + mbColor +
                ", dnColor=" + dnColor +
                ", upStrokeWidth=" + upStrokeWidth +
                ", mbStrokeWidth=" + mbStrokeWidth +
                ", dnStrokeWidth=" + dnStrokeWidth +
                '}';
    }
}
