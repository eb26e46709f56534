/*
 * Measures a RecyclerView after its first layout to work out how many rows fit, stores that count
 * on the fragment and passes it to the adapter that panType selects.
 */
package com.velvifen.ui.trade

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.utils.DpPxUtils
import kotlin.math.max

internal class RecyclerHeightListener(private val recyclerView: RecyclerView, private val fragment: UContractFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first means the measurement runs only once.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val height = recyclerView.height
        // Each row is taken as 21dp and the count never drops below 6; a 420px view at 2x density
        // gives 420/42 = 10.
        val maxCount = height / DpPxUtils.dip2px(21f)
        fragment.maxCount = max(maxCount, 6)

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
