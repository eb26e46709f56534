/*
 * Applies the one-way entrust choice. The index goes to fragment.oneWayIndex and its
 * selectFiveList entry goes to the label, and index 0 locks the price field to the market-price
 * text.
 */
package com.velvifen.ui.trade

import android.text.InputFilter
import com.velvifen.R
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

internal class OneWayEntrustCallBack(
    private val fragment: BContractFragment,
    private val binding: LayoutUContractTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.oneWayIndex = index
        binding.tvOneWayEntrust.text = fragment.selectFiveList[fragment.oneWayIndex]
        if (fragment.oneWayIndex == 0) {
            // Filters are cleared first because InputFilters also run on setText, so the
            // market-price label never passes through MoneyValueFilter. Other indexes put the
            // filter back and leave the field empty and editable.
            binding.mOneWayEntrustPrice.filters = arrayOf()
            binding.mOneWayEntrustPrice.setText(fragment.resources.getString(R.string.marketPrice))
            binding.mOneWayEntrustPrice.isEnabled = false
        } else {
            binding.mOneWayEntrustPrice.filters = arrayOf<InputFilter>(MoneyValueFilter())
            binding.mOneWayEntrustPrice.setText("")
            binding.mOneWayEntrustPrice.isEnabled = true
        }
    }
}
