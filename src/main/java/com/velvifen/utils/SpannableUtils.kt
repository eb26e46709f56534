/*
 * Helpers that wrap text in a SpannableString and paint matching substrings with a
 * ForegroundColorSpan. The resource variant formats a string resource and hands it to
 * createColoredSpannable, and setSpannableText builds on that to fill a TextView.
 * createColoredSpannableWithColor takes a ready color value instead of a resource id.
 * createMultiColoredSpannable colors every match of several targets. Each span is exclusive at
 * both ends, so text later inserted at a span edge stays uncolored.
 */
package com.velvifen.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvifen.R

object SpannableUtils {

    /**
     * 创建包含特定颜色的Spannable文本
     *
     * @param context 上下文
     * @param fullText 完整文本
     * @param targetText 需要设置颜色的目标文本
     * @param colorRes 颜色资源ID
     * @return SpannableString
     */
    fun createColoredSpannable(
        context: Context,
        fullText: String,
        targetText: String,
        colorRes: Int = R.color.main_color
    ): SpannableString {
        val spannableString = SpannableString(fullText)
        // Only the first match is colored, and an absent targetText leaves the text without spans.
        // An empty targetText matches at 0 and gives an empty span.
        val startIndex = fullText.indexOf(targetText)

        if (startIndex != -1) {
            val endIndex = startIndex + targetText.length

            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * 创建包含特定颜色的Spannable文本（从字符串资源）
     *
     * @param context 上下文
     * @param stringResId 字符串资源ID
     * @param targetText 需要设置颜色的目标文本
     * @param colorRes 颜色资源ID
     * @return SpannableString
     */
    fun createColoredSpannableFromResource(
        context: Context,
        stringResId: Int,
        targetText: String,
        colorRes: Int,
        vararg formatArgs: Any
    ): SpannableString {
        // The formatted text must contain targetText for any color to apply.
        val fullText = context.getString(stringResId, *formatArgs)
        return createColoredSpannable(context, fullText, targetText, colorRes)
    }


    fun setSpannableText(
        context: Context,
        keys: String,
        textView: TextView,
        stringResId: Int,
        colorRes: Int = R.color.main_color
    ) {
        // keys serves as both the only format argument and the colored target, so the resource
        // needs one placeholder. The colored span lands on the first occurrence of keys, which may
        // sit before the inserted one.
        val colorSpan = createColoredSpannableFromResource(
            context,
            stringResId,
            keys,
            colorRes,
            keys
        )
        textView.text = colorSpan
    }

    /**
     * 创建包含多个特定颜色的Spannable文本
     *
     * @param context 上下文
     * @param fullText 完整文本
     * @param targetTexts 需要设置颜色的目标文本列表
     * @param colorRes 颜色资源ID
     * @return SpannableString
     */
    fun createMultiColoredSpannable(
        context: Context,
        fullText: String,
        targetTexts: List<String>,
        colorRes: Int
    ): SpannableString {
        val spannableString = SpannableString(fullText)
        // Resolved once and shared by every span.
        val color = ContextCompat.getColor(context, colorRes)

        targetTexts.forEach { targetText ->
            // 空目标文本无法向前推进，跳过
            if (targetText.isEmpty()) return@forEach
            var startIndex = 0
            while (startIndex < fullText.length) {
                // Searching from the end of the previous match colors only non-overlapping
                // occurrences: aa in aaaa gives spans 0–2 and 2–4, never 1–3.
                val index = fullText.indexOf(targetText, startIndex)
                if (index == -1) break

                val endIndex = index + targetText.length
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                startIndex = endIndex
            }
        }

        return spannableString
    }

    /**
     * 创建包含特定颜色的Spannable文本（使用直接颜色值）
     *
     * @param fullText 完整文本
     * @param targetText 需要设置颜色的目标文本
     * @param color 颜色值
     * @return SpannableString
     */
    fun createColoredSpannableWithColor(
        fullText: String,
        targetText: String,
        color: Int
    ): SpannableString {
        val spannableString = SpannableString(fullText)
        // Same first-match rule as createColoredSpannable, but color is a color value, not a
        // resource id.
        val startIndex = fullText.indexOf(targetText)

        if (startIndex != -1) {
            val endIndex = startIndex + targetText.length

            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }
}
