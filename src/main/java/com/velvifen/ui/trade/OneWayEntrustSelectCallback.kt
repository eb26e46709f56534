/*
 * Applies the first-leg entrust choice for the conditional order. Index 0 means market price, any
 * other index means limit price, and the price field is set up to match.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.LayoutSpotTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/**
 * 合约条件单方向一委托选择器参数
 */
class OneWayEntrustSelectCallback(
    private val fragment: NFragment,
    private val binding: LayoutSpotTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.oneWayIndex = index
        binding.tvOneWayEntrust.text = fragment.selectFiveList[fragment.oneWayIndex]
        // For market, filters are cleared before the label is written, since setText runs the
        // field's input filters; the field is then disabled.
        if (fragment.oneWayIndex == 0) {
            //市价
            binding.mOneWayEntrustPrice.filters = arrayOf()
            binding.mOneWayEntrustPrice.setText(fragment.resources.getString(R.string.marketPrice))
            binding.mOneWayEntrustPrice.isEnabled = false
        } else {
            //限价
            binding.mOneWayEntrustPrice.filters = arrayOf(MoneyValueFilter())
            binding.mOneWayEntrustPrice.setText("")
            binding.mOneWayEntrustPrice.isEnabled = true
        }
    }
}
