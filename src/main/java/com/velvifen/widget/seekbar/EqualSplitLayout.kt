/*
 * Lays a row of invisible, equally spaced tap targets across a FrameLayout and reports which one
 * was tapped. Attributes set the target count, size and side padding. The inner horizontal
 * LinearLayout is added once inflation finishes, and its children are rebuilt on every size
 * change. Each target's click passes its zero-based index to the registered OnPointClickListener.
 */
package com.velvifen.widget.seekbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvifen.R

class EqualSplitLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var divisionCount = 1
    private var pointWidth = 8f
    private var pointHeight = 8f
    /**
     * Attribute values are read in pixels through getDimension, and the 8f and 0f defaults are
     * pixels too.
     */
    private var horPadding = 0f

    interface OnPointClickListener {
        fun onPointClick(index: Int)
    }

    private var onPintClickListener: OnPointClickListener? = null

    // 内部的 LinearLayout，用于放置分割点
    private lateinit var divisionLayout: LinearLayout

    init {
        // 解析自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EqualSplitLayout)
            divisionCount = typedArray.getInt(R.styleable.EqualSplitLayout_divisionCount, 1)
            pointWidth = typedArray.getDimension(R.styleable.EqualSplitLayout_pointWidth, 8f)
            pointHeight = typedArray.getDimension(R.styleable.EqualSplitLayout_pointHeight, 8f)
            horPadding = typedArray.getDimension(R.styleable.EqualSplitLayout_horPadding, 0f)
            typedArray.recycle()
        }

        // 初始化 divisionLayout
        divisionLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP
            )
            // The horizontal padding insets the first and last points from the edges.
            setPadding(horPadding.toInt(), 0, horPadding.toInt(), 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // 将 divisionLayout 添加到当前布局中
        addView(divisionLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 等待 onSizeChanged 后再添加分割点
        if (w > 0 && h > 0 && divisionCount > 0) {
            // Points are built only once the view has a real size and at least one point is
            // requested.
            addDivisionViews()
        }
    }

    private fun addDivisionViews() {
        // 清空之前的视图
        divisionLayout.removeAllViews()

        if (divisionCount <= 0) return

        for (i in 0 until divisionCount) {
            // 创建分割点
            val divisionView = View(context).apply {
                // Points keep a fixed size; only the spacers stretch.
                layoutParams = LinearLayout.LayoutParams(pointWidth.toInt(), pointHeight.toInt())
                setBackgroundColor(Color.TRANSPARENT)
                // i is captured per iteration, so each point reports its own index.
                setOnClickListener { onPintClickListener?.onPointClick(i) }
            }

            // 将分割点添加到 divisionLayout 中
            divisionLayout.addView(divisionView)

            // 如果不是最后一个，添加占位符（空白区域）
            if (i < divisionCount - 1) {
                val spaceView = View(context).apply {
                    // Every spacer has weight 1, so the leftover width splits evenly. For example,
                    // 3 points of 8px in a 216px row leave 192px, giving two 96px gaps, with
                    // points at the start, middle and end.
                    layoutParams = LinearLayout.LayoutParams(0, 1, 1f)  // 空白区域占满剩余空间
                    setBackgroundColor(Color.TRANSPARENT)
                }
                divisionLayout.addView(spaceView)
            }
        }
    }

    fun setOnPointClickListener(listener: OnPointClickListener) {
        // Replaces any earlier listener. Points read it at tap time, so setting it after they
        // exist still takes effect.
        onPintClickListener = listener
    }

}
