/*
 * Holds the settings of one indicator line as pairs of fixed defaults and current values. The
 * current values sit in observable holders, so bound views follow each change. reset copies every
 * default back into its holder, logging the state before it does so. toString is overridden to
 * print the held current values rather than the holder objects.
 */
package com.velvifen.ui.kline.setting

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

/**
 * Description: 指标属性
 */
data class IndicatorShowBean(
    val isDefaultEnable: Boolean, // 默认是否显示
    val isCurrentEnable: ObservableBoolean, // 当前是否显示
    val isShowCheckView: Boolean, // 选择框
    val name: String, // 名称
    val isShowColorView: Boolean, // 是否显示颜色
    val defaultColor: Int, // 默认颜色
    val currentColor: ObservableInt, // 当前颜色
    val defaultNumberValue: Int, // 默认参数
    val currentNumberValue: ObservableInt, // 当前参数
    val numberMin: Int, // 参数最小值
    val numberMax: Int, // 参数最大值
    val defaultStrokeWidth: Float, // 默认线条宽度
    val currentStrokeWidth: ObservableFloat, // 当前线条宽度
    val originalData: Any? = null // 原始数据
) {

    /**
     * Restores only the four current values. The name, flags and min/max bounds stay as they are.
     * For example, a current parameter of 20 with a default of 7 becomes 7.
     */
    fun reset() {
        // Logs before any value is set, so the log shows the values being discarded.
        Log.i("IndicatorShowBean", "reset()--->>${this}")
        // Each set notifies its own holder's listeners, so bound views update one field at a time
        // in this order.
        isCurrentEnable.set(isDefaultEnable)
        currentNumberValue.set(defaultNumberValue)
        currentColor.set(defaultColor)
        currentStrokeWidth.set(defaultStrokeWidth)
    }

    /**
     * Reads each holder with get(), so the log shows numbers and not holder objects. originalData
     * is not printed.
     */
    override fun toString(): String {
        return "IndicatorShowBean(isDefaultEnable=$isDefaultEnable, isCurrentEnable=${isCurrentEnable.get()}, " +
                "isShowCheckView=$isShowCheckView, name='$name', isShowColorView=$isShowColorView, " +
                "defaultColor=$defaultColor, currentColor=${currentColor.get()}, " +
                "defaultNumberValue=$defaultNumberValue, currentNumberValue=${currentNumberValue.get()}, " +
                "numberMin=$numberMin, numberMax=$numberMax, defaultStrokeWidth=$defaultStrokeWidth, " +
                "currentStrokeWidth=${currentStrokeWidth.get()})"
    }

}
