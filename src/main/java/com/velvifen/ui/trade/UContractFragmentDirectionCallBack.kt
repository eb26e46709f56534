/*
 * Applies a direction picked from the bottom-sheet list to the TP/SL layout. It stores the index
 * on the fragment, shows its label from selectSixList, and switches the stop-loss rows and the
 * trigger hint. It then refreshes the pan list.
 */
package com.velvifen.ui.trade

import android.view.View
import com.velvifen.R
import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/** Handles TP/SL direction selection. */
internal class UContractFragmentDirectionCallBack(
    private val fragment: UContractFragment,
    private val binding: LayoutUContractTpslBinding,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.directionIndex = index
        binding.tvDirection.text = fragment.selectSixList[fragment.directionIndex]
        // Index 0 hides both stop-loss rows and uses the plain trigger-price hint. Any other index
        // shows them with the TP/SL hint.
        if (fragment.directionIndex == 0) {
            binding.rlSlPriceLayout.visibility = View.GONE
            binding.rlSlEntrustLayout.visibility = View.GONE
            binding.etOneWay.hint = fragment.getString(R.string.text_trigger_price)
        } else {
            binding.etOneWay.hint = fragment.getString(R.string.text_tpsl_trigger_price)
            binding.rlSlPriceLayout.visibility = View.VISIBLE
            binding.rlSlEntrustLayout.visibility = View.VISIBLE
        }
        // Runs for every choice, including when the same index is picked again.
        fragment.refreshPanRecyclerview()
    }
}
