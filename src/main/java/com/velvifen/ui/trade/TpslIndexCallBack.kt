package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog
import kotlin.jvm.internal.Ref

/**
 * The choice is written through the shared IntRef so the code that created it sees it.
 */
internal class TpslIndexCallBack(
    private val tpslIndex: Ref.IntRef,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        tpslIndex.element = index
        binding.tvSelectPrice.text = list[index]
    }
}
