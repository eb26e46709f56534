/*
 * Draws a single filled bar whose width is a fraction of the view width, anchored to the right
 * edge by default or to the left edge, and animates each change of that fraction. Callers set the
 * color and direction, then call updateFillPercentage. The animator writes each frame's value into
 * fillPercentage and invalidates, and onDraw turns that value into a rectangle.
 */
package com.velvifen.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

class OrderBookBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 填充百分比 (0.0f 到 1.0f)
    private var fillPercentage: Float = 0f
    private lateinit var backgroundPaint: Paint
    private var fillColor: Int = Color.TRANSPARENT
    // 记录进度条是从左到右还是从右到左生长
    private var isLeftToRight: Boolean = false // 默认为从右到左生长

    // 动画相关
    private var currentAnimator: ValueAnimator? = null

    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * 设置填充颜色
     * @param color 颜色值 (如 Color.GREEN, Color.RED, 或 #RRGGBB)
     */
    fun setFillColor(color: Int) {
        this.fillColor = color
        backgroundPaint.color = fillColor
        invalidate() // 颜色改变后重绘
    }

    /**
     * 设置生长方向
     * @param isLeftToRight true 表示从左到右生长，false 表示从右到左生长
     */
    fun setIsLeftToRight(isLeftToRight: Boolean) {
        this.isLeftToRight = isLeftToRight
        // 方向改变不需要立即重绘，因为下次繪製时会自动应用
    }

    /**
     * @param newPercentage 新的填充百分比，范围 0.0 到 1.0
     * @param durationMs 动画持续时间 (毫秒)
     */
    fun updateFillPercentage(newPercentage: Float, durationMs: Long) {
        // Out-of-range input is clamped; for example, 1.3 becomes 1.0 and -0.2 becomes 0.
        val targetPercentage = newPercentage.coerceIn(0f, 1f)

        // The new animator starts from fillPercentage, which the cancelled one left at its last
        // frame, so the bar continues from where it stood without jumping.
        currentAnimator?.cancel()
        currentAnimator = ValueAnimator.ofFloat(fillPercentage, targetPercentage).apply {
            duration = durationMs
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                fillPercentage = animatedValue
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: width 200 and fraction 0.25 give a 50-pixel bar, drawn from 150 to 200 when
        // growing from the right, or from 0 to 50 when growing from the left.
        val width = this.width.toFloat()
        val height = this.height.toFloat()

        // 计算填充区域的宽度
        val fillWidth = width * fillPercentage

        // 根据 isLeftToRight 决定填充区域的起始 X 坐标
        val rectLeft: Float
        val rectRight: Float

        if (isLeftToRight) {
            // 从左到右生长
            rectLeft = 0f
            rectRight = fillWidth
        } else {
            // 从右到左生长 (默认)
            rectLeft = width - fillWidth
            rectRight = width
        }

        // 绘制矩形
        canvas.drawRect(rectLeft, 0f, rectRight, height, backgroundPaint)
    }
}
