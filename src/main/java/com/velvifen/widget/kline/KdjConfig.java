/*
 * Holds the settings for three lines named K, D and J: three int parameters n1 to n3, plus a
 * color, a stroke width and a visibility flag for each line, with every value stored both as a
 * current value and as a default. The class only stores and returns values. It checks no ranges
 * and never copies defaults into current fields, so restoring defaults means reading each
 * getDefault or isDefault value and passing it to the matching setter.
 */
package com.velvifen.widget.kline;

public class KdjConfig {

    /**
     * n1, n2 and n3 are stored as given with no bounds; zero or negative values are kept, and
     * nothing here relates them to each other or to a line.
     */
    private int n1;
    private int n2;
    private int n3;
    /**
     * Colors are int values and widths are floats, one of each for K, D and J; each setter changes
     * only its own line.
     */
    private int kColor;
    private int dColor;
    private int jColor;
    private float kStrokeWidth;
    private float dStrokeWidth;
    private float jStrokeWidth;

    /**
     * Visibility is set per line and independently: hiding K leaves showD and showJ unchanged, and
     * all three may be false at once.
     */
    private boolean showK;
    private boolean showD;
    private boolean showJ;


    /**
     * The defaults mirror the twelve current fields one for one; nothing here reads them except
     * their getters, so they stay fixed unless a default setter is called.
     */
    private int defaultN1;
    private int defaultN2;
    private int defaultN3;
    private int defaultKColor;
    private int defaultDColor;
    private int defaultJColor;
    private float defaultKStrokeWidth;
    private float defaultDStrokeWidth;
    private float defaultJStrokeWidth;

    private boolean defaultShowK;
    private boolean defaultShowD;
    private boolean defaultShowJ;

    /**
     * Takes 24 arguments that alternate current then default for each setting: n1, defaultN1, n2,
     * defaultN2 and so on through showJ, defaultShowJ. Adjacent slots share a type, so a current
     * value placed in its default slot compiles and silently swaps the two. There is no
     * no-argument constructor, so every value must be supplied.
     */
    public KdjConfig(int n1, int defaultN1, int n2, int defaultN2, int n3, int defaultN3, int kColor, int defaultKColor, int dColor, int defaultDColor, int jColor, int defaultJColor, float kStrokeWidth, float defaultKStrokeWidth, float dStrokeWidth, float defaultDStrokeWidth, float jStrokeWidth, float defaultJStrokeWidth, boolean showK, boolean defaultShowK, boolean showD, boolean defaultShowD, boolean showJ, boolean defaultShowJ) {
        this.n1 = n1;
        this.n2 = n2;
        this.n3 = n3;
        this.kColor = kColor;
        this.dColor = dColor;
        this.jColor = jColor;
        this.kStrokeWidth = kStrokeWidth;
        this.dStrokeWidth = dStrokeWidth;
        this.jStrokeWidth = jStrokeWidth;
        this.showK = showK;
        this.showD = showD;
        this.showJ = showJ;
        this.defaultN1 = defaultN1;
        this.defaultN2 = defaultN2;
        this.defaultN3 = defaultN3;
        this.defaultKColor = defaultKColor;
        this.defaultDColor = defaultDColor;
        this.defaultJColor = defaultJColor;
        this.defaultKStrokeWidth = defaultKStrokeWidth;
        this.defaultDStrokeWidth = defaultDStrokeWidth;
        this.defaultJStrokeWidth = defaultJStrokeWidth;
        this.defaultShowK = defaultShowK;
        this.defaultShowD = defaultShowD;
        this.defaultShowJ = defaultShowJ;
    }

    public int getN1() {
        return n1;
    }

    public void setN1(int n1) {
        this.n1 = n1;
    }

    public int getN2() {
        return n2;
    }

    public void setN2(int n2) {
        this.n2 = n2;
    }

    public int getN3() {
        return n3;
    }

    public void setN3(int n3) {
        this.n3 = n3;
    }

    public int getKColor() {
        return kColor;
    }

    public void setKColor(int kColor) {
        this.kColor = kColor;
    }

    public int getDColor() {
        return dColor;
    }

    public void setDColor(int dColor) {
        this.dColor = dColor;
    }

    public int getJColor() {
        return jColor;
    }

    public void setJColor(int jColor) {
        this.jColor = jColor;
    }

    public float getKStrokeWidth() {
        return kStrokeWidth;
    }

    public void setKStrokeWidth(float kStrokeWidth) {
        this.kStrokeWidth = kStrokeWidth;
    }

    public float getDStrokeWidth() {
        return dStrokeWidth;
    }

    public void setDStrokeWidth(float dStrokeWidth) {
        this.dStrokeWidth = dStrokeWidth;
    }

    public float getJStrokeWidth() {
        return jStrokeWidth;
    }

    public void setJStrokeWidth(float jStrokeWidth) {
        this.jStrokeWidth = jStrokeWidth;
    }

    public boolean isShowK() {
        return showK;
    }

    public void setShowK(boolean showK) {
        this.showK = showK;
    }

    public boolean isShowD() {
        return showD;
    }

    public void setShowD(boolean showD) {
        this.showD = showD;
    }

    public boolean isShowJ() {
        return showJ;
    }

    public void setShowJ(boolean showJ) {
        this.showJ = showJ;
    }

    /**
     * Default getters and setters act on the default group alone: setDefaultN1 does not change n1,
     * and setN1 does not change defaultN1.
     */
    public int getDefaultN1() {
        return defaultN1;
    }

    public void setDefaultN1(int defaultN1) {
        this.defaultN1 = defaultN1;
    }

    public int getDefaultN2() {
        return defaultN2;
    }

    public void setDefaultN2(int defaultN2) {
        this.defaultN2 = defaultN2;
    }

    public int getDefaultN3() {
        return defaultN3;
    }

    public void setDefaultN3(int defaultN3) {
        this.defaultN3 = defaultN3;
    }

    public int getDefaultKColor() {
        return defaultKColor;
    }

    public void setDefaultKColor(int defaultKColor) {
        this.defaultKColor = defaultKColor;
    }

    public int getDefaultDColor() {
        return defaultDColor;
    }

    public void setDefaultDColor(int defaultDColor) {
        this.defaultDColor = defaultDColor;
    }

    public int getDefaultJColor() {
        return defaultJColor;
    }

    public void setDefaultJColor(int defaultJColor) {
        this.defaultJColor = defaultJColor;
    }

    public float getDefaultKStrokeWidth() {
        return defaultKStrokeWidth;
    }

    public void setDefaultKStrokeWidth(float defaultKStrokeWidth) {
        this.defaultKStrokeWidth = defaultKStrokeWidth;
    }

    public float getDefaultDStrokeWidth() {
        return defaultDStrokeWidth;
    }

    public void setDefaultDStrokeWidth(float defaultDStrokeWidth) {
        this.defaultDStrokeWidth = defaultDStrokeWidth;
    }

    public float getDefaultJStrokeWidth() {
        return defaultJStrokeWidth;
    }

    public void setDefaultJStrokeWidth(float defaultJStrokeWidth) {
        this.defaultJStrokeWidth = defaultJStrokeWidth;
    }

    public boolean isDefaultShowK() {
        return defaultShowK;
    }

    public void setDefaultShowK(boolean defaultShowK) {
        this.defaultShowK = defaultShowK;
    }

    public boolean isDefaultShowD() {
        return defaultShowD;
    }

    public void setDefaultShowD(boolean defaultShowD) {
        this.defaultShowD = defaultShowD;
    }

    public boolean isDefaultShowJ() {
        return defaultShowJ;
    }

    public void setDefaultShowJ(boolean defaultShowJ) {
        this.defaultShowJ = defaultShowJ;
    }

    /**
     * Prints the twelve current values only and leaves the defaults out, so the text cannot show
     * whether a config differs from its defaults.
     */
    @Override
    public String toString() {
        return "KdjConfig{" +
                "n1=" + n1 +
                ", n2=" + n2 +
                ", n3=" + n3 +
                ", kColor=" + kColor +
                ", dColor=" + dColor +
                ", jColor=" + jColor +
                ", kStrokeWidth=" + kStrokeWidth +
                ", dStrokeWidth=" + dStrokeWidth +
                ", jStrokeWidth=" + jStrokeWidth +
                ", showK=" + showK +
                ", showD=" + showD +
                ", showJ=" + showJ +
                '}';
    }
}
