/*
 * Gives bottom-sheet dialogs edge-to-edge system-bar styling, with one path for Android 15 and
 * above and another for older versions. On 15+ the default theme is kept, and init15ImmersionBar
 * runs from the dialog's show listener. It styles the window and the bottom-sheet container
 * itself. Below 15, a transparent sheet theme is paired with an ImmersionBar setup in
 * onViewCreated, which onDestroy releases.
 */
package com.velvifen.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.VersionAdapter
import com.velvifen.R
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.toPx
import com.velvifen.utils.AndroidUtils

open class BaseImmersiveBottomSheetDialogFragment : BottomSheetDialogFragment() {

    //android15 沉浸模式
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Running the setup in the show listener means the window and the design_bottom_sheet view
        // are looked up only after the dialog has been shown.
        if (VersionAdapter.isAndroid15OrAbove()) {
            dialog.setOnShowListener {
                init15ImmersionBar()
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int {
        // This version check mirrors the one in onViewCreated, so the transparent theme is used
        // only on the ImmersionBar path.
        return if (!VersionAdapter.isAndroid15OrAbove()) {
            R.style.BottomSheetTransparent
        } else {
            super.getTheme()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!VersionAdapter.isAndroid15OrAbove()) {
            initImmersionBar()
        }
    }

    open fun init15ImmersionBar() {
        // Turning off decor fitting lets content draw behind the navigation bar, so the insets
        // listeners below must add that space back.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.navigationBarColor = getKtxColor(R.color.colorBgSecondary)
            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightNavigationBars = !AndroidUtils.isNightMode()
            }

            // 只控制 bottom sheet 的背景，不影响整个 dialog
            val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the container is missing, only the window settings above take effect.
            if (bottomSheet == null) return
            // The container gets 16 dp rounded top corners with a transparent fill, and
            // clipToOutline clips its children to that shape.
            bottomSheet.background = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 16f.toPx())
                    .setTopRightCorner(CornerFamily.ROUNDED, 16f.toPx())
                    .build()
            ).apply {
                fillColor = ColorStateList.valueOf(requireContext().getColor(R.color.transparent))
            }
            bottomSheet.clipToOutline = true

            // bottom sheet 自身不加内边距
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { v, insets ->
                v.setPadding(0, 0, 0, 0)
                insets
            }
            // 拿到第一个子布局
            val childView = bottomSheet.getChildAt(0) ?: return
            // Only the first child is padded, and only at the bottom. For example, a 48 px
            // navigation-bar inset gives 48 px of bottom padding while its other padding stays as
            // it was.
            ViewCompat.setOnApplyWindowInsetsListener(childView) { v, insets ->
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navInsets.bottom)
                insets
            }
        }

    }

    protected fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!AndroidUtils.isNightMode())
            .statusBarColor(R.color.colorBgSecondary)
            .navigationBarColor(R.color.colorBgSecondary)
            .init()
    }


    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }
}
