package com.velvifen.base

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that opens expanded at [windowHeight] (a fraction of the screen height) when a
 * subclass sets it; 0 keeps the sheet's own height.
 */
open class BaseBottomSheetDialogFragment : BaseImmersiveBottomSheetDialogFragment() {
    @JvmField
    protected var windowHeight = 0f

    override fun onStart() {
        super.onStart()
        if (windowHeight <= 0f) return
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val h = (resources.displayMetrics.heightPixels * windowHeight).toInt()
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = h }
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = h
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
