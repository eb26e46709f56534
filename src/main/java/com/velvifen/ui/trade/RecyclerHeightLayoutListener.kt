/*
 * Measures a depth RecyclerView after layout to find how many rows fit, then pushes that count to
 * the adapter for the current pan mode.
 */
package com.velvifen.ui.trade

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.utils.DpPxUtils

class RecyclerHeightLayoutListener(
    private val recyclerView: RecyclerView,
    private val fragment: NFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this run once per registration, not on every later layout
        // pass.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        //计算买卖深度列表item数量
        val maxCount = recyclerView.height / DpPxUtils.dip2px(21f)

        fragment.maxCount = Math.max(6, maxCount)

        // With panType 0, only the adapter of the measured list is updated; with 1 or 2, a fixed
        // adapter is updated whichever list was measured.
        if (fragment.panType == 0) {
            if (recyclerView == fragment.binding.recyclerOne) {
                fragment.mOneAdapter?.setMaxCount(fragment.maxCount)
            }
            if (recyclerView == fragment.binding.recyclerTwo) {
                fragment.mTwoAdapter?.setMaxCount(fragment.maxCount)
            }
        } else if (fragment.panType == 1) {
            fragment.mOneAdapter?.setMaxCount(fragment.maxCount)
        } else if (fragment.panType == 2) {
            fragment.mTwoAdapter?.setMaxCount(fragment.maxCount)
        }

    }
}
