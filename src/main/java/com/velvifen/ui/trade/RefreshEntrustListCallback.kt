/*
 * Puts the given order rows back into the entrust adapter and shows the list again with the row
 * count in its title, undoing the emptied state set by CancelEntrustsCallback.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility

class RefreshEntrustListCallback(
    private val fragment: NFragment,
    private val cancelList: List<String>
) : (() -> Unit) {
    override fun invoke() {
        fragment.entrustAdapter.setNewData(cancelList)
        fragment.binding.apply {
            tvCurrentTrust.text = fragment.resources.getString(R.string.text_current_entrust) + "(${cancelList.size})"
            llEntrustContent.visibility()
            noData.gone()
        }
    }
}
