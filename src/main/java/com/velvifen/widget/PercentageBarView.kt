/*
 * Draws a horizontal two-sided ratio bar: a left share from 0 to 100 and its complement on the
 * right, drawn as two coloured regions split by a slanted gap inside a rounded background. Each
 * appearance property has a setter that copies the value into the matching Paint and calls
 * invalidate(), so setting a property updates the view on the next draw. XML attributes are read
 * once in init through those same setters. onSizeChanged builds the clip path, and onDraw draws in
 * order: background, both bars, then a bordered letter box and a percentage label at each end.
 */
package com.velvifen.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velvifen.R

class PercentageBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Clamped to 0..100 on every assignment, so 150 becomes 100 and -5 becomes 0. This keeps the
     * split point inside the bar and the right share non-negative.
     */
    var valueLeft: Int = 47
        /**
         * The Kotlin setter would compile to setValueLeft(int), which would clash with the
         * explicit function below. Renaming it lets both exist.
         */
        @JvmName("valueLeftAssign")
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * Goes through the clamping property setter, so Java callers get the same clamping and redraw.
     */
    fun setValueLeft(value: Int) {
        valueLeft = value
    }

    /**
     * Always 0..100 because valueLeft is clamped; for example, 47 gives 53.
     */
    private val valueRight: Int
        get() = 100 - valueLeft

    /**
     * One colour serves both the left text and the left box border. textColorRight below works the
     * same way for the right side.
     */
    var textColorLeft: Int = context.getColor(R.color.colorUp)
        set(value) {
            field = value
            textPaintLeft.color = value
            borderPaintLeft.color = value
            invalidate()
        }

    var textColorRight: Int = context.getColor(R.color.colorDown)
        set(value) {
            field = value
            textPaintRight.color = value
            borderPaintRight.color = value
            invalidate()
        }

    var progressColorLeft: Int = context.getColor(R.color.c_price_buy_bg)
        set(value) {
            field = value

            progressPaintLeft.color = value
            invalidate()
        }

    var progressColorRight: Int = context.getColor(R.color.c_price_sell_bg)
        set(value) {
            field = value
            progressPaintRight.color = value
            invalidate()
        }

    var barBackgroundColor: Int = context.getColor(R.color.colorBgSecondary)
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    /**
     * These are the letters drawn inside the end boxes. Changing them does not call invalidate(),
     * so the new text appears on the next redraw from some other cause.
     */
    var borderTextLeft: String? = "B"
    var borderTextRight: String? = "S"

    var textSize: Float = dpToPx(16f)
        set(value) {
            field = value
            textPaintLeft.textSize = value
            textPaintRight.textSize = value
            invalidate()
        }

    var cornerRadius: Float = dpToPx(8f)
        set(value) {
            field = value; invalidate()
        }

    // border size & radius
    var squareBoxSize: Float = dpToPx(24f)
        set(value) {
            field = value; invalidate()
        }

    // radius of rectangle border
    var boxCornerRadius: Float = dpToPx(4f)
        set(value) {
            field = value; invalidate()
        }

    /**
     * The horizontal shift of the split line between its top and bottom. The bottom end moves this
     * many pixels to the left, which produces the slant.
     */
    var diagonalOffset: Float = dpToPx(6f)
        set(value) {
            field = value; invalidate()
        }

    /**
     * The total horizontal gap between the two bars. It is taken out of the width before the split
     * is computed and then applied as half on each side of the split line.
     */
    var gapWidth: Float = dpToPx(4f)
        set(value) {
            field = value; invalidate()
        }

    /**
     * Created lazily but configured in init. The colour and size setters write straight into these
     * Paints.
     */
    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val textPaintLeft by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val textPaintRight by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val progressPaintLeft by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val progressPaintRight by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val borderPaintLeft by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val borderPaintRight by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    // Reused Path objects — avoid per-frame allocations
    private val pathLeftProgress = Path()
    private val pathRightProgress = Path()
    private val roundedRectPath = Path()

    /**
     * The paints are first set from the property defaults. The attrs block below then assigns
     * through the setters, so any XML value also reaches the paints.
     */
    init {
        backgroundPaint.apply {
            color = barBackgroundColor
        }

        textPaintLeft.apply {
            color = textColorLeft
            textSize = this@PercentageBarView.textSize
            textAlign = Paint.Align.CENTER
        }

        textPaintRight.apply {
            color = textColorRight
            textSize = this@PercentageBarView.textSize
            textAlign = Paint.Align.CENTER
        }
        progressPaintLeft.apply {
            color = progressColorLeft
        }
        progressPaintRight.apply {
            color = progressColorRight
        }

        borderPaintLeft.apply {
            color = textColorLeft
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1f)
        }

        borderPaintRight.apply {
            color = textColorRight
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1f)
        }

        attrs?.let {
            // Each getter falls back to the current default when the attribute is absent.
            // recycle() in finally releases the TypedArray even if a read throws.
            val ta: TypedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.PercentageBarView, 0, 0)
            try {
                valueLeft = ta.getInteger(R.styleable.PercentageBarView_pbv_valueLeft, valueLeft)
                textColorLeft =
                    ta.getColor(R.styleable.PercentageBarView_pbv_textColorLeft, textColorLeft)
                textColorRight =
                    ta.getColor(R.styleable.PercentageBarView_pbv_textColorRight, textColorRight)
                progressColorLeft = ta.getColor(
                    R.styleable.PercentageBarView_pbv_progressColorLeft, progressColorLeft
                )
                progressColorRight = ta.getColor(
                    R.styleable.PercentageBarView_pbv_progressColorRight, progressColorRight
                )
                barBackgroundColor = ta.getColor(
                    R.styleable.PercentageBarView_pbv_backgroundColor, barBackgroundColor
                )
                textSize = ta.getDimension(R.styleable.PercentageBarView_pbv_textSize, textSize)
                cornerRadius =
                    ta.getDimension(R.styleable.PercentageBarView_pbv_cornerRadius, cornerRadius)
                squareBoxSize = ta.getDimension(
                    R.styleable.PercentageBarView_pbv_squareBoxSize, squareBoxSize
                )
                boxCornerRadius = ta.getDimension(
                    R.styleable.PercentageBarView_pbv_boxCornerRadius, boxCornerRadius
                )
                diagonalOffset = ta.getDimension(
                    R.styleable.PercentageBarView_pbv_diagonalOffset, diagonalOffset
                )
                // getString returns null when the attribute is unset, so the default letter is
                // kept.
                borderTextLeft = ta.getString(R.styleable.PercentageBarView_pbv_borderTextLeft)
                    ?: borderTextLeft
                borderTextRight = ta.getString(R.styleable.PercentageBarView_pbv_borderTextRight)
                    ?: borderTextRight
                gapWidth = ta.getDimension(R.styleable.PercentageBarView_pbv_gapWidth, gapWidth)

            } finally {
                ta.recycle()
            }
        }
    }

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    /**
     * The clip path is rebuilt from the current cornerRadius only here, when the view size
     * changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Update reusable rounded rect path for clipping — avoids per-frame allocation
        roundedRectPath.reset()
        roundedRectPath.addRoundRect(
            0f, 0f, w.toFloat(), h.toFloat(),
            cornerRadius, cornerRadius, Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // Clipping to the rounded rectangle makes the background and both bars follow the rounded
        // corners.
        canvas.clipPath(roundedRectPath)

        canvas.drawRect(0f, 0f, width, height, backgroundPaint)

        val usableWidth = width - gapWidth

        // Example: width 300, gapWidth 4, valueLeft 47. usableWidth is 296 and splitX is 139.12.
        // With diagonalOffset 6, the bottom split point is 133.12.
        val splitX = usableWidth * (valueLeft / 100f)
        // Top splitX, Down splitX - offset
        val splitX_slant_re = splitX - diagonalOffset

        // Reset and reuse progress paths
        pathLeftProgress.reset()
        pathLeftProgress.moveTo(0f, 0f)
        // Continuing the example, the left bar runs from x 0 to 137.12 along the top and from 0 to
        // 131.12 along the bottom, giving a slanted right edge.
        pathLeftProgress.lineTo(splitX - gapWidth / 2f, 0f)
        pathLeftProgress.lineTo(splitX_slant_re - gapWidth / 2f, height)
        pathLeftProgress.lineTo(0f, height)
        pathLeftProgress.close()
        canvas.drawPath(pathLeftProgress, progressPaintLeft)

        pathRightProgress.reset()
        // The right bar starts at 141.12 on the top and 135.12 on the bottom. That leaves a
        // 4-pixel slanted gap parallel to the left bar's edge.
        pathRightProgress.moveTo(splitX + gapWidth / 2f, 0f) // Left-Top
        pathRightProgress.lineTo(width, 0f)// Right-Top
        pathRightProgress.lineTo(width, height)
        pathRightProgress.lineTo(splitX_slant_re + gapWidth / 2f, height)
        pathRightProgress.close()
        canvas.drawPath(pathRightProgress, progressPaintRight)

        // draw text with a border
        val fontMetrics = textPaintLeft.fontMetrics
        // ascent is negative, so this baseline centres the glyphs vertically. Example: height 40,
        // ascent -30, descent 8 gives textY = 20 + 11 = 31. The same baseline is reused for the
        // right paint.
        val textY = height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f

        // A square whose side equals the view height, inset by the stroke width so the 1dp border
        // is not cut off at the view edge.
        val leftBoxRect = RectF(
            borderPaintLeft.strokeWidth,
            borderPaintLeft.strokeWidth,
            height - borderPaintLeft.strokeWidth,
            height - borderPaintLeft.strokeWidth
        )
        canvas.drawRoundRect(leftBoxRect, boxCornerRadius, boxCornerRadius, borderPaintLeft)
        canvas.drawText(borderTextLeft!!, leftBoxRect.centerX(), textY, textPaintLeft)

        val offsetEdge = dpToPx(8f)
        val leftPercentText = "$valueLeft%"
        val leftPercentX = leftBoxRect.right + offsetEdge
        // The shared paint is switched to left alignment so the label grows rightward from 8dp
        // past the box. It is then set back to CENTER, which the box letter relies on in the next
        // frame.
        textPaintLeft.textAlign = Paint.Align.LEFT
        canvas.drawText(leftPercentText, leftPercentX, textY, textPaintLeft)
        textPaintLeft.textAlign = Paint.Align.CENTER

        // Mirrors the left box against the right edge, again as a height-sized square inset by the
        // stroke.
        val rightBoxRect = RectF(
            width - height + borderPaintRight.strokeWidth,
            borderPaintRight.strokeWidth,
            width - borderPaintRight.strokeWidth,
            height - borderPaintRight.strokeWidth
        )
        canvas.drawRoundRect(rightBoxRect, boxCornerRadius, boxCornerRadius, borderPaintRight)
        canvas.drawText(borderTextRight!!, rightBoxRect.centerX(), textY, textPaintRight)

        val rightPercentText = "$valueRight%"
        val rightPercentX = rightBoxRect.left - offsetEdge
        // Right alignment makes the label end 8dp before the right box. The alignment is restored
        // to CENTER afterwards for the box letter.
        textPaintRight.textAlign = Paint.Align.RIGHT
        canvas.drawText(rightPercentText, rightPercentX, textY, textPaintRight)
        textPaintRight.textAlign = Paint.Align.CENTER

    }

}
