/*
 * Wraps a Material text input layout so that its hint has separate styling for the hint and a
 * suffix, and it animates the inner edit text as the field gains or loses content or focus. The
 * constructor reads five styling attributes and builds a spanned hint once. After inflation, focus
 * and text listeners drive expandHint and collapseHint. These share the isHintExpanded flag, so
 * repeated events don't restart the same animation. Expanding shrinks the edit text to 80% scale,
 * and collapsing grows it back to full size, but only while the field is empty.
 */
package com.velvifen.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.android.material.textfield.TextInputLayout
import com.velvifen.R
import com.velvifen.common.NormalTextWatcher

class AnimatedHintTextInputLayout : TextInputLayout {
    /**
     * Color.TRANSPARENT here, and 0f for the sizes, act as "unset" markers: updateHintText skips
     * any span whose value still equals them, so an attribute set explicitly to transparent or
     * zero counts as absent.
     */
    private var hintTextColor: Int = Color.TRANSPARENT
    private var hintTextSize: Float = 0f
    private var suffixText: String = ""
    private var suffixTextColor: Int = Color.TRANSPARENT
    private var suffixTextSize: Float = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 初始化suffixText
        suffixText = ""

        // 从自定义属性中加载不同部分的样式
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AnimatedHintTextInputLayout,
        )
        hintTextColor = typedArray.getColor(
            R.styleable.AnimatedHintTextInputLayout_hintTextColor,
            Color.TRANSPARENT
        )
        hintTextSize = typedArray.getDimension(
            R.styleable.AnimatedHintTextInputLayout_hintTextSize,
            0f
        )
        // A missing suffix attribute becomes an empty string, so the concatenation in
        // updateHintText never meets null.
        suffixText =
            typedArray.getString(R.styleable.AnimatedHintTextInputLayout_suffixText) ?: ""
        suffixTextColor = typedArray.getColor(
            R.styleable.AnimatedHintTextInputLayout_suffixTextColor,
            Color.TRANSPARENT
        )
        suffixTextSize = typedArray.getDimension(
            R.styleable.AnimatedHintTextInputLayout_suffixTextSize,
            0f
        )
        // Recycling comes after every read; updateHintText then styles the hint the superclass
        // constructor already applied, and if there is none it changes nothing.
        typedArray.recycle()

        // 应用初始样式
        updateHintText()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // 设置焦点变化监听器
        editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                expandHint()
            } else {
                // Losing focus calls collapseHint, but that call still refuses to shrink back
                // while the edit text holds text, so a filled field stays at the reduced scale.
                collapseHint()
            }
        }

        // 设置文本变化监听器
        editText?.addTextChangedListener(object : NormalTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit decides again: clearing the field collapses and any text expands,
                // while the isHintExpanded guard makes repeated calls during typing do nothing.
                if (s.isNullOrEmpty()) {
                    collapseHint()
                } else {
                    expandHint()
                }
            }
        })
    }

    private fun updateHintText() {
        // Returns early when no hint is set. For example, hint "Name" with suffix " *" gives "Name
        // *", where the hint spans cover 0..4 and the suffix spans cover 4..6.
        val hintText = hint?.toString() ?: return
        val builder = SpannableString(hintText + suffixText)
        // 应用hint部分的样式
        if (hintTextColor != Color.TRANSPARENT) {
            builder.setSpan(
                ForegroundColorSpan(hintTextColor),
                0,
                hintText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // AbsoluteSizeSpan with dip false takes pixels, which matches the pixel value getDimension
        // returned; toInt truncates, so 15.75 becomes 15.
        if (hintTextSize != 0f) {
            builder.setSpan(
                AbsoluteSizeSpan(hintTextSize.toInt(), false),
                0,
                hintText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 应用后缀部分的样式
        if (suffixTextColor != Color.TRANSPARENT) {
            // With an empty suffix, start and end both equal the hint length, so the suffix spans
            // cover no characters.
            builder.setSpan(
                ForegroundColorSpan(suffixTextColor),
                hintText.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (suffixTextSize != 0f) {
            builder.setSpan(
                AbsoluteSizeSpan(suffixTextSize.toInt(), false),
                hintText.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 设置hint文本
        this.hint = builder
    }

    /**
     * Set before each animator starts, so a second call while an animation runs returns at once
     * instead of starting a duplicate.
     */
    private var isHintExpanded = false
    private val hintAnimationDuration = 200L // 自定义动画时长，200ms

    // 自定义hint展开动画
    private fun expandHint() {
        if (isHintExpanded) return
        isHintExpanded = true
        // Runs from full size down to 0.8 over 200 ms, easing in and out; halfway through the time
        // the interpolated scale is 0.9.
        val animator = ValueAnimator.ofFloat(1f, 0.8f)
        animator.duration = hintAnimationDuration // 使用自定义时长
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            this@AnimatedHintTextInputLayout.hint = this@AnimatedHintTextInputLayout.hint
            // 设置输入框的缩放比例
            this@AnimatedHintTextInputLayout.editText?.scaleX = scale
            // Both axes scale together about the view's pivot, which by default is its centre.
            this@AnimatedHintTextInputLayout.editText?.scaleY = scale
        }
        animator.start()
    }

    // 自定义hint收缩动画
    private fun collapseHint() {
        // Skips when already collapsed or when the edit text still holds text; a null edit text
        // counts as empty here and does not block the collapse.
        if (!isHintExpanded || editText?.text.isNullOrEmpty().not()) return
        isHintExpanded = false
        // The reverse of expandHint's range, returning the edit text to scale 1.
        val animator = ValueAnimator.ofFloat(0.8f, 1f)
        animator.duration = hintAnimationDuration // 使用自定义时长
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            this@AnimatedHintTextInputLayout.hint = this@AnimatedHintTextInputLayout.hint
            // 设置输入框的缩放比例
            this@AnimatedHintTextInputLayout.editText?.scaleX = scale
            this@AnimatedHintTextInputLayout.editText?.scaleY = scale
        }
        animator.start()
    }
}
