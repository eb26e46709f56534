/*
 * Stores the chosen index in fragment.directionSelectIndexFour and shows the matching
 * selectFourList entry in tvEntrustType; index must lie within that list.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutUContractTpslBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

internal class EntrustTypeCallBack(
    private val fragment: BContractFragment,
    private val binding: LayoutUContractTpslBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.directionSelectIndexFour = index
        binding.tvEntrustType.text = fragment.selectFourList[fragment.directionSelectIndexFour]
    }
}
