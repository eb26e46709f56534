package com.velvifen.ui.trade

import android.text.InputType
import android.view.View
import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/** Updates plan entrust input fields by selected plan type. */
internal class UContractFragmentPlanCallBack(
    private val fragment: UContractFragment,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.planIndex = index
        binding.tvEntrustPlan.text = list[index]
        // Plan 0 shows the market-price label instead of the price input. Other plans restore the
        // numeric input type.
        if (fragment.planIndex == 0) {
            binding.mEntrustPrice.editText.inputType = InputType.TYPE_CLASS_TEXT
            binding.tvPlanMarketPrice.visibility = View.VISIBLE
            binding.mEntrustPrice.visibility = View.GONE
        } else {
            binding.mEntrustPrice.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.tvPlanMarketPrice.visibility = View.GONE
            binding.mEntrustPrice.visibility = View.VISIBLE
        }
    }
}
