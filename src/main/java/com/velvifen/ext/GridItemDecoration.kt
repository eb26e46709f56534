/*
 * Adds spacing around RecyclerView grid cells by filling in per-item offsets in getItemOffsets.
 * The left and right gaps follow from the item's column, and the top gap from whether the item
 * sits in the first row. Outer edges get the full spacing and each inner edge gets half, so two
 * neighbours together leave one full gap. With any layout manager other than GridLayoutManager,
 * the offsets stay as the base class sets them.
 */
package com.velvifen.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @param horizontalSpace 水平间距
 * @param verticalSpace   垂直间距
 */
class GridItemDecoration @JvmOverloads constructor(
    /**
     * 网格布局时的水平间距
     */
    private val horizontalSpace: Int,
    /**
     * 网格布局时的垂直间距
     */
    private val verticalSpace: Int,
    private val color: Int = 0
) : RecyclerView.ItemDecoration() {

    private var space = 0
    private var mPaint: Paint? = null

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.color = color
        mPaint?.style = Paint.Style.FILL
        mPaint?.strokeWidth = space.toFloat()
    }

    @JvmOverloads
    constructor(space: Int = 1) : this(space, space, 0)


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager: RecyclerView.LayoutManager? = parent.layoutManager
        val halfSpaceH = horizontalSpace / 2
        val halfSpaceV = verticalSpace / 2
        if (manager is GridLayoutManager) {
            val mManager: GridLayoutManager = manager
            val spanCount = mManager.spanCount
            // Row and column come from the adapter position alone, so the mapping lines up only
            // when every item occupies a single span.
            val index = parent.getChildAdapterPosition(view)
            // First-row items get the full top gap; later rows get half a gap on each inner side,
            // and middle columns get half a gap on both sides.
            if (index < spanCount) { //第一行
                // With horizontalSpace 20 and three columns, column 0 gets 20 left and 10 right,
                // column 1 gets 10 and 10, and column 2 gets 10 and 20. Every edge and inner gap
                // is therefore 20. With one column, mod is always 0, so the single cell gets full
                // left and half right.
                val mod = index % spanCount
                if (mod == 0) {
                    //最左侧，设置整体的分割线和固定的右间距
                    outRect.set(horizontalSpace, verticalSpace, halfSpaceH, halfSpaceV)
                } else if (mod == spanCount - 1) {//最右侧一列，补上右间距
                    // Kotlin's indexed set call maps to Rect.set(left, top, right, bottom), so
                    // this is half left, full top, full right and half bottom.
                    outRect[halfSpaceH, verticalSpace, horizontalSpace] = halfSpaceV
                } else if (mod > 0) {
                    outRect[halfSpaceH, verticalSpace, halfSpaceH] = halfSpaceV
                }
            } else {
                val mod = index % spanCount
                if (mod == 0) {
                    //最左侧，设置整体的分割线和固定的右间距
                    outRect[horizontalSpace, halfSpaceV, halfSpaceH] = halfSpaceV
                } else if (mod == spanCount - 1) {//最右侧一列，补上右间距
                    outRect[halfSpaceH, halfSpaceV, horizontalSpace] = halfSpaceV
                } else {
                    outRect[halfSpaceH, halfSpaceV, halfSpaceH] = halfSpaceV
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
