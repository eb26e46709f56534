/*
 * Cancels every current order at once. The list is emptied and the header count is set to 0 first.
 * Then one cancel-parameter item per saved entry is sent as a JSON array through
 * viewModel.cancelOrdersPut.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.EntrustDataManager

/**
 * 当前委托 - 全部撤单确认回调
 */
internal class CancelAllOrdersAction(
    private val fragment: BContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.tvCurrentTrust.text =
            fragment.resources.getString(R.string.text_current_entrust) + "(" + 0 + ")"
        fragment.binding.llEntrustContent.gone()
        fragment.binding.noData.visibility()
        // The entries are copied before setNewData(emptyList()) so they remain available for the
        // request and for the restore.
        val listData: ArrayList<String> = ArrayList()
        listData.addAll(fragment.entrustAdapter.data)
        fragment.entrustAdapter.setNewData(emptyList())
        val arr = JSONArray()
        for (bean in listData) {
            val item = EntrustDataManager.getCancelOrderParams(bean)
            arr.add(item)
        }
        val params = Gson().toJson(arr)
        // This lambda puts back the saved entries, so 3 orders show "(3)" again, and the list
        // replaces the no-data view.
        fragment.viewModel.cancelOrdersPut(params) {
            fragment.binding.tvCurrentTrust.text =
                fragment.resources.getString(R.string.text_current_entrust) + "(" + listData.size + ")"
            fragment.entrustAdapter.setNewData(listData)
            fragment.binding.llEntrustContent.visibility()
            fragment.binding.noData.gone()
        }
    }
}
