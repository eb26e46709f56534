/*
 * Switches the two-way entrust price field between market and limit entry. Index 0 fills in a
 * fixed market-price label and locks the field. Any other index reopens it for typed amounts under
 * MoneyValueFilter.
 */
package com.velvifen.ui.trade

import android.text.InputFilter
import com.velvifen.R
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/** Handles two-way TP/SL entrust type selection. */
internal class UContractFragmentTwoWayCallBack(
    private val fragment: UContractFragment,
    private val binding: LayoutUContractTpslBinding,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.twoWayIndex = index
        binding.tvTwoWayEntrust.text = fragment.selectFiveList[fragment.twoWayIndex]
        if (fragment.twoWayIndex == 0) {
            // Filters are cleared before the market-price text is set, so MoneyValueFilter does
            // not act on that label.
            binding.mTwoWayEntrustPrice.filters = arrayOf<InputFilter>()
            binding.mTwoWayEntrustPrice.setText(fragment.resources.getString(R.string.marketPrice))
            binding.mTwoWayEntrustPrice.isEnabled = false
        } else {
            // The filter is reapplied, and the leftover market-price text is cleared so the user
            // starts from an empty, editable field.
            binding.mTwoWayEntrustPrice.filters = arrayOf<InputFilter>(MoneyValueFilter())
            binding.mTwoWayEntrustPrice.setText("")
            binding.mTwoWayEntrustPrice.isEnabled = true
        }
    }
}
