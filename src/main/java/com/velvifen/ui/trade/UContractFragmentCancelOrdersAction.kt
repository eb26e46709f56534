/*
 * Empties the current-entrust panel at once, turns every listed entrust into cancel parameters,
 * and sends them as one JSON array through cancelOrdersPut. It passes along a callback that puts
 * the same list back.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.EntrustDataManager

/** Prepares cancel-all payload from current entrust list and calls cancel endpoint. */
internal class UContractFragmentCancelOrdersAction(
    private val fragment: UContractFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The count is shown as "(0)" before any request is made, so the panel looks empty right
        // away.
        fragment.binding.tvCurrentTrust.text = fragment.resources.getString(R.string.text_current_entrust) + "(0)"
        fragment.binding.llEntrustContent.gone()
        fragment.binding.noData.visibility()

        // The adapter data is copied first so the orders survive setNewData(emptyList()) and are
        // still there for the payload and the restore callback.
        val list = ArrayList<String>()
        list.addAll(fragment.entrustAdapter.data)
        fragment.entrustAdapter.setNewData(emptyList())

        val array = JSONArray()
        // Each entrust string becomes one array element. An empty list still sends "[]".
        list.forEach { p -> array.add(EntrustDataManager.getCancelOrderParams(p)) }
        val params = Gson().toJson(array)

        fragment.viewModel.cancelOrdersPut(params, UContractFragmentConfirmInfoAfterCancel(fragment, list))
    }
}
