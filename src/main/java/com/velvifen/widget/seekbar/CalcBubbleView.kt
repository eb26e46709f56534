/*
 * Draws a dark rounded bubble with a downward arrow and a centered value suffixed with "x",
 * serving as the bubble view of BubbleSeekBar2. onMeasure fixes the size from a worst-case string
 * and caches the bubble rectangle and text baseline. onDraw then reuses these to build the path
 * and draw the text. The setters change the text or colors and invalidate to trigger a redraw.
 */
package com.velvifen.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

class CalcBubbleView(context: Context) : BubbleSeekBar2.BubbleViewAdapter(context) {

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bubblePath = Path()
    private val bubbleRectF = RectF()

    private var progressText: String = ""
    private var baseline = 0f

    // 颜色
    private var bgColor: Int = 0xFF2A2A2A.toInt()
    private var textColor: Int = 0xFF17D4A7.toInt()

    // 样式参数（dp）
    private val radiusDp = 4f
    /**
     * The paddings and arrow sizes are already in pixels, while radiusDp stays in dp and is
     * converted when drawing.
     */
    private val paddingH = dp(12f)
    private val paddingV = dp(8f)
    /**
     * arrowH is the width of the arrow's base and arrowV is its height.
     */
    private val arrowH = dp(8f)
    private val arrowV = dp(6f)

    private val textSizeSp = 14f

    // 用于测量的“最坏宽度”字符串，避免每次 measure 都重新拼接
    private val worstText = "888x"

    init {
        textPaint.textSize = sp(textSizeSp)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // bubble 大小由测量文本的边界加内边距决定
        val textBounds = Rect()
        // Measuring "888x" fixes the width regardless of the current text, so the bubble does not
        // resize as the value changes. Text wider than this is drawn past the edges.
        textPaint.getTextBounds(worstText, 0, worstText.length, textBounds)

        val contentW = textBounds.width().toFloat()
        val contentH = textBounds.height().toFloat()

        val w = (contentW + paddingH * 2).toInt()
        // For example, text bounds of 30x10 at density 2 (paddingH 24, paddingV 16, arrowV 12)
        // give a width of 30+48 = 78 and a height of 10+32+12 = 54.
        val h = (contentH + paddingV * 2 + arrowV).toInt() // 末尾留三角形高度

        setMeasuredDimension(w, h)

        // 气泡区域（不含箭头）
        bubbleRectF.set(
            0f,
            0f,
            measuredWidth.toFloat(),
            (measuredHeight - arrowV)
        )

        // baseline 用 fontMetrics 计算
        val fm = textPaint.fontMetrics
        // Centers the text vertically in the bubble above the arrow. With bubble height 42, ascent
        // -14 and descent 4, the baseline is 21 + 9 - 4 = 26.
        baseline = (measuredHeight - arrowV) / 2f + (fm.descent - fm.ascent) / 2f - fm.descent
    }

    override fun onDraw(canvas: Canvas) {
        // bubble path（圆角矩形 + 小三角）
        bubblePath.reset()
        bubblePath.addRoundRect(bubbleRectF, dp(radiusDp), dp(radiusDp), Path.Direction.CW)

        val x = measuredWidth / 2f
        val top = measuredHeight.toFloat()
        // The arrow tip sits at the bottom center and its base lies on the bubble's bottom edge,
        // so the arrow points down.
        bubblePath.moveTo(x, top)
        bubblePath.lineTo(x - arrowH / 2f, top - arrowV)
        bubblePath.lineTo(x + arrowH / 2f, top - arrowV)
        bubblePath.close()

        bubblePaint.color = bgColor
        canvas.drawPath(bubblePath, bubblePaint)

        textPaint.color = textColor
        // 加后缀显示
        canvas.drawText(progressTextWithSuffix(), measuredWidth / 2f, baseline, textPaint)
    }

    private fun progressTextWithSuffix(): String {
        // Empty text is shown as "0x".
        return if (progressText.isEmpty()) "0x" else "${progressText}x"
    }

    // 更新显示的文本，内容变化时重绘
    override fun setProgressText(progressText: String?) {
        val v = progressText ?: ""
        // Only a changed value triggers a redraw, and null is treated as empty.
        if (this.progressText != v) {
            this.progressText = v
            invalidate()
        }
    }

    fun setProgressTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setBgColor(color: Int) {
        bgColor = color
        invalidate()
    }

    // ---- helper: dp/sp to px ----
    private fun dp(v: Float): Float {
        val d = resources.displayMetrics.density
        return v * d
    }

    private fun dp(v: Int): Float {
        return v * resources.displayMetrics.density
    }

    private fun sp(v: Float): Float {
        val d = resources.displayMetrics.scaledDensity
        return v * d
    }
}
