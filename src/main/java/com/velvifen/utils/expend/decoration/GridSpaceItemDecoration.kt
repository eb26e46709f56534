/*
 * Works out each cell's gaps from its adapter position. The column is the position modulo the span
 * count, and each gap is split between neighbouring cells. A layout manager that is not a
 * GridLayoutManager counts as one span.
 */
package com.velvifen.utils.expend.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacing] px between the cells of a grid; with [includeEdge] the outer edges get
 * the gap too. [orientation] is the grid's scroll direction (RecyclerView.VERTICAL or HORIZONTAL).
 */
class GridSpaceItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val before: Int
        val after: Int
        val lineStart: Int
        val lineEnd: Int
        if (includeEdge) {
            // Example with spacing 12 and 3 spans: the columns get before/after of 12/4, 8/8 and
            // 4/12. Each inner gap is then 4+8=12, the same as the outer edges.
            before = spacing - column * spacing / spanCount
            after = (column + 1) * spacing / spanCount
            // Only the first row gets a leading gap, and every row gets a trailing one, so rows
            // end up spacing apart.
            lineStart = if (position < spanCount) spacing else 0
            lineEnd = spacing
        } else {
            before = column * spacing / spanCount
            after = spacing - (column + 1) * spacing / spanCount
            lineStart = if (position >= spanCount) spacing else 0
            lineEnd = 0
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(before, lineStart, after, lineEnd)
        } else {
            // A horizontal grid swaps the axes, putting the column gaps at top and bottom.
            outRect.set(lineStart, before, lineEnd, after)
        }
    }
}
