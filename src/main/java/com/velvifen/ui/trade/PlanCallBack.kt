/*
 * Applies the chosen plan. It stores the index in fragment.planIndex, shows list[index] in
 * tvEntrustPlan, and then switches between the price input and the market-price label.
 */
package com.velvifen.ui.trade

import android.text.InputType
import android.view.View
import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

internal class PlanCallBack(
    private val fragment: BContractFragment,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        // BuySelectCallBack reads planIndex when entrustIndex is 4 and applies the same visibility
        // split, so the two must agree.
        fragment.planIndex = index
        binding.tvEntrustPlan.text = list[index]
        // Index 0 hides the price input and shows the market-price label; other plans restore
        // the numeric input type.
        if (fragment.planIndex == 0) {
            binding.mEntrustPrice.editText.inputType = InputType.TYPE_CLASS_TEXT
            binding.tvPlanMarketPrice.visibility = View.VISIBLE
            binding.mEntrustPrice.visibility = View.GONE
        } else {
            // The decimal flag only takes effect when combined with TYPE_CLASS_NUMBER.
            binding.mEntrustPrice.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.tvPlanMarketPrice.visibility = View.GONE
            binding.mEntrustPrice.visibility = View.VISIBLE
        }
    }
}
