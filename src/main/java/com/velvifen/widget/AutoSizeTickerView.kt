/*
 * Hosts a scrolling-digit TickerView inside a FrameLayout. When auto-sizing is on, each measure
 * pass picks the largest text size whose measured width fits the available width. onMeasure runs a
 * binary search with a separate Paint that mirrors the ticker's typeface, then pushes the result
 * into the ticker through reflection, falling back to scaling the whole view. setText and
 * setTypeface keep the ticker and the measuring Paint in step, and setText requests a new layout
 * so the size is worked out again.
 */
package com.velvifen.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import com.velvifen.R

class AutoSizeTickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Uses number-only character lists and 300 ms animations in any scrolling direction.
     */
    private val tickerView: TickerView = TickerView(context).apply {
        setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        setAnimationDuration(300L)
        // 使用数字字符列表
        setCharacterLists(TickerUtils.provideNumberList())
    }
    // 最小字体大小
    private var autoSizeMinTextSize = 12f

    // 最大字体大小
    private var autoSizeMaxTextSize = 50f

    // 是否开启自适应字号
    private var autoSizeEnabled = true

    // 测量文本大小的Paint对象
    private val textPaint = Paint()
    fun setCharacterList(charList: CharArray) {
        // 不做处理
    }

    init {
        addView(tickerView)  // 关键：将 TickerView 添加到 FrameLayout 中

        // The measuring Paint needs the ticker's typeface, or measured widths would not match the
        // drawn ones.
        textPaint.typeface = tickerView.typeface

        initAttributes(attrs, defStyleAttr)
    }

    /**
     * 初始化属性
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoSizeTickerView,
            defStyleAttr,
            0
        )

        try {
            // Defaults are 12 sp and 50 sp converted to pixels, replacing the raw 12f and 50f
            // field values; at a scaled density of 2 they become 24 px and 100 px.
            autoSizeMinTextSize = typedArray.getDimension(
                R.styleable.AutoSizeTickerView_tickerAutoSizeMinTextSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    resources.displayMetrics
                )
            )

            autoSizeMaxTextSize = typedArray.getDimension(
                R.styleable.AutoSizeTickerView_tickerAutoSizeMaxTextSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    50f,
                    resources.displayMetrics
                )
            )

            // Type 1, which is also the default, enables auto-sizing; any other value turns it
            // off.
            val autoSizeType =
                typedArray.getInt(R.styleable.AutoSizeTickerView_tickerAutoSizeTextType, 1)
            autoSizeEnabled = autoSizeType == 1
        } finally {
            // finally makes sure recycle runs even if a read throws.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With auto-sizing off, the ticker keeps its current size and measuring is the plain
        // FrameLayout one.
        if (!autoSizeEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // 获取可用宽度（减去padding）
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        // A zero or negative width, such as padding wider than the spec, skips resizing and keeps
        // the size applied last.
        if (availableWidth > 0) {
            val textSize = findOptimalTextSize(availableWidth)
            applyTextSize(textSize)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 寻找最优字体大小
     */
    private fun findOptimalTextSize(availableWidth: Int): Float {
        // Empty text returns the maximum size without measuring anything.
        val text = tickerView.text?.toString() ?: ""
        if (text.isEmpty()) {
            return autoSizeMaxTextSize
        }

        var minSize = autoSizeMinTextSize
        var maxSize = autoSizeMaxTextSize
        // Starts at the minimum, so if even the smallest size tried overflows, the result is the
        // minimum.
        var optimalSize = minSize

        // 二分法查找最优字体大小
        while (minSize <= maxSize) {
            // Sizes step by whole pixels. With min 12 and max 50, the first try is 31; if it fits,
            // the search moves to 32..50 and next tries 41, otherwise to 12..30 and next tries 21.
            // The loop ends once min passes max.
            val middleSize = (minSize + maxSize) / 2
            textPaint.textSize = middleSize

            val textWidth = textPaint.measureText(text)

            if (textWidth <= availableWidth) {
                optimalSize = middleSize
                minSize = middleSize + 1
            } else {
                maxSize = middleSize - 1
            }
        }

        return optimalSize.coerceIn(autoSizeMinTextSize, autoSizeMaxTextSize)
    }

    /**
     * 应用字体大小
     */
    private fun applyTextSize(textSize: Float) {
        // 通过反射设置
        setTickerTextSizeViaReflection(textSize)
    }

    /**
     * 通过反射设置字体大小
     */
    private fun setTickerTextSizeViaReflection(textSize: Float) {
        // Tries the private textSize field first; only a NoSuchFieldException moves on to the
        // textPaint field.
        try {
            // 尝试访问内部字段
            val textSizeField = TickerView::class.java.getDeclaredField("textSize")
            textSizeField.isAccessible = true
            textSizeField.setFloat(tickerView, textSize)
        } catch (e: NoSuchFieldException) {
            // 如果字段不存在，尝试其他方法
            try {
                val textPaintField = TickerView::class.java.getDeclaredField("textPaint")
                textPaintField.isAccessible = true
                val paint = textPaintField.get(tickerView) as Paint
                paint.textSize = textSize
            } catch (_: Exception) {
                // 如果仍然失败，使用缩放作为最后手段
                val scale = textSize / autoSizeMaxTextSize
                // The last resort scales the whole ticker relative to the maximum, so 25 px
                // against a 50 px maximum gives 0.5; it returns before the redraw calls below.
                tickerView.scaleX = scale
                tickerView.scaleY = scale
                return
            }
        }

        // 触发重绘
        tickerView.invalidate()
        // After a reflective write, the ticker is redrawn and laid out again so it picks up the
        // new size.
        tickerView.requestLayout()
    }

    /**
     * 设置文本（保持原有的动画效果）
     */
    fun setText(text: String) {
        // Only onMeasure works out the size again, so auto-sizing needs this layout request after
        // every text change.
        tickerView.text = text
        if (autoSizeEnabled) {
            requestLayout()
        }
    }
    /**
     * Both must change together, because findOptimalTextSize measures with textPaint.
     */
    fun setTypeface(typeface: Typeface){
        tickerView.setTypeface(typeface)
        textPaint.typeface = typeface
    }

    /**
     * JvmName renames the accessors so they don't clash on the JVM with setText and setTypeface
     * above, which have the same signatures.
     */
    @get:JvmName("textValue")
    @set:JvmName("textAssign")
    var text: String
        get() = tickerView.text ?: ""
        set(value) = setText(value)

    @get:JvmName("typefaceValue")
    @set:JvmName("typefaceAssign")
    var typeface: Typeface
        get() = tickerView.typeface
        set(value) = setTypeface(value)
}
