/*
 * A dialog base class that places its window at the top, center or bottom of the screen and styles
 * the system bars to match that position through ImmersionBar. The position, fixed in the
 * constructor, drives both the window gravity set once in onCreate and the bar styling applied on
 * every show(). If the host activity implements OnSystemBarChangeListener, dismiss() asks it to
 * restore its own status bar before the dialog closes.
 */
package com.velvifen.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.gyf.immersionbar.ImmersionBar
import com.velvifen.R
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.OnSystemBarChangeListener

open class BaseUZXDialog: Dialog {

    private var activity: Activity
    /**
     * Set only when the host activity implements the listener; it stays null otherwise, and
     * dismiss then skips the restore.
     */
    private var sysBarCallback: OnSystemBarChangeListener? = null

    // 对话框显示位置
    private var position: DialogPosition

    // 对话框位置枚举
    enum class DialogPosition {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Position defaults to CENTER and style to dialog_new; the activity is kept because
     * ImmersionBar.with needs both the activity and this dialog.
     */
    constructor(activity: Activity, position: DialogPosition = DialogPosition.CENTER, style: Int = R.style.dialog_new) : super(activity, style) {
        this.activity = activity
        this.position = position
        if (activity is OnSystemBarChangeListener)
            sysBarCallback = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
    }

    private fun setupWindow() {
        // 设定基本的窗口属性
        window?.apply {
            // Only the gravity is set here; size and margins come from the dialog style.
            when (position) {
                DialogPosition.TOP -> setGravity(Gravity.TOP)
                DialogPosition.CENTER -> setGravity(Gravity.CENTER)
                DialogPosition.BOTTOM -> setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun show() {
        // onCreate runs once, but this runs before every super.show(), so the bars are styled
        // again each time the dialog reappears.
        initImmersionBar()
        super.show()
    }

    private fun initImmersionBar() {
        // TOP colors the status bar with the secondary background and BOTTOM does the same for the
        // navigation bar, so the bar next to the dialog blends with it. Dark status-bar text is
        // used only outside night mode, and CENTER sets no text color.
        when (position) {
            DialogPosition.TOP -> {
                ImmersionBar.with(activity, this)
                        .fitsSystemWindows(true) // 使用此属性适配底部和顶部
                        .statusBarColor(R.color.colorBgSecondary)
                        .statusBarDarkFont(!AndroidUtils.isNightMode())
                        .navigationBarColor(android.R.color.transparent)
                        .init()
            }
            DialogPosition.CENTER -> {
                ImmersionBar.with(activity, this)
                        .fitsSystemWindows(true) // 使用此属性适配底部和顶部
                        .statusBarColor(android.R.color.transparent)
                        .navigationBarColor(android.R.color.transparent)
                        .init()
            }
            DialogPosition.BOTTOM -> {
                ImmersionBar.with(activity, this)
                        .fitsSystemWindows(true) // 使用此属性适配底部和顶部
                        .statusBarColor(android.R.color.transparent)
                        .statusBarDarkFont(!AndroidUtils.isNightMode())
                        .navigationBarColor(R.color.colorBgSecondary)
                        .init()
            }
        }
    }

    override fun dismiss() {
        // The activity restores its bars before the dialog window goes away.
        if (sysBarCallback != null) {
            sysBarCallback?.onRestoreActivityStatusBar()
        }
        super.dismiss()
    }
}
