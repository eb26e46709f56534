/*
 * Applies a choice from the selection list of the current entrust type. The stored index and the
 * changes to the buy layout depend on fragment.entrustIndex, and the tvSelect label is always
 * updated.
 */
package com.velvifen.ui.trade

import android.view.View
import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/** Handles the selection list of the current entrust type. */
internal class UContractFragmentPercentCallBack(
    private val fragment: UContractFragment,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>,
) : SelectListBottomDialog.CallBack {
    override fun callBack(position: Int) {
        // Only entrust types 2, 3 and 4 store an index. For any other type, only the label
        // changes.
        when (fragment.entrustIndex) {
            2 -> fragment.selectIndexOne = position
            3 -> {
                // Clears the typed amount because its unit changes with the choice.
                binding.etPercent.setText("")
                fragment.selectIndexTwo = position
                // Position 0 is the USDT amount mode, which hides the 5 and 10 shortcut buttons.
                // Any other position shows them and switches the unit to %.
                binding.btnPercent5.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.btnPercent10.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.tvUnit.text = if (position == 0) "USDT" else "%"
            }
            4 -> {
                fragment.selectIndexFour = position
                // Visibility follows the current planIndex, not this position. Plan 0 shows the
                // market-price label in place of the price input.
                if (fragment.planIndex == 0) {
                    binding.mEntrustPrice.visibility = View.GONE
                    binding.tvPlanMarketPrice.visibility = View.VISIBLE
                } else {
                    binding.mEntrustPrice.visibility = View.VISIBLE
                    binding.tvPlanMarketPrice.visibility = View.GONE
                }
            }
        }

        // The label comes from the same list the dialog showed, indexed by the chosen position.
        binding.tvSelect.text = list[position]
    }
}
