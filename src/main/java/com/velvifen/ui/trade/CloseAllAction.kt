/*
 * Builds a close-all request for one position from its product, margin mode and side plus the
 * fragment's position mode. It then passes the request as a JSON string, with the position's
 * experience-account flag, to the view model.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem

class CloseAllAction(private val position: PositionItem, private val fragment: NFragment) :
    () -> Unit {
    override fun invoke() {
        val postJson = JSONObject()
        postJson["product_name"] = position.product_name
        postJson["mgn_mode"] = position.mgn_mode
        postJson["pos_side"] = position.side
        postJson["pos_mode"] = fragment.posMode//持仓模式
        fragment.uContractViewModel.closeAllPost(Gson().toJson(postJson), position.is_experience_account)
    }
}
