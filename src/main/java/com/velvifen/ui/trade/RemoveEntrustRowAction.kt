/*
 * Removes one entrust row and updates the count label. When the removed row was the last one, the
 * list is hidden and the empty view is shown.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility

class RemoveEntrustRowAction(
    private val fragment: BContractFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Size is read before the remove call below, so size minus one is the new count: with 3
        // rows the label shows (2).
        fragment.binding.tvCurrentTrust.text =
            "${fragment.resources.getString(R.string.text_current_entrust)}(${fragment.entrustAdapter.data.size - 1})"
        if (fragment.entrustAdapter.data.size - 1 <= 0) {
            fragment.binding.llEntrustContent.gone()
            fragment.binding.noData.visibility()
        }
        fragment.entrustAdapter.remove(position)
    }
}
