/*
 * Extension functions on String: one reads numeric text as an Int by dropping the decimal point
 * and joining the digits, and the other builds a SpannableString with its first and last
 * characters colored.
 */
package com.velvifen.utils.expend

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * 去掉小数点后将字符串转为整数，为null或解析失败时返回0
 * 例如 10.1  结果为101
 *     10    结果为10
 */
fun String?.checkToInt():Int{
    if (this==null) return 0
    var number=0
    try {
       // Only the first two pieces of the split are joined, so "1.2.3" gives 12, ".5" gives 5 and
       // "10." gives 10; any parse failure is caught and leaves 0.
       if(this.contains('.')){
           val s= this.split('.')
           number= Integer.parseInt(s[0]+s[1])
       } else{
           number= Integer.parseInt(this)
       }
    }catch (e:Exception){
        e.printStackTrace()
    }
    return number
}


/**
 * 格式化字符串 对首尾指定位数的文字进行颜色处理
 * @param count  首尾着色的位数
 * @param color      特殊文字颜色
 */
fun String.formatStringWithCustomColors(count: Int, @ColorInt color: Int): SpannableString {
    val spannableString = SpannableString(this)
    val length = this.length
    if (count <= 0 || this.isEmpty()) return spannableString
    // 设置指定范围的颜色
    if (length <= count * 2) {  // 字符串长度不超过两倍位数 整体着色
        spannableString.setSpan(
            ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else { //首尾分别着色
        spannableString.setSpan(
            ForegroundColorSpan(color), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(color), length - count, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}
