/*
 * Receives the margin dialog's result for one position, packs product, amount, side, margin mode,
 * direction and a fixed source value into JSON, and passes the JSON with the raw type to the view
 * model's margin request.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ui.dialog.MarginAdjustmentDialog

class MarginAdjustmentCallBack(
    private val position: PositionItem,
    private val fragment: UContractFragment,
) : MarginAdjustmentDialog.CallBack {
    override fun callBack(type: Int, amount: String) {
        val jsonObject = JSONObject()
        jsonObject["product_name"] = position.product_name
        jsonObject["amount"] = amount
        jsonObject["pos_side"] = position.side
        jsonObject["mgn_mode"] = position.mgn_mode
        // Type 0 maps to "add", and any other value maps to "reduce".
        jsonObject["type"] = if (type == 0) "add" else "reduce"
        jsonObject["source"] = 4
        val json = Gson().toJson(jsonObject)
        fragment.viewModel.positionMarginAddOrSubPut(type, json)
    }
}
