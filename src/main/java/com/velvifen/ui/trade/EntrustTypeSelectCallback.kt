/*
 * Stores the chosen entrust-type index on the fragment and shows the matching label from
 * selectFourList.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutSpotTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/**
 * 合约条件单委托类型选择器参数
 */
class EntrustTypeSelectCallback(
    private val fragment: NFragment,
    private val binding: LayoutSpotTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.directionSelectIndexFour = index
        // The index is not range-checked, so it must be a valid position in selectFourList.
        binding.tvEntrustType.text = fragment.selectFourList[fragment.directionSelectIndexFour]
    }
}
