/*
 * Switches the one-way entrust price field between market and limit entry. Index 0 fills in a
 * fixed market-price label and locks the field. Any other index reopens it for typed amounts under
 * MoneyValueFilter.
 */
package com.velvifen.ui.trade

import android.text.InputFilter
import com.velvifen.R
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/** Handles one-way TP/SL entrust type selection. */
internal class UContractFragmentOneWayCallBack(
    private val fragment: UContractFragment,
    private val binding: LayoutUContractTpslBinding,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.oneWayIndex = index
        binding.tvOneWayEntrust.text = fragment.selectFiveList[fragment.oneWayIndex]
        if (fragment.oneWayIndex == 0) {
            // Filters are cleared before the market-price text is set, so MoneyValueFilter does
            // not act on that label.
            binding.mOneWayEntrustPrice.filters = arrayOf<InputFilter>()
            binding.mOneWayEntrustPrice.setText(fragment.resources.getString(R.string.marketPrice))
            binding.mOneWayEntrustPrice.isEnabled = false
        } else {
            // The filter is reapplied, and the leftover market-price text is cleared so the user
            // starts from an empty, editable field.
            binding.mOneWayEntrustPrice.filters = arrayOf<InputFilter>(MoneyValueFilter())
            binding.mOneWayEntrustPrice.setText("")
            binding.mOneWayEntrustPrice.isEnabled = true
        }
    }
}
