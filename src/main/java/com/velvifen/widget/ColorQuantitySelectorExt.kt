/*
 * Adds an extension that pairs a ColorQuantitySelector with a colour picker popup and writes each
 * picked colour back to it.
 */
package com.velvifen.widget

import android.content.Context

import com.velvifen.widget.pop.ColorPickerPopupWindow

/**
 * 一行方法为ColorQuantitySelector绑定取色器弹窗
 * @param context Activity或Fragment的context
 * @param onColorSelected 颜色选择后的回调（可选）
 * @return 取色器弹窗实例（可手动控制显示/隐藏）
 */
fun ColorQuantitySelector.enableColorPicker(
    context: Context,
    onColorSelected: ((Int) -> Unit)? = null
): ColorPickerPopupWindow {
    val picker = ColorPickerPopupWindow(context) { color ->
        this.color = color
        onColorSelected?.invoke(color) // 触发回调
    }

    // Each click first syncs the popup to the selector's current colour, then shows it below the
    // clicked view; a null anchor shows nothing.
    setOnColorClickListener { anchorView ->
        picker.setSelectedColor(color) // 同步当前颜色
        anchorView?.let { picker.showAsDropDown(it, 0, 0) }
    }

    return picker // 返回实例以便手动控制
}
