/*
 * Takes one entrust item out of the adapter. Before removing it, the code updates the count in the
 * title and switches to the empty-state view if no items will be left.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility

/** 移除当前委托项 */
internal class SetWeiTuoRemoveEntrustAction(
    private val fragment: UContractFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        // The count is read before the removal on the last line, so 1 is subtracted ahead of time:
        // with 3 items, the title shows (2).
        binding.tvCurrentTrust.text = "${fragment.resources.getString(R.string.text_current_entrust)}(${fragment.entrustAdapter.data.size - 1})"
        if (fragment.entrustAdapter.data.size - 1 <= 0) {
            fragment.binding.llEntrustContent.gone()
            fragment.binding.noData.visibility()
        }
        fragment.entrustAdapter.remove(position)
    }
}
