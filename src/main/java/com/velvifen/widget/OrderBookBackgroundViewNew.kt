/*
 * Draws the same filled bar as OrderBookBackgroundView, but with a replaceable interpolator and
 * with the animator released on detach. updateFillPercentage clamps the target and returns early
 * when the fraction already equals it and nothing is animating. Otherwise it freezes any running
 * animation at its current value and starts a new one from there. Each frame updates
 * fillPercentage and invalidates, so onDraw redraws the rectangle.
 */
package com.velvifen.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import io.sentry.android.core.SentryLogcatAdapter

class OrderBookBackgroundViewNew @JvmOverloads constructor(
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

    /**
     * Read each time an animator is built, so setAnimationInterpolator affects only animations
     * started afterwards.
     */
    private var defaultInterpolator: Interpolator = AccelerateDecelerateInterpolator()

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
     * 设置动画的默认插值器
     */
    fun setAnimationInterpolator(interpolator: Interpolator?) {
        // A null argument is ignored and the previous interpolator stays.
        if (interpolator != null) {
            this.defaultInterpolator = interpolator
        }
    }

    fun updateFillPercentage(newPercentage: Float, durationMs: Long) {
        val targetPercentage = newPercentage.coerceIn(0f, 1f)
        // Logs the fraction held before this update, on every call.
        SentryLogcatAdapter.e("fillPercentage", "fillPercentage=$fillPercentage")
        // When the value already matches, a missing animator ends the call just as a stopped one
        // does; when the value differs, the short-circuit skips the animator check entirely.
        if ((fillPercentage.compareTo(targetPercentage) == 0) && !(currentAnimator?.isRunning ?: return)) {
            return // 目标百分比已相同且没有动画在运行，直接返回
        }
        // 如果当前有动画正在运行，先取消
        if (currentAnimator?.isRunning == true) {
            // Reading animatedValue before cancel pins the next animation's start to where the bar
            // is drawn now, so the bar does not jump.
            fillPercentage = currentAnimator!!.animatedValue as Float // 立即更新到当前值
            currentAnimator!!.cancel()
        }

        currentAnimator = ValueAnimator.ofFloat(fillPercentage, targetPercentage).apply {
            duration = durationMs
            interpolator = defaultInterpolator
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

        // Example: width 300 and fraction 0.5 give a bar spanning 150 to 300 by default, or 0 to
        // 150 when growing from the left.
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

    /**
     * Cancelling stops update callbacks from invalidating a detached view, and clearing the field
     * drops the reference to the finished animator.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 在视图从窗口分离时取消动画
        currentAnimator?.cancel()
        currentAnimator = null
    }
}
