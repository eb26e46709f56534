/*
 * Shows a horizontal ProgressBar that draws through an AnimatedProgressDrawable installed at
 * construction. XML attributes are read once in init and passed to the drawable through the color,
 * duration and direction properties. Those properties hold no state of their own and fall back to
 * the companion defaults while the drawable is null. Each progress or max change updates the base
 * class without its own animation, clamps to 0..max, then hands the value to the drawable, either
 * animated or immediately.
 */
package com.velvifen.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import com.velvifen.R

class CustomProgressBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Every use goes through ?. because the setMax and setProgress overrides can run from the
     * ProgressBar constructor, before this field is assigned.
     */
    private var animatedProgressDrawable: AnimatedProgressDrawable? = null

    constructor(context: Context) : this(context, null)
    /**
     * Passing progressBarStyleHorizontal as the default style attribute makes the bar horizontal
     * unless a style says otherwise.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.progressBarStyleHorizontal)

    companion object {
        const val DEFAULT_MAX_PROGRESS = 100
        const val DEFAULT_PROGRESS_COLOR = Color.BLUE
        const val DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT
        const val DEFAULT_ANIMATION_DURATION = 500L

        // 进度条方向常量
        const val DIRECTION_LEFT_TO_RIGHT = 0
        // Direction values are plain ints, and the setter passes any int to the drawable
        // unchanged.
        const val DIRECTION_RIGHT_TO_LEFT = 1
    }

    init {
        // 设置自定义Drawable
        animatedProgressDrawable = AnimatedProgressDrawable()
        // Installing the drawable as progressDrawable lets ProgressBar draw it.
        progressDrawable = animatedProgressDrawable

        // 获取自定义属性
        attrs?.let {
            // The TypedArray must stay open until every attribute has been read, and it is
            // recycled afterwards.
            val a = context.obtainStyledAttributes(it, R.styleable.CustomProgressBar)

            // 设置最大进度
            max = a.getInt(R.styleable.CustomProgressBar_maxProgress, DEFAULT_MAX_PROGRESS)

            // 设置进度 (支持浮点数转换)
            progress = a.getFloat(R.styleable.CustomProgressBar_customProgress, 0F).toInt()

            // 设置进度颜色
            progressColor = a.getColor(R.styleable.CustomProgressBar_customProgressColor, DEFAULT_PROGRESS_COLOR)

            // 设置背景色
            progressBarBackgroundColor = a.getColor(R.styleable.CustomProgressBar_progressBarBackgroundColor, DEFAULT_BACKGROUND_COLOR)

            // 设置动画时长
            animationDuration = a.getInt(R.styleable.CustomProgressBar_animationDuration, DEFAULT_ANIMATION_DURATION.toInt()).toLong()

            // 设置方向
            progressDirection = a.getInt(R.styleable.CustomProgressBar_progressDirection, DIRECTION_LEFT_TO_RIGHT)

            a.recycle()
        }

        // 设置最大进度
        animatedProgressDrawable?.maxProgress = max

        // 初始化时设置进度，不使用动画
        animatedProgressDrawable?.setProgressImmediately(progress.toFloat())
    }

    /**
     * 设置进度条颜色
     */
    var progressColor: Int
        get() = animatedProgressDrawable?.progressColor ?: DEFAULT_PROGRESS_COLOR
        set(value) {
            animatedProgressDrawable?.progressColor = value
        }

    /**
     * 设置进度条背景颜色
     */
    var progressBarBackgroundColor: Int
        get() = animatedProgressDrawable?.backgroundColor ?: DEFAULT_BACKGROUND_COLOR
        set(value) {
            animatedProgressDrawable?.backgroundColor = value
        }

    /**
     * 设置动画时长
     */
    var animationDuration: Long
        get() = animatedProgressDrawable?.animationDuration ?: DEFAULT_ANIMATION_DURATION
        set(value) {
            animatedProgressDrawable?.animationDuration = value
        }

    /**
     * 设置进度条方向
     */
    var progressDirection: Int
        get() = animatedProgressDrawable?.progressDirection ?: DIRECTION_LEFT_TO_RIGHT
        set(value) {
            animatedProgressDrawable?.progressDirection = value
        }

    /**
     * 重写setProgress方法以支持动画
     */
    override fun setProgress(progress: Int, animate: Boolean) {
        // 确保进度值在有效范围内
        val newProgress = progress.coerceIn(0, max)

        // 更新进度但不触发默认的动画
        super.setProgress(newProgress, false)

        // 使用我们的Drawable来处理动画
        if (animate) {
            // The base class already holds the clamped value, so only the drawable animates toward
            // it.
            animatedProgressDrawable?.setAnimatedProgress(newProgress.toFloat())
        } else {
            animatedProgressDrawable?.setProgressImmediately(newProgress.toFloat())
        }
    }

    /**
     * 支持更灵活的进度设置
     */
    fun setProgress(progress: Float, animate: Boolean = true) {
        if (animate) {
            // The animated path truncates the value, so 42.7f animates to 42.
            setProgress(progress.toInt(), true)
        } else {
            // The immediate path keeps the fraction for the drawable, so 42.7f is drawn as 42.7.
            setProgressImmediately(progress)
        }
    }

    /**
     * 立即设置进度，无动画
     */
    fun setProgressImmediately(progress: Float) {
        // The value is clamped as a float first, and then truncated only for the base class.
        val newProgress = progress.coerceIn(0f, max.toFloat())
        super.setProgress(newProgress.toInt(), false)
        animatedProgressDrawable?.setProgressImmediately(newProgress)
    }

    /**
     * 重写setMax方法
     */
    override fun setMax(max: Int) {
        super.setMax(max)
        // The drawable needs the new maximum before the progress is re-pushed, because it scales
        // progress against it.
        animatedProgressDrawable?.maxProgress = max

        // 更新当前进度以匹配新的最大值
        val currentProgress = progress
        // Re-applies the progress without animation against the new limit; with progress 80 and
        // setMax(50), the drawable shows 50.
        setProgress(currentProgress.toFloat(), false)
    }

    /**
     * 清理资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the drawable's animator when the view leaves the window.
        animatedProgressDrawable?.releaseAnimator()
    }
}
