/*
 * Stores the chosen entrust type index on the fragment and shows the matching label from
 * selectFourList.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/** Handles TP/SL entrust type selection. */
internal class UContractFragmentEntrustTypeCallBack(
    private val fragment: UContractFragment,
    private val binding: LayoutUContractTpslBinding,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.directionSelectIndexFour = index
        // The label lookup reads the fragment field just set, not the argument.
        binding.tvEntrustType.text = fragment.selectFourList[fragment.directionSelectIndexFour]
    }
}
