/*
 * Applies the second-leg entrust choice for the conditional order on twoWayIndex and
 * mTwoWayEntrustPrice. Index 0 means market price and any other index means limit price.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.LayoutSpotTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/**
 * 合约条件单方向二委托选择器参数
 */
class TwoWayEntrustSelectCallback(
    private val fragment: NFragment,
    private val binding: LayoutSpotTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.twoWayIndex = index
        binding.tvTwoWayEntrust.text = fragment.selectFiveList[fragment.twoWayIndex]
        // For market, filters are cleared before the label is written, since setText runs the
        // field's input filters; the field is then locked.
        if (fragment.twoWayIndex == 0) {
            //市价
            binding.mTwoWayEntrustPrice.filters = arrayOf()
            binding.mTwoWayEntrustPrice.setText(fragment.resources.getString(R.string.marketPrice))
            binding.mTwoWayEntrustPrice.isEnabled = false
        } else {
            //限价
            binding.mTwoWayEntrustPrice.filters = arrayOf(MoneyValueFilter())
            binding.mTwoWayEntrustPrice.setText("")
            binding.mTwoWayEntrustPrice.isEnabled = true
        }
    }
}
