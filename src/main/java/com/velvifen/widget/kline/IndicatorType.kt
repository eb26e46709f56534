/*
 * Lists the chart indicators, each with a display name, a numeric code and a main-chart flag. It
 * also splits them into main-chart and sub-chart groups for selection lists.
 */
package com.velvifen.widget.kline

/**
 * 指标类型枚举
 */
enum class IndicatorType(val displayName: String, val code: Int, val isMain: Boolean) {
    // 均线类
    MA("MA", 0, true),
    EMA("EMA", 1, true),
    BOLL("BOLL", 2, true),

    // 成交量
    VOL("VOL", 3, false),

    // 技术指标
    MACD("MACD", 0, false),
    KDJ("KDJ", 1, false),
    /**
     * Codes are not unique across the enum: ROC and CCI share -1, and MA and MACD both use 0. A
     * code alone therefore does not identify an entry.
     */
    ROC("ROC", -1, false),
    CCI("CCI", -1, false),
    RSI("RSI", 2, false),;

    /**
     * 判断是否为主图指标
     */
    val isMainChart: Boolean
        get() = this == MA || this == EMA || this == BOLL

    /**
     * 判断是否为副图指标
     */
    val isSubChart: Boolean
        get() = !isMainChart

    /**
     * 判断是否为VOL指标（成交量指标特殊处理）
     */
    val isVol: Boolean
        get() = this == VOL

    companion object {
        /**
         * 获取所有主图指标
         */
        fun getMainChartIndicators(): List<IndicatorType> {
            // Both getters keep declaration order, so the main list is MA, EMA, BOLL, and the sub
            // list starts with VOL.
            return values().filter { it.isMainChart }
        }

        /**
         * 获取所有副图指标
         */
        fun getSubChartIndicators(): List<IndicatorType> {
            return values().filter { it.isSubChart }
        }
    }
}
