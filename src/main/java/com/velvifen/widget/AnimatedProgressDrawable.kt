/*
 * Draws a horizontal progress bar as two filled rectangles: a background over the full bounds, and
 * a progress part whose width follows mAnimatedProgress as a share of maxProgress.
 * setAnimatedProgress moves that value with a linear ValueAnimator that invalidates on each frame,
 * while setProgressImmediately jumps straight to it. Both clamp to 0..maxProgress and cancel the
 * animator held in mAnimator. The colour setters, and the alpha and filter overrides, update the
 * two shared Paint objects and request a redraw.
 */
package com.velvifen.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class AnimatedProgressDrawable : Drawable() {
    // 进度值 (0-maxProgress)
    private var mAnimatedProgress: Float = 0f
    /**
     * Changing this neither re-clamps the current value nor redraws; it affects only later draws
     * and later clamping.
     */
    var maxProgress: Int = 100
    // 动画持续时间 (毫秒)
    var animationDuration: Long = 500L
        set(value) {
            // Read only when an animation starts, so a change leaves any running animation at its
            // old length.
            if (value < 0) throw IllegalArgumentException("Animation duration cannot be negative")
            field = value
        }

    // 进度条颜色
    var progressColor: Int = Color.BLUE
        set(value) {
            field = value
            mProgressPaint.color = value
            invalidateSelf()
        }

    // 背景颜色
    var backgroundColor: Int = Color.GRAY
        set(value) {
            field = value
            mBackgroundPaint.color = value
            invalidateSelf()
        }
    /**
     * Only CustomProgressBar.DIRECTION_LEFT_TO_RIGHT fills from the left edge; every other value
     * fills from the right edge.
     */
    var progressDirection: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }
    // 动画器
    private var mAnimator: ValueAnimator? = null

    // 绘制用的Paint对象
    private val mProgressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Property initializers above set the backing fields without running the setters, so each
        // Paint takes its first colour from those field values here.
        color = progressColor
    }

    private val mBackgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = backgroundColor
    }


    override fun draw(canvas: Canvas) {
        // The background is drawn first so the progress sits on top. For example, with bounds 200
        // px wide and progress 30 of 100, the bar is 60 px wide, covering left..left+60 or
        // right-60..right.
        val bounds = bounds

        // 绘制背景
        canvas.drawRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            mBackgroundPaint
        )

        // 计算进度条宽度
        val progressWidth = bounds.width() * (mAnimatedProgress / maxProgress)

        // 根据方向绘制进度条
        if (progressDirection == CustomProgressBar.DIRECTION_LEFT_TO_RIGHT) {
            // LEFT_TO_RIGHT: 从左到右
            canvas.drawRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.left + progressWidth,
                bounds.bottom.toFloat(),
                mProgressPaint
            )
        } else {
            // RIGHT_TO_LEFT: 从右到左
            canvas.drawRect(
                bounds.right - progressWidth,
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                mProgressPaint
            )
        }
    }

    /**
     * One alpha applies to both paints, so background and progress fade together.
     */
    override fun setAlpha(alpha: Int) {
        mProgressPaint.alpha = alpha
        mBackgroundPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mProgressPaint.colorFilter = colorFilter
        mBackgroundPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always reports translucent, whatever the colours or alpha.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * 设置进度并启动动画
     * @param progress 目标进度值 (0-maxProgress)
     */
    fun setAnimatedProgress(progress: Float) {
        // 确保进度在有效范围内
        val targetProgress = progress.coerceIn(0f, maxProgress.toFloat())

        // 如果已经有动画在运行，先取消
        mAnimator?.cancel()

        // 如果当前进度已经等于目标进度，不启动动画
        if (mAnimatedProgress == targetProgress) return

        // 创建并启动新的动画
        mAnimator = ValueAnimator.ofFloat(mAnimatedProgress, targetProgress).apply {
            // The animator starts from the current animated value, so a cancelled run's in-between
            // value becomes the new start and the bar continues without a jump. An equal target
            // returns before this, after the cancel has already stopped the old run.
            duration = animationDuration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                mAnimatedProgress = animation.animatedValue as Float
                invalidateSelf()
            }
            start()
        }
    }

    /**
     * 立即设置进度，不显示动画
     * @param progress 目标进度值 (0-maxProgress)
     */
    fun setProgressImmediately(progress: Float) {
        // 取消任何正在进行的动画
        mAnimator?.cancel()

        // 直接设置进度值
        mAnimatedProgress = progress.coerceIn(0f, maxProgress.toFloat())
        invalidateSelf()
    }

    /**
     * 释放动画资源
     */
    fun releaseAnimator() {
        // Cancelling leaves mAnimatedProgress at its last animated value; a later
        // setAnimatedProgress creates a fresh animator.
        mAnimator?.cancel()
        mAnimator = null
    }
}
