package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility

/** Callback handed to cancelOrdersPut; puts the entrust list back and shows it again. */
internal class UContractFragmentConfirmInfoAfterCancel(
    private val fragment: UContractFragment,
    private val list: List<String>,
) : Function0<Unit> {
    override fun invoke() {
        // Puts back the rows captured before the cancel request and reverses the empty state that
        // the cancel action showed.
        fragment.binding.tvCurrentTrust.text = fragment.resources.getString(R.string.text_current_entrust) + "(${list.size})"
        fragment.entrustAdapter.setNewData(list)
        fragment.binding.llEntrustContent.visibility()
        fragment.binding.noData.gone()
    }
}
