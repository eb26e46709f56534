/*
 * Shows text cut to a set number of lines with a trailing clickable label, and expands or
 * collapses it when that label is tapped. Each setText call records the plain string, then shows
 * either the incoming text or a trimmed copy built from the current layout. The span's click flips
 * isExpanded and calls setText again, so what is shown follows the flag.
 */
package com.velvifen.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.velvifen.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var isExpanded = false
    private var originalText: String? = null
    /**
     * The setMaxLines override stores its argument here, and getTrimmedText reads it to pick the
     * last visible line.
     */
    private var maxLines = 2

    init {
        init()
    }

    private fun init() {
        // 这里你可以初始化一些其他属性
    }

    override fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    override fun setText(text: CharSequence, type: BufferType) {
        originalText = text.toString()
        // originalText has to be stored first, because getTrimmedText reads it.
        super.setText(if (isExpanded) text else getTrimmedText(), type)
    }

    private fun getTrimmedText(): CharSequence? {
        // This is the layout from the last layout pass; it is null before the view is first
        // measured, so the full text is returned then.
        val layout = layout
        if (layout != null && layout.lineCount > maxLines) {
            val ellipsisCount = layout.getEllipsisCount(maxLines - 1)
            val lastLineText = originalText!!.substring(
                layout.getLineStart(0),
                (layout.getLineEnd(maxLines - 1) - ellipsisCount).coerceAtMost(originalText!!.length)
            )
            val trimmedText = "$lastLineText ...${context.getString(R.string.more)}"
            return setSpanAndClickable(this, trimmedText)
        }
        return originalText
    }


    /**
     * Cuts text longer than 50 characters to its first 50 and appends a label; shorter text comes
     * back unchanged.
     */
    private fun getDisplayText(text: String): String {
        val displayLength = 50  // 设置字符的显示长度
        return if (text.length > displayLength) {
            text.substring(0, displayLength) + " 查看更多"
        } else {
            text
        }
    }

    /**
     * Makes the last four characters of displayText a link-coloured, non-underlined span that
     * toggles expansion; e.g. length 30 gives the range 26 to 30.
     */
    private fun setSpanAndClickable(textView: TextView, displayText: String): SpannableString {
        val span = SpannableString(displayText)
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 切换展开/收起
                    toggleText()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ds.linkColor  // 链接的颜色
                    ds.isUnderlineText = false  // 移除下划线
                }
            },
            displayText.length - 4,  // 开始处理的字符位置
            displayText.length,  // 结束处理的字符位置
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置 TextView 可点击
        textView.movementMethod = LinkMovementMethod.getInstance()
        return span
    }


    /**
     * setText here goes through the override, so originalText is recorded again before the new
     * state is drawn.
     */
    private fun toggleText() {
        isExpanded = !isExpanded
        setText(originalText)
    }
}
