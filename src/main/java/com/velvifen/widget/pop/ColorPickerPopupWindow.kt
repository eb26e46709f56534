/*
 * Shows a focusable popup holding a grid of the default colors, and reports the tapped color
 * through the listener before closing itself. The init block inflates the layout, sizes the window
 * and wires the RecyclerView to a ColorPickerAdapter. Callers may then call setSelectedColor and
 * one of the show methods, which re-apply the stored selection to the adapter before displaying.
 * The window is exposed directly for callers that need its other settings.
 */
package com.velvifen.widget.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.adapter.ColorPickerAdapter
import com.velvifen.common.OnResultListener
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.widget.kline.getDefaultColorList

/**
 * 颜色选择器PopupWindow封装类
 */
class ColorPickerPopupWindow(
    context: Context,
    private val listener: OnResultListener<Int>
) {
    val popupWindow: PopupWindow
    private val colorList = getDefaultColorList()
    private val adapter: ColorPickerAdapter
    /**
     * Holds the last color given to setSelectedColor, where -1 means none. Because of this, a
     * color whose int value is -1 (opaque white, 0xFFFFFFFF) is never re-applied by the show
     * methods.
     */
    private var selectedColor = -1

    init {
        // 创建自定义布局
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_color_picker, null)

        // 创建PopupWindow
        popupWindow =
            PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // 设置PopupWindow的宽度为屏幕宽度减去32dp
        popupWindow.setWidth(DpPxUtils.getScreenWidth() - DpPxUtils.dip2px(32f))
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // 设置PopupWindow背景透明
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置PopupWindow可点击外部区域取消
        popupWindow.setTouchable(true)
        // A transparent background together with outside touchability lets a tap outside the
        // window dismiss it, and focusability lets the back key close it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // 初始化RecyclerView
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler_view)
        BaseUtils.initGridRecyclerView(context, recyclerView, 10)

        // 创建适配器
        adapter = ColorPickerAdapter(colorList.toMutableList())
        // The adapter gets its own mutable copy, while clicks index colorList. Positions stay
        // matched only as long as the adapter keeps the list order.
        recyclerView.adapter = adapter

        // 设置点击监听器
        adapter.setOnItemClickListener { _, _, position ->
            val selectedColor = colorList[position]
            // The tapped color goes to the listener first, then the window closes. The local name
            // shadows the field, so a tap does not change the stored selection.
            listener.onResult(selectedColor)
            popupWindow.dismiss()
        }
    }

    /**
     * 设置选中的颜色
     * @param color 要选中的颜色值
     */
    fun setSelectedColor(color: Int) {
        selectedColor = color
        adapter.setSelectedColor(color)
    }

    /**
     * 显示PopupWindow
     * @param parent 父视图
     * @param gravity 显示位置
     * @param x x坐标
     * @param y y坐标
     */
    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // Calls made while the window is visible do nothing, so the selection is not re-applied
        // mid-display.
        if (!popupWindow.isShowing()) {
            // 如果有选中的颜色，先设置选中状态
            if (selectedColor != -1) {
                adapter.setSelectedColor(selectedColor)
            }
            popupWindow.showAtLocation(parent, gravity, x, y)
        }
    }

    /**
     * 显示PopupWindow
     * @param anchor 锚点视图
     * @param xoff x轴偏移量
     * @param yoff y轴偏移量
     */
    fun showAsDropDown(anchor: View, xoff: Int = 0, yoff: Int = 0) {
        if (!popupWindow.isShowing()) {
            // 如果有选中的颜色，先设置选中状态
            if (selectedColor != -1) {
                adapter.setSelectedColor(selectedColor)
            }
            popupWindow.showAsDropDown(anchor, xoff, yoff)
        }
    }

    /**
     * 关闭PopupWindow
     */
    fun dismiss() {
        // Does nothing when the window is already hidden.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss()
        }
    }
}
