/*
 * Two callbacks: apply a dialog status-bar color and text shade, then undo them.
 */
package com.velvifen.utils

/** 对话框显示时设置状态栏，对话框结束时恢复 Activity 状态栏 */
interface OnSystemBarChangeListener {
    fun onSetDialogStatusBar(color: Int, textColorDark: Boolean)
    fun onRestoreActivityStatusBar()
}
