/*
 * Writes the chosen trigger-price mode into a shared Ref.IntRef, so whoever created that ref reads
 * the choice directly, and shows its label.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutUContractBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog
import kotlin.jvm.internal.Ref

/** Stores selected TP/SL trigger price mode index. */
internal class UContractFragmentTpslIndexCallBack(
    private val tpslIndex: Ref.IntRef,
    private val binding: LayoutUContractBuyBinding,
    private val list: ArrayList<String>,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        // The ref is mutated in place, so every holder of it sees the new index.
        tpslIndex.element = index
        binding.tvSelectPrice.text = list[index]
    }
}
