/*
 * Applies the two-way entrust choice. The index goes to fragment.twoWayIndex and its
 * selectFiveList entry goes to the label, and index 0 locks the price field to the market-price
 * text.
 */
package com.velvifen.ui.trade

import android.text.InputFilter
import com.velvifen.R
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

internal class TwoWayEntrustCallBack(
    private val fragment: BContractFragment,
    private val binding: LayoutUContractTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.twoWayIndex = index
        binding.tvTwoWayEntrust.text = fragment.selectFiveList[fragment.twoWayIndex]
        if (fragment.twoWayIndex == 0) {
            // InputFilters also run on setText, so removing them first keeps the market-price
            // label out of MoneyValueFilter. Any other index restores the filter and leaves the
            // field empty and editable.
            binding.mTwoWayEntrustPrice.filters = arrayOf()
            binding.mTwoWayEntrustPrice.setText(fragment.resources.getString(R.string.marketPrice))
            binding.mTwoWayEntrustPrice.isEnabled = false
        } else {
            binding.mTwoWayEntrustPrice.filters = arrayOf<InputFilter>(MoneyValueFilter())
            binding.mTwoWayEntrustPrice.setText("")
            binding.mTwoWayEntrustPrice.isEnabled = true
        }
    }
}
