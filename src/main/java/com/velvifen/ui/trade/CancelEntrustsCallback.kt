/*
 * Cancels every open entrust at once. The list UI is emptied right away, and each adapter row is
 * turned into cancel parameters and sent as one JSON array. A RefreshEntrustListCallback holding
 * the old rows is passed along with the request.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.EntrustDataManager

/**
 * 一键撤销全部委托
 */
class CancelEntrustsCallback(
    private val fragment: NFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.binding.apply {
            tvCurrentTrust.text = fragment.resources.getString(R.string.text_current_entrust) + "(0)"
            llEntrustContent.gone()
            noData.visibility()
            val cancelList = ArrayList<String>()
            // The rows are copied before the adapter is emptied, so the cancel request and the
            // restore callback still have them.
            cancelList.addAll(fragment.entrustAdapter.data)
            fragment.entrustAdapter.setNewData(listOf())
            val array = JSONArray()
            for (s in cancelList) {
                val order = EntrustDataManager.getCancelOrderParams(s)
                array.add(order)
            }
            val orders = Gson().toJson(array)
            fragment.uContractViewModel.cancelOrdersPut(orders, RefreshEntrustListCallback(fragment, cancelList))
        }
    }
}
