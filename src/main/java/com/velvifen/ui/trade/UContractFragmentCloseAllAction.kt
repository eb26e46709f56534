/*
 * Action with no arguments that closes all of one position: it builds JSON from the position's
 * product, margin mode and side plus the fragment's position mode, then posts it to the view
 * model.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem

/**
 * 处理"全部平仓"请求，提交 closeAllPost 到 ViewModel。
 */
internal class UContractFragmentCloseAllAction(
    private val position: PositionItem,
    private val fragment: UContractFragment,
) : () -> Unit {
    override fun invoke() {
        val jsonObject = JSONObject()
        jsonObject["product_name"] = position.product_name
        jsonObject["mgn_mode"] = position.mgn_mode
        jsonObject["pos_side"] = position.side
        // This is read when the action runs, not when it is created.
        jsonObject["pos_mode"] = fragment.posMode
        val json = Gson().toJson(jsonObject)
        fragment.viewModel.closeAllPost(json, position.is_experience_account)
    }
}
