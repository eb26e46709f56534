/*
 * Holds the settings for a MACD indicator as two parallel groups of nine values: the values
 * currently in effect (fast, slow and signal periods, DIF and DEA colors, DIF and DEA stroke
 * widths, and whether each of the two lines is shown) and a default for each of them. The
 * constructor fills both groups at once. After that, every value can be read and replaced on its
 * own through its getter and setter. No method links the two groups, so restoring defaults means
 * the caller copying each default value into its matching setter.
 */
package com.velvifen.widget.kline;

/**
 * MACD指标配置类
 *
 * @description: MACD指标配置，包括快线周期、慢线周期、信号线周期，颜色，线宽等
 */
public class MacdConfig {
    // 快线周期
    private int fastPeriod;
    // 慢线周期
    private int slowPeriod;
    // 信号线周期
    private int signalPeriod;
    // DIF颜色
    private int difColor;
    // DEA颜色
    private int deaColor;
    // DIF线宽
    private float difStrokeWidth;
    // DEA线宽
    private float deaStrokeWidth;
    // 是否显示DIF
    private boolean showDif;
    // 是否显示DEA
    private boolean showDea;

    // 默认值
    // 默认快线周期
    private int defaultFastPeriod;
    // 默认慢线周期
    private int defaultSlowPeriod;
    // 默认信号线周期
    private int defaultSignalPeriod;
    // DIF线默认颜色
    private int defaultDifColor;
    // DEA线默认颜色
    private int defaultDeaColor;
    // DIF线默认线宽
    private float defaultDifStrokeWidth;
    // DEA线默认线宽
    private float defaultDeaStrokeWidth;
    // 默认是否显示DIF
    private boolean defaultShowDif;
    // 默认是否显示DEA
    private boolean defaultShowDea;

    /**
     * 构造函数
     *
     * @param fastPeriod         快线周期
     * @param defaultFastPeriod  默认快线周期
     * @param slowPeriod         慢线周期
     * @param defaultSlowPeriod  默认慢线周期
     * @param signalPeriod       信号线周期
     * @param defaultSignalPeriod 默认信号线周期
     * @param difColor          DIF线颜色
     * @param defaultDifColor   默认DIF线颜色
     * @param deaColor          DEA线颜色
     * @param defaultDeaColor   默认DEA线颜色
     * @param difStrokeWidth    DIF线宽
     * @param defaultDifStrokeWidth 默认DIF线宽
     * @param deaStrokeWidth    DEA线宽
     * @param defaultDeaStrokeWidth 默认DEA线宽
     * @param showDif           是否显示DIF
     * @param defaultShowDif    默认是否显示DIF
     * @param showDea           是否显示DEA
     * @param defaultShowDea    默认是否显示DEA
     */
    public MacdConfig(int fastPeriod, int defaultFastPeriod, int slowPeriod, int defaultSlowPeriod, int signalPeriod, int defaultSignalPeriod, int difColor, int defaultDifColor, int deaColor, int defaultDeaColor, float difStrokeWidth, float defaultDifStrokeWidth, float deaStrokeWidth, float defaultDeaStrokeWidth, boolean showDif, boolean defaultShowDif, boolean showDea, boolean defaultShowDea) {
        // The parameter list alternates each current value with its default (fastPeriod,
        // defaultFastPeriod, slowPeriod, ...), while the body assigns all current values first.
        // Each pair shares a type, so passing a pair in the wrong order still compiles and
        // silently swaps current and default.
        this.fastPeriod = fastPeriod;
        this.slowPeriod = slowPeriod;
        this.signalPeriod = signalPeriod;
        this.difColor = difColor;
        this.deaColor = deaColor;
        this.difStrokeWidth = difStrokeWidth;
        this.deaStrokeWidth = deaStrokeWidth;
        this.showDif = showDif;
        this.showDea = showDea;

        // Defaults are stored exactly as passed, with no check that they match or bound the
        // current values. For example, a config built with slowPeriod 26 and defaultSlowPeriod 0
        // is accepted as is.
        this.defaultFastPeriod = defaultFastPeriod;
        this.defaultSlowPeriod = defaultSlowPeriod;
        this.defaultSignalPeriod = defaultSignalPeriod;
        this.defaultDifColor = defaultDifColor;
        this.defaultDeaColor = defaultDeaColor;
        this.defaultDifStrokeWidth = defaultDifStrokeWidth;
        this.defaultDeaStrokeWidth = defaultDeaStrokeWidth;
        this.defaultShowDif = defaultShowDif;
        this.defaultShowDea = defaultShowDea;
    }

    public int getFastPeriod() {
        return fastPeriod;
    }

    /**
     * No range or ordering check is made here or in the constructor. A fast period of 0, a
     * negative one, or one larger than slowPeriod is stored unchanged, so any such limit has to be
     * applied by whoever reads these values.
     */
    public void setFastPeriod(int fastPeriod) {
        this.fastPeriod = fastPeriod;
    }

    public int getSlowPeriod() {
        return slowPeriod;
    }

    public void setSlowPeriod(int slowPeriod) {
        this.slowPeriod = slowPeriod;
    }

    public int getSignalPeriod() {
        return signalPeriod;
    }

    public void setSignalPeriod(int signalPeriod) {
        this.signalPeriod = signalPeriod;
    }

    /**
     * Colors are plain ints, taken and returned unchanged; this class neither interprets nor
     * validates them.
     */
    public int getDifColor() {
        return difColor;
    }

    public void setDifColor(int difColor) {
        this.difColor = difColor;
    }

    public int getDeaColor() {
        return deaColor;
    }

    public void setDeaColor(int deaColor) {
        this.deaColor = deaColor;
    }

    /**
     * Stroke widths are floats stored without a lower bound, so zero or negative widths pass
     * through unchanged.
     */
    public float getDifStrokeWidth() {
        return difStrokeWidth;
    }

    public void setDifStrokeWidth(float difStrokeWidth) {
        this.difStrokeWidth = difStrokeWidth;
    }

    public float getDeaStrokeWidth() {
        return deaStrokeWidth;
    }

    public void setDeaStrokeWidth(float deaStrokeWidth) {
        this.deaStrokeWidth = deaStrokeWidth;
    }

    /**
     * The visibility flags only record a choice; setting one to false does not change that line's
     * color, width or period.
     */
    public boolean isShowDif() {
        return showDif;
    }

    public void setShowDif(boolean showDif) {
        this.showDif = showDif;
    }

    public boolean isShowDea() {
        return showDea;
    }

    public void setShowDea(boolean showDea) {
        this.showDea = showDea;
    }

    /**
     * Each default setter replaces only the default, and the matching current value keeps whatever
     * it held. For example, changing defaultFastPeriod from 12 to 10 leaves getFastPeriod() at its
     * old value until setFastPeriod is also called.
     */
    public int getDefaultFastPeriod() {
        return defaultFastPeriod;
    }

    public void setDefaultFastPeriod(int defaultFastPeriod) {
        this.defaultFastPeriod = defaultFastPeriod;
    }

    public int getDefaultSlowPeriod() {
        return defaultSlowPeriod;
    }

    public void setDefaultSlowPeriod(int defaultSlowPeriod) {
        this.defaultSlowPeriod = defaultSlowPeriod;
    }

    public int getDefaultSignalPeriod() {
        return defaultSignalPeriod;
    }

    public void setDefaultSignalPeriod(int defaultSignalPeriod) {
        this.defaultSignalPeriod = defaultSignalPeriod;
    }

    public int getDefaultDifColor() {
        return defaultDifColor;
    }

    public void setDefaultDifColor(int defaultDifColor) {
        this.defaultDifColor = defaultDifColor;
    }

    public int getDefaultDeaColor() {
        return defaultDeaColor;
    }

    public void setDefaultDeaColor(int defaultDeaColor) {
        this.defaultDeaColor = defaultDeaColor;
    }

    public float getDefaultDifStrokeWidth() {
        return defaultDifStrokeWidth;
    }

    public void setDefaultDifStrokeWidth(float defaultDifStrokeWidth) {
        this.defaultDifStrokeWidth = defaultDifStrokeWidth;
    }

    public float getDefaultDeaStrokeWidth() {
        return defaultDeaStrokeWidth;
    }

    public void setDefaultDeaStrokeWidth(float defaultDeaStrokeWidth) {
        this.defaultDeaStrokeWidth = defaultDeaStrokeWidth;
    }

    public boolean isDefaultShowDif() {
        return defaultShowDif;
    }

    public void setDefaultShowDif(boolean defaultShowDif) {
        this.defaultShowDif = defaultShowDif;
    }

    public boolean isDefaultShowDea() {
        return defaultShowDea;
    }

    public void setDefaultShowDea(boolean defaultShowDea) {
        this.defaultShowDea = defaultShowDea;
    }

    @Override
    public String toString() {
        // Only the nine current values are printed and the defaults are left out, so two configs
        // that differ only in their defaults produce the same string.
        return "MacdConfig{" +
                "fastPeriod=" + fastPeriod +
                ", slowPeriod=" + slowPeriod +
                ", signalPeriod=" + signalPeriod +
                ", difColor=" + difColor +
                ", deaColor=" + deaColor +
                ", difStrokeWidth=" + difStrokeWidth +
                ", deaStrokeWidth=" + deaStrokeWidth +
                ", showDif=" + showDif +
                ", showDea=" + showDea +
                '}';
    }
}
