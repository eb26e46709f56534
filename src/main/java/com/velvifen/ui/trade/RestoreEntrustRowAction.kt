/*
 * Inserts a row string back into the entrust list at the given index. It then shows the list and
 * hides the empty view.
 */
package com.velvifen.ui.trade

import com.velvifen.ext.gone
import com.velvifen.ext.visibility

class RestoreEntrustRowAction(
    private val fragment: BContractFragment,
    private val position: Int,
    private val itemData: String
): () -> Unit {
    override fun invoke() {
        fragment.entrustAdapter.addData(position, itemData)
        fragment.binding.llEntrustContent.visibility()
        fragment.binding.noData.gone()
    }
}
