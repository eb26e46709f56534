package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

/**
 * The choice is kept in this callback's own copy of the index; the caller's value is not changed.
 */
internal class TpslIndexCallBack(
    private var tpslIndex: Int,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        tpslIndex = index
        binding.tvSelectPrice.text = list[index]
    }
}
