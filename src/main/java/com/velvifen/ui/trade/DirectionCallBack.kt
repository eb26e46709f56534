/*
 * Applies the chosen take-profit/stop-loss direction. It stores directionIndex, labels tvDirection
 * from selectSixList, toggles the stop-loss rows and the trigger hint, and then refreshes the pan
 * list.
 */
package com.velvifen.ui.trade

import android.view.View
import com.velvifen.R
import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

internal class DirectionCallBack(
    private val fragment: BContractFragment,
    private val binding: LayoutUContractTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.directionIndex = index
        binding.tvDirection.text = fragment.selectSixList[fragment.directionIndex]
        // Index 0 hides both stop-loss rows and uses the plain trigger-price hint; any other index
        // shows the rows with the TP/SL trigger hint.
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
