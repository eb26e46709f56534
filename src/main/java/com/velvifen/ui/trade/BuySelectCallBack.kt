/*
 * Applies a choice from the buy panel's select dialog. The chosen index is stored in one of three
 * fragment fields, picked by fragment.entrustIndex, and list[index] becomes the tvSelect label.
 */
package com.velvifen.ui.trade

import android.view.View
import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

internal class BuySelectCallBack(
    private val fragment: BContractFragment,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        if (fragment.entrustIndex == 2) {
            fragment.selectIndexOne = index
        } else if (fragment.entrustIndex == 3) {
            // In percent mode the typed value is cleared because the unit changes. Index 0 hides
            // the 5 and 10 buttons and shows fragment.bUint as the unit; any other index shows the
            // buttons with a "%" unit.
            binding.etPercent.setText("")
            fragment.selectIndexTwo = index
            binding.btnPercent5.visibility = if (index == 0) View.GONE else View.VISIBLE
            binding.btnPercent10.visibility = if (index == 0) View.GONE else View.VISIBLE
            binding.tvUnit.text = if (index == 0) fragment.bUint else "%"
        } else if (fragment.entrustIndex == 4) {
            fragment.selectIndexFour = index
            // Here the visibility follows fragment.planIndex, not the chosen index.
            if (fragment.planIndex == 0) {
                binding.mEntrustPrice.visibility = View.GONE
                binding.tvPlanMarketPrice.visibility = View.VISIBLE
            } else {
                binding.mEntrustPrice.visibility = View.VISIBLE
                binding.tvPlanMarketPrice.visibility = View.GONE
            }
        }
        // This runs for every entrustIndex, including values other than 2, 3 and 4, and index must
        // lie within list.
        binding.tvSelect.text = list[index]
    }
}
