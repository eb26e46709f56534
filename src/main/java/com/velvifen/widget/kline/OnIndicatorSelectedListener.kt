/*
 * Callback with one method each for main-chart and sub-chart indicator picks.
 */
package com.velvifen.widget.kline

/** 点击指标按钮后的选择回调 */
interface OnIndicatorSelectedListener {
    fun onMainChartIndicatorSelected(item: IndicatorItem)
    fun onSubChartIndicatorSelected(item: IndicatorItem)
}
