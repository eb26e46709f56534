/*
 * Extends the AppCompat text view with a rounded, optionally stroked background built from XML
 * attributes, compound drawables sized by attributes, and optional centering of those drawables
 * beside the text. Attributes are read once in init, which sizes the four relative compound
 * drawables and installs either the given common background or a GradientDrawable built from the
 * corner, stroke and color fields. Compound drawable changes pass through storeDrawables, which
 * keeps a base Rect per slot. onDraw shifts each drawable from that base toward the text, using
 * the text size measured on first layout or in setText. It may also translate the canvas, which
 * onDrawForeground then undoes.
 */
package com.velvifen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velvifen.R
import com.velvifen.ext.dp2px

/**
 * The JvmOverloads constructor yields the one-, two- and three-argument View constructors, and all
 * of them reach init after the superclass has finished constructing.
 */
class RichTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    // 位置
    @Retention(AnnotationRetention.SOURCE)
    annotation class POSITION {
        /**
         * Slot indices 0 to 3 follow the start, top, end, bottom order of
         * compoundDrawablesRelative and of mDrawables and mDrawablesBounds, so they index those
         * arrays directly.
         */
        companion object {
            var START = 0
            var TOP = 1
            var END = 2
            var BOTTOM = 3
        }
    }

    // 背景圆角
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    /**
     * Uniform radius; when it is non-zero, the background getter copies it into every corner
     * radius still at 0, so per-corner values set to something else win.
     */
    private var radius = 0

    /**
     * Stroke color; 0 means the background gets no stroke, and edgeWidth is then not used.
     */
    private var edgeLineColor = 0
    private var edgeWidth = 0
    /**
     * Fill color; 0 leaves the generated GradientDrawable without a fill color.
     */
    private var backgroundColor = 0
    /**
     * When set from XML it replaces the generated GradientDrawable at init; a later
     * setBackgroundColor replaces it again with a generated one.
     */
    private var commonBackground: Drawable? = null
    private var enableTextInCenter = false          // enableCenterDrawables为true时生效
    private var enableCenterDrawables = false       // 需要设置对齐方式为center

    /**
     * False until onLayout has run onFirstLayout; setText clears it when no layout exists, so the
     * next layout measures again.
     */
    private var firstLayout = false
    /**
     * Both flags are refreshed in onLayout only while enableCenterDrawables is true, and onDraw
     * shifts drawables only along an axis whose flag is set.
     */
    private var isCenterHorizontal = false          // 默认不居中
    private var isCenterVertical = false            // 默认不居中

    /**
     * Measured text extent in pixels that calcOffset subtracts from the view size; the width is
     * capped by the first line's width, and the height is lineHeight times lineCount.
     */
    private var mTextWidth = 0f
    private var mTextHeight = 0f

    // 父类构造期间会回调setCompoundDrawables，此时数组尚未初始化
    private val mDrawables: Array<Drawable?>? = arrayOfNulls<Drawable>(4)
    /**
     * Base bounds per slot; onDraw always offsets from these, so repeated draws never add their
     * shifts together.
     */
    private val mDrawablesBounds = arrayOfNulls<Rect>(4)

    /**
     * Translation applied to the canvas in the current onDraw, read back by onDrawForeground and
     * by the public getters.
     */
    private var canvasTransX = 0
    private var canvasTransY = 0

    init {
        init(context, attrs)
    }

    /***
     * 初始化 获取自定义属性
     * @param context
     * @param attrs
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        //获取4个方向的Drawable
        val drawables: Array<Drawable?> = compoundDrawablesRelative
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RichTextView)
        topLeftRadius = ta.getDimensionPixelSize(R.styleable.RichTextView_top_left_radius, 0)
        topRightRadius = ta.getDimensionPixelSize(R.styleable.RichTextView_top_right_radius, 0)
        bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.RichTextView_bottom_left_radius, 0)
        bottomRightRadius = ta.getDimensionPixelSize(R.styleable.RichTextView_bottom_right_radius, 0)
        edgeLineColor = ta.getColor(R.styleable.RichTextView_edge_line_color, 0)
        // The stroke width defaults to 1 px but is only applied when edge_line_color is non-zero.
        edgeWidth = ta.getDimensionPixelSize(R.styleable.RichTextView_edge_line_width, 1)
        backgroundColor = ta.getColor(R.styleable.RichTextView_background_color, 0)
        commonBackground = ta.getDrawable(R.styleable.RichTextView_common_background)
        enableCenterDrawables = ta.getBoolean(R.styleable.RichTextView_enableCenterDrawables, false)
        enableTextInCenter = ta.getBoolean(R.styleable.RichTextView_enableTextInCenter, false)

        radius = ta.getDimensionPixelSize(R.styleable.RichTextView_radius, 0)
        // Only right and bottom are written, so the size comes from the attribute or falls back to
        // the intrinsic size, while left and top stay as they were.
        if (drawables[POSITION.START] != null) {
            drawables[POSITION.START]!!.bounds.right =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableStartWidth, drawables[POSITION.START]!!.intrinsicWidth)
            drawables[POSITION.START]!!.bounds.bottom =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableStartHeight, drawables[POSITION.START]!!.intrinsicHeight)
        }
        if (drawables[POSITION.TOP] != null) {
            drawables[POSITION.TOP]!!.bounds.right =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableTopWidth, drawables[POSITION.TOP]!!.intrinsicWidth)
            drawables[POSITION.TOP]!!.bounds.bottom =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableTopHeight, drawables[POSITION.TOP]!!.intrinsicHeight)
        }
        if (drawables[POSITION.END] != null) {
            drawables[POSITION.END]!!.bounds.right =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableEndWidth, drawables[POSITION.END]!!.intrinsicWidth)
            drawables[POSITION.END]!!.bounds.bottom =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableEndHeight, drawables[POSITION.END]!!.intrinsicHeight)
        }
        if (drawables[POSITION.BOTTOM] != null) {
            drawables[POSITION.BOTTOM]!!.bounds.right =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableBottomWidth, drawables[POSITION.BOTTOM]!!.intrinsicWidth)
            drawables[POSITION.BOTTOM]!!.bounds.bottom =
                ta.getDimensionPixelSize(R.styleable.RichTextView_drawableBottomHeight, drawables[POSITION.BOTTOM]!!.intrinsicHeight)
        }
        // Reading drawable builds a new GradientDrawable each time, and as a side effect it may
        // fill corner radii from radius.
        if (commonBackground != null) setBackground(commonBackground) else setBackground(drawable)
        ta.recycle()
        // setCompoundDrawablesRelative keeps the bounds set above instead of resetting them to intrinsic
        // size, and through storeDrawables records them as the centering base.
        setCompoundDrawablesRelative(drawables[POSITION.START], drawables[POSITION.TOP], drawables[POSITION.END], drawables[POSITION.BOTTOM])

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (enableCenterDrawables) {
            // Absolute gravity resolves START and END against the layout direction, so a
            // right-to-left layout reports horizontal centering the same way.
            val absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection)
            isCenterHorizontal = (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
            isCenterVertical = (absoluteGravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
        }
        // Text size is measured here because line bounds and line count depend on laid-out text;
        // later measurements come from setText.
        if (!firstLayout) {
            onFirstLayout(left, top, right, bottom)
            firstLayout = true
        }

    }

    private fun onFirstLayout(left: Int, top: Int, right: Int, bottom: Int) {
        measureTextWidth()
        measureTextHeight()
    }

    /**
     * 创建背景
     * @return
     */
    private val drawable: GradientDrawable
        private get() {
            val drawable = GradientDrawable()
            // Example: radius 8 with topLeft 0 and topRight 4 gives corners 8, 4, 8, 8. The filled
            // values are written back to the fields, so corners later set to 0 receive radius
            // again on every rebuild.
            if (radius != 0) {
                if (topLeftRadius == 0) topLeftRadius = radius
                if (topRightRadius == 0) topRightRadius = radius
                if (bottomLeftRadius == 0) bottomLeftRadius = radius
                if (bottomRightRadius == 0) bottomRightRadius = radius
            }
            // GradientDrawable takes an x and y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left.
            drawable.cornerRadii = floatArrayOf(
                topLeftRadius.toFloat(), topLeftRadius.toFloat(), topRightRadius.toFloat(), topRightRadius.toFloat(),
                bottomRightRadius.toFloat(), bottomRightRadius.toFloat(), bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
            )
            if (edgeLineColor != 0) drawable.setStroke(edgeWidth, edgeLineColor)
            if (backgroundColor != 0) drawable.setColor(backgroundColor)
            return drawable
        }

    /***
     * 设置背景颜色
     */
    override fun setBackgroundColor(color: Int) {
        // Rebuilds the GradientDrawable from all stored fields, so earlier setStroke and setRadius
        // calls take effect here, and any common background is replaced.
        backgroundColor = color
        background = drawable
    }

    /***
     * 设置边框
     */
    fun setStroke(color: Int, width: Int) {
        // Only stores the values; the background keeps its old stroke until setBackgroundColor
        // rebuilds it.
        edgeLineColor = color
        edgeWidth = width
    }

    /***
     * 设置圆角
     */
    fun setRadius(topLeft: Int? = 0, topRight: Int? = 0, bottomLeft: Int? = 0, bottomRight: Int? = 0) {
        // A null argument keeps that corner, while an omitted one defaults to 0 and is converted
        // with dp2px like any other value; as with setStroke, the background changes only when
        // setBackgroundColor rebuilds it.
        if (topLeft != null) topLeftRadius = dp2px(topLeft.toFloat())
        if (topRight != null) topRightRadius = dp2px(topRight.toFloat())
        if (bottomLeft != null) bottomLeftRadius = dp2px(bottomLeft.toFloat())
        if (bottomRight != null) bottomRightRadius = dp2px(bottomRight.toFloat())
    }

    /***
     * 绘制主逻辑
     */
    override fun onDraw(canvas: Canvas) {
        canvasTransX = 0
        canvasTransY = 0
        if (enableCenterDrawables && (isCenterHorizontal or isCenterVertical)) {
            val textNotEmpty = !TextUtils.isEmpty(text);
            var transX = 0
            var transY = 0
            // Example: width 300, compoundPaddingStart 40, compoundPaddingEnd 10 and text width
            // 100 give an offset of 75, so the start drawable moves 75 px right from its base,
            // next to the centered text.
            if (mDrawables!![POSITION.START] != null && isCenterHorizontal) {
                val bounds: Rect? = mDrawablesBounds.get(POSITION.START)
                val offset = calcOffset(POSITION.START).toInt()
                mDrawables[POSITION.START]!!.setBounds(bounds!!.left + offset, bounds.top, bounds.right + offset, bounds.bottom)
                // Half of the drawable width plus padding; shr 1 halves and rounds down, so 24 + 8
                // = 32 gives -16.
                if (enableTextInCenter && textNotEmpty) transX -= ((bounds.width() + compoundDrawablePadding) shr 1)
            }
            if (mDrawables[POSITION.TOP] != null && isCenterVertical) {
                val bounds: Rect? = mDrawablesBounds.get(POSITION.TOP)
                val offset = calcOffset(POSITION.TOP).toInt()
                mDrawables[POSITION.TOP]!!.setBounds(bounds!!.left, bounds.top + offset, bounds.right, bounds.bottom + offset)
                if (enableTextInCenter  && textNotEmpty) transY -= ((bounds.height() + compoundDrawablePadding) shr 1)
            }
            if (mDrawables[POSITION.END] != null && isCenterHorizontal) {
                val bounds: Rect? = mDrawablesBounds.get(POSITION.END)
                // Negated so the end drawable moves toward the text from the end side by the same
                // half of the free space.
                val offset: Int = -calcOffset(POSITION.END).toInt()
                mDrawables[POSITION.END]!!.setBounds(bounds!!.left + offset, bounds.top, bounds.right + offset, bounds.bottom)
                if (enableTextInCenter  && textNotEmpty) transX += (bounds.width() + compoundDrawablePadding) shr 1
            }
            if (mDrawables[POSITION.BOTTOM] != null && isCenterVertical) {
                val bounds: Rect? = mDrawablesBounds.get(POSITION.BOTTOM)
                val offset: Int = -calcOffset(POSITION.BOTTOM).toInt()
                mDrawables[POSITION.BOTTOM]!!.setBounds(bounds!!.left, bounds.top + offset, bounds.right, bounds.bottom + offset)
                if (enableTextInCenter  && textNotEmpty) transY += (bounds.height() + compoundDrawablePadding) shr 1
            }
            // Translating before super.onDraw moves both the text and the compound drawables; a
            // start and an end drawable of equal size cancel to a translation of 0.
            if (enableTextInCenter  && textNotEmpty) {
                canvas.translate(transX.toFloat(), transY.toFloat())
                this.canvasTransX = transX
                this.canvasTransY = transY
            }
        }
        super.onDraw(canvas)
    }

    override fun onDrawForeground(canvas: Canvas) {
        // Undoes the text translation so the foreground is drawn in untranslated coordinates; the
        // fields are reset at the start of each onDraw, so a draw that skips translation
        // subtracts nothing.
        canvas.translate((-canvasTransX).toFloat(), (-canvasTransY).toFloat())
        super.onDrawForeground(canvas)
    }

    /***
     * 计算左右或上下的偏移量
     */
    private fun calcOffset(position: Int): Float {
        return when (position) {
            // Half the space left after the compound paddings and the text; callers truncate it
            // with toInt. When the text is wider than the space the result is negative and the
            // drawables move outward.
            POSITION.START, POSITION.END -> (width - (compoundPaddingStart + compoundPaddingEnd + getTextWidth())) / 2
            POSITION.TOP, POSITION.BOTTOM -> (height - (compoundPaddingTop + compoundPaddingBottom + getTextHeight())) / 2
            else -> 0.0f
        }
    }


    /**
     * Returns the translation applied in the latest onDraw, 0 when that draw did not translate the
     * text.
     */
    fun getCanvasTransX(): Int {
        return canvasTransX
    }

    fun getCanvasTransY(): Int {
        return canvasTransY
    }

    /***
     * 计算有效文本宽度
     */
    fun measureTextWidth() {
        var textWidth: Float
        val rect = Rect()
        // The first line's bounds cap the width measured for the whole string; a zero line width
        // leaves the measurement as it is.
        getLineBounds(0, rect)
        // Text takes priority, the hint is measured only when the text is empty, and the width is
        // 0 when both are empty.
        if (text != null && text.length > 0) {
            val s = text.toString()
            textWidth = paint.measureText(s)
            val maxWidth = rect.width().toFloat()
            if (textWidth > maxWidth && maxWidth != 0f) textWidth = maxWidth
            mTextWidth = textWidth
        } else if (hint != null && hint.length > 0) {
            val s = hint.toString()
            textWidth = paint.measureText(s)
            val maxWidth = rect.width().toFloat()
            if (textWidth > maxWidth && maxWidth != 0f) textWidth = maxWidth
            mTextWidth = textWidth
        } else {
            mTextWidth = 0f
        }
    }

    /***
     * 计算有效文本高度
     */
    fun measureTextHeight() {
        // Text and hint both use lineHeight times lineCount, so the value depends on the line
        // count of the current layout.
        mTextHeight = if (text != null && text.length > 0) {
            (lineHeight * lineCount).toFloat()
        } else if (hint != null && hint.length > 0) {
            (lineHeight * lineCount).toFloat()
        } else {
            0f
        }
    }

    /***
     * 获取有效文本宽度
     */
    fun getTextWidth(): Float {
        return mTextWidth
    }

    /***
     * 获取有效文本高度
     */
    fun getTextHeight(): Float {
        return mTextHeight
    }

    /***
     * 设置文本
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Without a layout the measurements below may not hold, so the next onLayout runs
        // onFirstLayout again.
        if (layout == null) firstLayout = false
        measureTextWidth()
        measureTextHeight()
    }

    /**
     * Returns the live array, so writes into it change which drawables onDraw offsets.
     */
    fun getDrawables(): Array<Drawable?>? {
        return mDrawables
    }

    /***
     * 设置图片资源
     */
    fun setDrawable(position: Int, drawable: Drawable?, width: Int, height: Int) {
        // position must be 0 to 3, as defined in POSITION.
        this.mDrawables!![position] = drawable
        if (drawable != null) {
            val rect = Rect()
            // An explicit size is used when either value is not -1; with both at -1 the drawable
            // keeps its current bounds if they are positive, otherwise its intrinsic size.
            if (width != -1 || height != -1) {
                rect.right = width
                rect.bottom = height
            } else {
                if (drawable.bounds.width() > 0 && drawable.bounds.height() > 0) rect[drawable.bounds.left, drawable.bounds.top, drawable.bounds.right] =
                    drawable.bounds.bottom else rect[0, 0, drawable.intrinsicWidth] = drawable.intrinsicHeight
            }
            this.mDrawables[position]!!.setBounds(rect.left, rect.top, rect.right, rect.bottom)
            // The same Rect instance becomes the base bounds for this slot, recorded here rather
            // than in storeDrawables.
            mDrawablesBounds[position] = rect
        }
        // Calls the super version directly, so the override's storeDrawables is skipped and the
        // base rect just stored stays as it is.
        super.setCompoundDrawablesRelative(this.mDrawables[POSITION.START], this.mDrawables[POSITION.TOP], this.mDrawables[POSITION.END], this.mDrawables[POSITION.BOTTOM])
    }

    /**
     * The left and right drawables go into the start and end slots.
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        storeDrawables(left, top, right, bottom)
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        storeDrawables(start, top, end, bottom)
    }

    private fun storeDrawables(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        if (mDrawables != null) {
            // Base bounds are copied only for a new instance; re-setting the same drawable, whose
            // live bounds onDraw has shifted, keeps the unshifted base.
            if (start != null && start != this.mDrawables[POSITION.START]) {
                mDrawablesBounds[POSITION.START] = start.copyBounds()
            }
            this.mDrawables[POSITION.START] = start
            if (top != null && top != this.mDrawables[POSITION.TOP]) {
                mDrawablesBounds[POSITION.TOP] = top.copyBounds()
            }
            this.mDrawables[POSITION.TOP] = top
            if (end != null && end != this.mDrawables[POSITION.END]) {
                mDrawablesBounds[POSITION.END] = end.copyBounds()
            }
            this.mDrawables[POSITION.END] = end
            if (bottom != null && bottom != this.mDrawables[POSITION.BOTTOM]) {
                mDrawablesBounds[POSITION.BOTTOM] = bottom.copyBounds()
            }
            this.mDrawables[POSITION.BOTTOM] = bottom
        }
    }

    /***
     * 链式调用 设置左边图片
     */
    fun setDrawableStart(drawableStart: Drawable?, width: Int = 24, height: Int = 24): RichTextView {
        // The default size of 24 by 24 is converted with dp2px; the other setters take an explicit
        // size, or use -1 to keep the current or intrinsic size.
        setDrawable(POSITION.START, drawableStart, dp2px(width.toFloat()), dp2px(height.toFloat()))
        return this
    }

    /***
     * 链式调用 设置顶部图片
     */
    fun setDrawableTop(drawableTop: Drawable?, width: Int, height: Int): RichTextView {
        setDrawable(POSITION.TOP, drawableTop, dp2px(width.toFloat()), dp2px(height.toFloat()))
        return this
    }

    /***
     * 链式调用 设置顶部图片
     */
    fun setDrawableTop(drawableTop: Drawable?): RichTextView {
        // -1, -1 makes setDrawable use the current bounds, or the intrinsic size when those are
        // empty.
        setDrawable(POSITION.TOP, drawableTop, -1, -1)
        return this
    }

    /***
     * 链式调用 设置右边图片
     */
    fun setDrawableEnd(drawableEnd: Drawable?, width: Int, height: Int): RichTextView {
        setDrawable(POSITION.END, drawableEnd, dp2px(width.toFloat()), dp2px(height.toFloat()))
        return this
    }

    /***
     * 链式调用 设置右边图片
     */
    fun setDrawableEnd(drawableEnd: Drawable?): RichTextView {
        setDrawable(POSITION.END, drawableEnd, -1, -1)
        return this
    }

    /***
     * 链式调用 设置底部图片
     */
    fun setDrawableBottom(drawableBottom: Drawable?, width: Int, height: Int): RichTextView {
        setDrawable(POSITION.BOTTOM, drawableBottom, dp2px(width.toFloat()), dp2px(height.toFloat()))
        return this
    }

    /***
     * 链式调用 设置底部图片
     */
    fun setDrawableBottom(drawableBottom: Drawable?): RichTextView {
        setDrawable(POSITION.BOTTOM, drawableBottom, -1, -1)
        return this
    }

    /***
     * 链式调用 设置文字居中
     */
    fun setEnableTextInCenter(enable: Boolean): RichTextView {
        // Nothing is invalidated here, so the change shows on the next draw.
        enableTextInCenter = enable
        return this
    }

    /***
     * get
     */
    fun isEnableTextInCenter(): Boolean {
        return enableTextInCenter
    }

    /***
     * get
     */
    fun isEnableCenterDrawables(): Boolean {
        return enableCenterDrawables
    }

    /**
     * get
     */
    fun getRadius(): Int {
        // Returns the uniform radius attribute, not any per-corner value.
        return radius
    }

}
