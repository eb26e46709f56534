/*
 * Applies a spot entrust-type choice. It stores the index, shows its label from the supplied list,
 * clears the amount field and lets the fragment rebuild its views for that type.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutSpotBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

class SpotEntrustSelectCallback(
    private val fragment: NFragment,
    private val binding: LayoutSpotBuyBinding,
    private val list: List<String>
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.entrustIndex = index
        binding.tvEntrust.text = list[fragment.entrustIndex]
        fragment.binding.openLayout.etAccount.setText("")
        fragment.changeView(fragment.entrustIndex)
        fragment.resetAccountEdit()
    }
}
