/*
 * Applies a direction choice from the bottom list dialog. It stores the index, shows its label,
 * toggles the stop-loss rows and the trigger hint, then calls refreshPanRecyclerview.
 */
package com.velvifen.ui.trade

import android.view.View
import com.velvifen.R
import com.velvifen.databinding.LayoutSpotTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/**
 * 合约条件单方向选择器参数
 */
class DirectionSelectCallback(
    private val fragment: NFragment,
    private val binding: LayoutSpotTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.directionIndex = index
        binding.tvDirection.text = fragment.selectSixList[fragment.directionIndex]
        // Index 0 hides both stop-loss rows and uses the plain trigger-price hint; any other index
        // shows them with the take-profit/stop-loss hint.
        if (fragment.directionIndex == 0) {
            binding.rlSlPriceLayout.visibility = View.GONE
            binding.rlSlEntrustLayout.visibility = View.GONE
            binding.etOneWay.hint = fragment.getString(R.string.text_trigger_price)
        } else {
            binding.etOneWay.hint = fragment.getString(R.string.text_tpsl_trigger_price)
            binding.rlSlPriceLayout.visibility = View.VISIBLE
            binding.rlSlEntrustLayout.visibility = View.VISIBLE
        }
        fragment.refreshPanRecyclerview()
    }
}
