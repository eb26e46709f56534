/*
 * Turns the margin dialog's result into a JSON margin-adjustment request for one position. Both
 * the raw type and the JSON are passed to the view model.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ui.dialog.MarginAdjustmentDialog

class MarginCallBack(private val position: PositionItem, private val fragment: NFragment) :
    MarginAdjustmentDialog.CallBack {
    override fun callBack(type: Int, margin: String) {
        val postDataJson = JSONObject()
        postDataJson["product_name"] = position.product_name
        postDataJson["amount"] = margin
        postDataJson["pos_side"] = position.side
        postDataJson["mgn_mode"] = position.mgn_mode
        // Type 0 maps to add; any other value, not only 1, maps to reduce.
        postDataJson["type"] = if (type == 0) "add" else "reduce"
        postDataJson["source"] = 4
        val jsonData = Gson().toJson(postDataJson)
        fragment.uContractViewModel.positionMarginAddOrSubPut(type, jsonData)
    }
}
