/*
 * Draws a numeric text as a ticker: the TextView's own drawing is clipped away, and onDraw paints
 * every character of currentText sliding out while the matching character of targetText slides in,
 * driven by per-index progress in charAnimations and a direction in charDirections. setText stores
 * the new targetText and either starts one ValueAnimator per changed character, played together in
 * an AnimatorSet, or commits at once; when the set ends or is cancelled currentText becomes
 * targetText and both maps are cleared. onMeasure shrinks the font size until the text fits the
 * width allowed by the measure spec and maxWidth, and caches it in measuredTextSize for onDraw;
 * typeface, text and width changes reset that cache to 0. Attach, visibility and focus callbacks
 * post a debounced replay that slides the whole text in from blank.
 */
package com.velvifen.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可自定义最大宽度的 TickerView，避免宽竞数字在宽度受限时溢出。
 */
open class CustomTickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /** 测量时计算出的字号缓存（0 表示需要重新计算）。 */
    private var measuredTextSize: Float = 0f

    /** 当前显示文本。 */
    private var currentText = ""
    /** 动画目标文本。 */
    private var targetText = ""

    /** 数字切换动画时长（毫秒）。 */
    private var animationDuration = 300L
    /** 文本自动缩放的最小字号。 */
    private var autoSizeMinTextSize = 12f
    /** 是否开启自动缩放。 */
    private var autoSizeEnabled = true
    /** XML 中配置的最大宽度（像素）。 */
    private var xmlMaxWidthPx = Int.MAX_VALUE
    /** 是否在可见时自动重播。 */
    private var autoReplayOnVisible = true
    /** 自动重播防抖间隔（毫秒）。 */
    private val autoReplayDebounceMs = 250L
    /** 最近一次自动重播时间戳。 */
    private var lastAutoReplayAtMs = 0L

    /** 数字切换动画所用字符集。 */
    private val numberChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.','-',',')
    /** 字符动画进度（索引 -> 进度）。 */
    private val charAnimations = mutableMapOf<Int, Float>()
    /** 字符动画方向（索引 -> 方向）。 */
    private val charDirections = mutableMapOf<Int, Int>()

    /** 切换动画播放器集合。 */
    private var animatorSet: AnimatorSet? = null

    /**
     * 读取切换动画文本画笔。
     */
    private val textPaint: TextPaint = TextPaint()

    /**
     * 读取动画最大字号基线。
     */
    private fun getAutoSizeUpperBound() = textSize
    /**
     * initAttributes runs first so xmlMaxWidthPx is known before any measure, and setupPaint
     * copies the TextView paint so textPaint matches the configured size, color and typeface.
     */
    init {
        initAttributes(attrs, defStyleAttr)
        setupPaint()

        // 增强 padding 初始化
        attrs?.let {
            // The indices used below follow this array: 0 padding, 1 paddingLeft, 2 paddingRight,
            // 3 paddingStart, 4 paddingEnd.
            val paddingAttrs = context.obtainStyledAttributes(
                it, intArrayOf(
                    android.R.attr.padding,
                    android.R.attr.paddingLeft,
                    android.R.attr.paddingRight,
                    android.R.attr.paddingStart,
                    android.R.attr.paddingEnd
                )
            )
            try {
                // Left-side padding counts as declared through paddingLeft or paddingStart, and
                // right-side padding through paddingRight or paddingEnd.
                val hasPadding = paddingAttrs.hasValue(1) || paddingAttrs.hasValue(3)
                val hasPaddingEnd = paddingAttrs.hasValue(2) || paddingAttrs.hasValue(4)
                // Only runs when no side padding is declared and both current side paddings are 0;
                // top and bottom are passed through unchanged.
                if (!hasPadding && !hasPaddingEnd && paddingLeft == 0 && paddingRight == 0) {
                    setPadding(0, paddingTop, 0, paddingBottom)
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a value
                // throws.
                paddingAttrs.recycle()
            }
        } ?: run {
            // Views built from code get the same treatment, judged only by the current left and
            // right padding.
            if (paddingLeft == 0 && paddingRight == 0) {
                setPadding(0, paddingTop, 0, paddingBottom)
            }
        }

        // 禁用 compoundDrawablePadding
        compoundDrawablePadding = 0
    }

    /**
     * 从 XML 属性读取 maxWidth。
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attributes xmlMaxWidthPx keeps Int.MAX_VALUE, which onMeasure treats as no width
        // limit.
        attrs?.let { attributeSet ->
            val typedArray =
                context.obtainStyledAttributes(attributeSet, intArrayOf(android.R.attr.maxWidth))

            // An absent android:maxWidth yields the Int.MAX_VALUE default, so the field stays at
            // its unlimited value.
            try {
                // 仅处理自定义的 maxWidth，保留其他属性使用父类处理
                xmlMaxWidthPx = typedArray.getDimensionPixelSize(0, Int.MAX_VALUE)

            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * 应用文本样式：0=normal 1=bold 2=italic 3=bold_italic。
     */
    private fun applyTextStyle(textStyle: Int) {
        // Styles are derived from the current typeface, falling back to Typeface.DEFAULT when none
        // is set.
        val currentTypeface = typeface ?: Typeface.DEFAULT
        val newTypeface = when (textStyle) {
            1 -> Typeface.create(currentTypeface, Typeface.BOLD) // bold
            2 -> Typeface.create(currentTypeface, Typeface.ITALIC) // italic
            3 -> Typeface.create(currentTypeface, Typeface.BOLD_ITALIC) // bold_italic
            else -> Typeface.create(currentTypeface, Typeface.NORMAL) // normal
        }
        // Goes through the overridden setTypeface, so the size cache is cleared and a relayout is
        // requested.
        typeface = newTypeface
    }

    /**
     * 监听字体变化并重置测量缓存。
     *
     * @param tf 字体对象
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        // Glyph widths depend on the typeface, so the fitted size must be searched again on the
        // next measure.
        measuredTextSize = 0f
        requestLayout()
        invalidate()
    }

    /**
     * 监听字体变化并重置测量缓存。
     *
     * @param tf 字体对象
     * @param style 字体样式
     */
    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(tf, style)
        measuredTextSize = 0f
        requestLayout()
        invalidate()
    }

    /**
     * 初始化动画文字画笔。
     */
    private fun setupPaint() {
        // Copies size, color, typeface and flags from the TextView paint; later calls overwrite
        // textSize, which is why callers set it again right after.
        textPaint.apply {
            set(getPaint())
            // Left alignment makes each drawText x the left edge of a glyph, matching how onDraw
            // advances currentX slot by slot.
            textAlign = Paint.Align.LEFT
        }
    }

    /**
     * 测量宽度并调整字号以适配可用空间。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Paint is re-copied on every measure so TextView changes made after construction reach
        // the ticker paint.
        setupPaint()
        // The incoming text is measured first so the size fits what the animation ends on; "0"
        // keeps an empty view one digit wide and one line tall.
        val textToMeasure = if (targetText.isNotEmpty()) targetText else currentText
        val safeTextToMeasure = textToMeasure.ifEmpty { "0" }

        // 优化：优先使用 maxWidth（XML 属性）其次使用自定义maxWidth属性
        val effectiveMaxWidth = when {
            // TextView's own maxWidth wins whenever it is positive; xmlMaxWidthPx is read only
            // when it is 0 or negative, and Int.MAX_VALUE means no limit throughout.
            maxWidth > 0 -> maxWidth
            xmlMaxWidthPx != Int.MAX_VALUE -> xmlMaxWidthPx
            else -> Int.MAX_VALUE
        }

        // 测量文字宽度
        textPaint.textSize = textSize
        // Width at the unscaled textSize, used only to decide whether fitting is needed.
        val textWidth = textPaint.measureText(safeTextToMeasure)

        // 计算可用宽度 
        val availableWidth = when (widthMode) {
            // With no parent bound only maxWidth limits the content; without it availableWidth
            // stays Int.MAX_VALUE and auto-size is skipped.
            MeasureSpec.UNSPECIFIED -> {
                if (effectiveMaxWidth < Int.MAX_VALUE) {
                    effectiveMaxWidth - paddingLeft - paddingRight
                } else {
                    Int.MAX_VALUE
                }
            }
            // For example widthSize 300, padding 10+10 and maxWidth 200 give min(280, 180) = 180
            // px of content.
            MeasureSpec.EXACTLY -> {
                val contentWidth = widthSize - paddingLeft - paddingRight
                if (effectiveMaxWidth < Int.MAX_VALUE) {
                    minOf(contentWidth, effectiveMaxWidth - paddingLeft - paddingRight)
                } else {
                    contentWidth
                }
            }
            else -> {
                // In AT_MOST mode a set maxWidth replaces the spec size here; resolveSize at the
                // end still caps the measured width at the spec size.
                if (effectiveMaxWidth < Int.MAX_VALUE) {
                    effectiveMaxWidth - paddingLeft - paddingRight
                } else {
                    widthSize - paddingLeft - paddingRight
                }
            }
        }

        // 优化：自适应逻辑
        val optimalTextSize = if (autoSizeEnabled && availableWidth > 0 && availableWidth < Int.MAX_VALUE) {
            // 使用可用宽度进行判断
            val compareWidth = (availableWidth + paddingLeft + paddingRight).toFloat()
            // Padding is added back because compareWidth includes it. With maxWidth
            // 200, padding 10+10 and text 190 px, 210 > 200, so a size is searched against 180 px.
            if (textWidth + paddingLeft + paddingRight > compareWidth) {
                // Reached only when the text at textSize overflows; a negative availableWidth from
                // large padding skips this branch through the check above.
                findOptimalTextSize(safeTextToMeasure, availableWidth)
            } else {
                // Since the upper bound is textSize itself, this yields textSize whenever it is at
                // least autoSizeMinTextSize, so a fitting text is never enlarged.
                textSize.coerceIn(autoSizeMinTextSize, getAutoSizeUpperBound())
            }
        } else {
            // Auto-size off, or no finite positive width to fit into.
            textSize.coerceIn(autoSizeMinTextSize, getAutoSizeUpperBound())
        }

        // onDraw draws with this value; a reset to 0 elsewhere makes onDraw fall back to textSize
        // until the next measure stores a new one.
        measuredTextSize = optimalTextSize

        // 计算最终高度和宽度
        textPaint.textSize = optimalTextSize
        val finalTextWidth = textPaint.measureText(safeTextToMeasure)
        // ascent is negative, so descent minus ascent is the full line height at the fitted size.
        val fontMetrics = textPaint.descent() - textPaint.ascent()

        // toInt truncates, so a 180.7 px text plus 20 px padding asks for 200 px.
        val desiredWidth = (finalTextWidth + paddingLeft + paddingRight).toInt()
        val desiredHeight = (fontMetrics + paddingTop + paddingBottom).toInt()

        // 优化宽度测量：在AT_MOST模式下确保不超过maxWidth
        val finalWidth = when (widthMode) {
            // An exact width is kept even if it exceeds maxWidth; onDraw then stops at the content
            // edge.
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // 在约束模式下，确保宽度不超过 maxWidth
                if (effectiveMaxWidth < Int.MAX_VALUE) {
                    // The desired width already includes padding, so it is capped by the full
                    // maxWidth, not the content width.
                    desiredWidth.coerceAtMost(effectiveMaxWidth)
                } else {
                    desiredWidth
                }
            }
            else -> widthSize
        }

        // resolveSize returns the spec size for EXACTLY and the smaller of the two for AT_MOST.
        setMeasuredDimension(
            resolveSize(finalWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * 按可用宽度二分查找最优字号。
     */
    private fun findOptimalTextSize(
        text: String,
        availableWidth: Int
    ): Float {
        // onMeasure passes "0" instead of empty text, so this guard matters only for other
        // callers.
        if (text.isEmpty()) return getAutoSizeUpperBound()

        // 预留安全边距
        val safeWidth = (availableWidth - 2f).coerceAtLeast(1f)

        var minSize = autoSizeMinTextSize
        var maxSize = getAutoSizeUpperBound()
        // Starting at the minimum means that when no tested size fits, the minimum is returned.
        var optimalSize = minSize

        // Binary search over font size; a fit moves the floor above testSize, a miss moves the
        // ceiling below it. From 12..40: 26 fits, floor 26.1; 33.05 misses, ceiling 32.95; this
        // repeats until the gap is at most 0.5.
        while (maxSize - minSize > 0.5f) {
            val testSize = (minSize + maxSize) / 2
            textPaint.textSize = testSize

            val width = textPaint.measureText(text)
            val bounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            // Uses the larger of advance width and ink bounds so glyphs that overhang their
            // advance still fit.
            val actualWidth = maxOf(width, bounds.width().toFloat())

            if (actualWidth <= safeWidth) {
                optimalSize = testSize
                minSize = testSize + 0.1f
            } else {
                maxSize = testSize - 0.1f
            }
        }

        // 最终验证
        textPaint.textSize = optimalSize
        val finalWidth = textPaint.measureText(text)

        // The last check uses advance width only; an overflow scales the size proportionally, e.g.
        // size 20 at 190 px against 178 px becomes about 18.74, floored at the minimum.
        if (finalWidth > safeWidth) {
            optimalSize = (optimalSize * safeWidth / finalWidth).coerceAtLeast(autoSizeMinTextSize)
        }

        // The final clamp keeps the result inside the search range.
        return optimalSize.coerceIn(autoSizeMinTextSize, getAutoSizeUpperBound())
    }

    /**
     * 绘制数字切换动画。
     */
    override fun onDraw(canvas: Canvas) {
        // The superclass pass is clipped so its static text is not painted; the ticker glyphs
        // from currentText and targetText are painted instead.
        canvas.save()
        canvas.clipRect(0, 0, 0, 0)
        super.onDraw(canvas)
        canvas.restore()
        // Refreshes color and typeface from the TextView before drawing; textSize is set right
        // after.
        setupPaint()

        val displayTarget = targetText
        val displayCurrent = currentText

        if (displayTarget.isEmpty() && displayCurrent.isEmpty()) return

        // Falls back to the clamped textSize when the cache was reset and no measure has run
        // since.
        val safeTextSize = if (measuredTextSize > 0) measuredTextSize
        else textSize.coerceIn(autoSizeMinTextSize, getAutoSizeUpperBound())

        textPaint.textSize = safeTextSize

        // 计算文本垂直居中位置
        val textMetrics = textPaint.descent() + textPaint.ascent()
        // Centers the ascent-to-descent box: height 60, ascent -30 and descent 8 put the baseline
        // at 30 + 11 = 41.
        val textY = height / 2f - textMetrics / 2f

        var currentX = paddingLeft.toFloat()
        // Right edge of the content area; glyphs are drawn only while they end at or before it.
        val contentWidth = width.toFloat() - paddingRight

        // Walks the longer string; positions past the end of either string count as ' ', which
        // draws nothing.
        val charCount = maxOf(displayCurrent.length, displayTarget.length)

        for (i in 0 until charCount) {
            if (currentX >= contentWidth) {
                break
            }

            // 计算字符动画进度（0 开始，1 结束）
            val animProgress = charAnimations[i] ?: 1f

            // 获取当前字符和下个字符
            val currentChar = if (displayCurrent.length > i) displayCurrent[i] else ' '
            // A missing target position makes the old character slide out with nothing replacing
            // it.
            val targetChar = if (displayTarget.length > i) displayTarget[i] else ' '

            // 计算字符宽度（取较大值以标准化）
            val currentCharWidth = textPaint.measureText(currentChar.toString())
            val targetCharWidth = textPaint.measureText(targetChar.toString())
            // Each slot is as wide as the wider of its two glyphs, so columns do not shift while
            // characters change.
            val charWidth = maxOf(currentCharWidth, targetCharWidth)

            // 超出边界时停止绘制
            if (currentX + charWidth > contentWidth) {
                // A glyph that would cross the right edge is dropped with everything after it, not
                // drawn partly.
                break
            }

            // Only slots with progress below 1 animate; slots absent from charAnimations count as
            // finished.
            if (animProgress < 1f) {
                // 字符动画渲染：上下滑动切换
                val direction = charDirections[i] ?: if (i % 2 == 0) 1 else -1
                // One full line height, so each character travels exactly one slot.
                val offset = textPaint.descent() - textPaint.ascent()

                // 计算当前值和目标值的纵向偏移量
                val currentOffset = offset * animProgress * direction
                // With progress 0.25 and direction 1 the old glyph is a quarter line below and the
                // new one three quarters above; at 1 the old one is a full line away and the new
                // one sits at 0. Direction -1 mirrors this.
                val targetOffset = offset * (animProgress - 1f) * direction

                // 绘制当前字符出场
                if (currentChar != ' ') {
                    // save and restore keep the translation from carrying over to the next glyph
                    // or slot.
                    canvas.save()
                    canvas.translate(0f, currentOffset)
                    canvas.drawText(currentChar.toString(), currentX, textY, textPaint)
                    canvas.restore()
                }

                // 绘制下个字符入场
                canvas.save()
                canvas.translate(0f, targetOffset)
                if (targetChar != ' ') {
                    canvas.drawText(targetChar.toString(), currentX, textY, textPaint)
                }
                canvas.restore()
            } else {
                // 动画完成：直接绘制
                if (targetChar != ' ') {
                    // A finished slot shows only the target character.
                    canvas.drawText(targetChar.toString(), currentX, textY, textPaint)
                }
            }

            // Advances by the slot width chosen above, not by the target glyph alone.
            currentX += charWidth
        }
    }

    /**
     * 设置文本，并决定是否开启切换动画。
     */
    fun setText(text: String, animate: Boolean = true) {
        // Repeating the current target is ignored, even while an animation toward it is running;
        // the TextView's own text is never updated by this method.
        if (text == targetText) return

        // Cancelling first lets the cancel listener commit the old target as currentText before
        // targetText is replaced, so the new animation starts from what was on its way in.
        animatorSet?.cancel()
        targetText = text
        measuredTextSize = 0f // 重置以强制重新计算

        // The first text, or any call with animate false, appears at once.
        if (animate && currentText.isNotEmpty()) {
            startAnimation()
        } else {
            currentText = targetText
            charAnimations.clear()
            requestLayout()
            invalidate()
        }
    }

    /**
     * 尺寸变化时刷新自适应字号。
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 宽度变化时更新自适应字号
        if (w != oldw && w > 0) {
            measuredTextSize = 0f // 重置
            requestLayout()
            invalidate()
        }
    }

    // 确保视图附加到窗口时也触发重播
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoReplayOnVisible) {
            // Posting defers the check until after this callback so isShown and the size reflect
            // the new state.
            post { triggerAutoReplayIfVisible() }
        }
    }

    // 确保视图窗口可见性变化时也触发重播
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Several of these callbacks can fire for one appearance; the debounce in
        // triggerAutoReplayIfVisible collapses them.
        if (autoReplayOnVisible && visibility == VISIBLE) {
            post { triggerAutoReplayIfVisible() }
        }
    }

    // 确保窗口焦点变化时也触发重播
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (autoReplayOnVisible && hasWindowFocus) {
            post { triggerAutoReplayIfVisible() }
        }
    }

    // 确保自身可见性变化时也触发重播
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (autoReplayOnVisible && visibility == VISIBLE) {
            post { triggerAutoReplayIfVisible() }
        }
    }

    // 确保聚合可见性变化时也触发重播
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (autoReplayOnVisible && isVisible) {
            post { triggerAutoReplayIfVisible() }
        }
    }

    /**
     * 仅在控件真正可见时触发重播，并做防抖避免重复触发。
     */
    private fun triggerAutoReplayIfVisible() {
        // isShown needs this view and every ancestor visible and attached; a zero-size view has
        // nothing to draw yet.
        if (!isShown || width <= 0 || height <= 0) return

        val now = System.currentTimeMillis()
        // Calls at 1000 and 1100 ms run only once, since 100 < 250; a call at 1300 ms runs again.
        if (now - lastAutoReplayAtMs < autoReplayDebounceMs) return

        lastAutoReplayAtMs = now
        replayAnimation()
    }

    /**
     * 启动数字切换动画。
     */
    private fun startAnimation() {
        // Any running set is cancelled, whose listener commits its target, before progress maps
        // are rebuilt.
        animatorSet?.cancel()

        val animators = mutableListOf<Animator>()
        val maxLength = maxOf(currentText.length, targetText.length)

        for (i in 0 until maxLength) {
            val currentChar = if (i < currentText.length) currentText[i] else ' '
            val targetChar = if (i < targetText.length) targetText[i] else ' '

            // 确保动画方向设置
            charDirections[i] = if (i % 2 == 0) 1 else -1

            // Only characters that differ get an animator; equal ones are fixed at progress 1 so
            // onDraw draws them still.
            if (currentChar != targetChar) {
                // All animators share one duration and are played together, so every changing slot
                // moves in step.
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = animationDuration
                    addUpdateListener { animation ->
                        charAnimations[i] = animation.animatedValue as Float
                        // Each frame redraws the whole view; onDraw reads the progress written
                        // just before.
                        invalidate()
                    }
                }
                animators.add(animator)
            } else {
                // 不变字符立即完成动画
                charAnimations[i] = 1f
            }
        }

        if (animators.isNotEmpty()) {
            animatorSet = AnimatorSet().apply {
                playTogether(animators)
                addListener(object : Animator.AnimatorListener {
                    // Committing the target here and clearing both maps returns onDraw to drawing
                    // targetText statically.
                    override fun onAnimationEnd(animation: Animator) {
                        currentText = targetText
                        charAnimations.clear()
                        charDirections.clear()
                        requestLayout() // 动画完成后重新计算布局
                        invalidate()
                    }

                    // Cancel commits the same final state, so an interrupted animation jumps to
                    // its target. Cancel is followed by an end callback, which repeats these
                    // idempotent steps.
                    override fun onAnimationCancel(animation: Animator) {
                        currentText = targetText
                        charAnimations.clear()
                        charDirections.clear()
                        requestLayout()
                        invalidate()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }
        } else {
            // 如果没有需要动画的字符，确保最终状态正确
            currentText = targetText
            charAnimations.clear()
            charDirections.clear()
            invalidate()
        }
        // Relayout at the start lets onMeasure fit the size to targetText while it animates in.
        requestLayout()
    }

    /**
     * 使用当前文本重播动画，适用于可见时触发。
     */
    fun replayAnimation() {
        // Reads targetText, or the TextView's own text when none was set.
        val text = targetText.ifEmpty { this.text?.toString().orEmpty() }
        // Nothing to show, so the view is left unchanged.
        if (text.isEmpty()) return
        // Cancelling first commits any running target before currentText is blanked.
        animatorSet?.cancel()
        targetText = text
        // With a blank current text every target character differs from ' ', so the whole text
        // slides in.
        currentText = ""
        measuredTextSize = 0f // 重置测量缓存
        startAnimation()
    }

    /**
     * 设置是否在可见时自动重播。
     */
    fun setAutoReplayOnVisible(enabled: Boolean) {
        // Replays already posted still run, since triggerAutoReplayIfVisible does not read this
        // flag.
        autoReplayOnVisible = enabled
    }

    /**
     * 设置数字切换动画时长（毫秒）。
     */
    fun setAnimationDuration(duration: Long) {
        // Applies to animators built by later startAnimation calls; a running set keeps its
        // duration.
        animationDuration = duration
    }

    /**
     * 从窗口移除时取消动画。
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling runs the cancel listener, so currentText holds the final target while
        // detached.
        animatorSet?.cancel()
    }
}
