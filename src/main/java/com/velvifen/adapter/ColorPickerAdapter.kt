/*
 * Shows a grid of colour swatches with at most one marked as selected; convert draws each swatch
 * and its border from the shared selectedColor, and setSelectedColor changes that value and asks
 * only the affected rows to redraw.
 */
package com.velvifen.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

class ColorPickerAdapter(data: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color_picker, data) {

    private var selectedColor: Int? = null // 使用null表示未选中

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.getView<View>(R.id.color_view).apply {
            setBackgroundColor(item)
        }

        // 显示或隐藏选中边框
        helper.getView<View>(R.id.selected_border).apply {
            // Comparison is by colour value, so every row holding the selected colour shows the
            // border.
            visibility = if (selectedColor == item) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // 设置固定高度，使项目保持正方形并与宽度一致
        helper.itemView.apply {
            // Width is still zero before layout, so the resize is posted to run after measuring; a
            // row whose width stays zero keeps its height.
            post {
                val width = width
                if (width > 0) {
                    val layoutParams = this.layoutParams
                    layoutParams.height = width
                    this.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Only the previous and new rows are rebound, not the whole list. Passing null clears the
     * selection.
     */
    fun setSelectedColor(color: Int?) {
        val previousSelected = selectedColor
        selectedColor = color

        // 刷新之前选中和现在选中的颜色项
        if (previousSelected != null) {
            // indexOf gives the first matching position, so with repeated colours only that row is
            // notified.
            val oldPosition = data.indexOf(previousSelected)
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition)
            }
        }

        if (color != null) {
            val newPosition = data.indexOf(color)
            if (newPosition >= 0) {
                notifyItemChanged(newPosition)
            }
        }
    }
}
