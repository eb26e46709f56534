/*
 * Sets a ProgressBar's max and progress from decimal strings by scaling both to integers with a
 * shared power of ten. It clamps max to the Int range and falls back to 100/0 on parse failure.
 */
package com.velvifen.utils.expend

import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import java.math.BigDecimal

@BindingAdapter(value = ["bindBarMax", "bindBarProgress"], requireAll = true)
fun ProgressBar.setProgressWithDecimal(max: String?, progress: String?) {
    if(max==null || progress==null)return;

    try {
        // 假设 max 和 progress 都大于0
        val maxValue = BigDecimal(max)
        val progressValue = BigDecimal(progress)

        // 计算 max 和 progress 的最大小数位数
        val scale = maxOf(maxValue.scale(), progressValue.scale())

        // 将 max 和 progress 转换为整数值，保留相应的小数位数
        val factor = BigDecimal.TEN.pow(scale)
        // With max "2.5" and progress "1.25", scale is 2 and factor 100, giving 250 and 125.
        val maxInt = maxValue.multiply(factor).toLong()
        val progressInt = progressValue.multiply(factor).toLong()

        // Above Int.MAX_VALUE, progress is rescaled by the same ratio, which keeps the filled
        // fraction.
        if (maxInt > Int.MAX_VALUE) {
            this.max = Int.MAX_VALUE
            this.progress = (progressInt.toDouble() * (Int.MAX_VALUE.toDouble() / maxInt.toDouble())).toInt()
        } else {
            this.max = maxInt.toInt()
            this.progress = progressInt.toInt()
        }
    }catch (e:Exception){
        e.printStackTrace()
        this.max = 100
        this.progress = 0
    }
}
