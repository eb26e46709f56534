/*
 * Shows the chosen label from the supplied list and records the index in selectIndexOne only when
 * entrustIndex is 3; otherwise only the text changes.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.LayoutSpotBuyBinding
import com.velvifen.ui.dialog.SelectListBottomDialog

class SpotSelectCallback(
    private val fragment: NFragment,
    private val binding: LayoutSpotBuyBinding,
    private val list: ArrayList<String>
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        if (fragment.entrustIndex == 3) {
            fragment.selectIndexOne = index
        }
        binding.tvSelect.text = list[index]
    }
}
