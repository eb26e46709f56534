/*
 * Sizes the order-book lists to the height of a RecyclerView once it has been laid out. After the
 * first global layout it unregisters itself, works out how many 21dp rows fit, stores that count
 * on the fragment as maxCount, and passes it to the adapter or adapters that the fragment's
 * panType selects.
 */
package com.velvifen.ui.trade

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.utils.DpPxUtils

internal class BContractHeightListener(private val recyclerView: RecyclerView,
                                      private val fragment: BContractFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {


        override fun onGlobalLayout() {
            // Removed first, so the count is computed once, on the first layout pass, and not
            // again on later layouts.
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            //按recyclerView高度计算盘口最大显示条数，至少6条
            val maxCount: Int =
                (recyclerView.height / DpPxUtils.dip2px(21f))
            // Integer division, floored at 6: if 21dp converts to 63px, a 300px list gives 300 /
            // 63 = 4, which is raised to 6; a height of 0 also gives 6.
            fragment.maxCount = Math.max(6, maxCount)


            // panType 0 shows both lists, so only the adapter of the list this listener measured
            // is updated. Values 1 and 2 update a single adapter whichever list was measured, and
            // any other value updates none.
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
