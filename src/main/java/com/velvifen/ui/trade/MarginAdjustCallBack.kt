/*
 * Turns the margin dialog's result into an add-margin or reduce-margin request for one position.
 * The request and the raw type code are both passed on to the view model.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ui.dialog.MarginAdjustmentDialog

class MarginAdjustCallBack(private val position: PositionItem, private val fragment: BContractFragment) : MarginAdjustmentDialog.CallBack {
    override fun callBack(type: Int, resultMargin: String) {
        val postData = JSONObject().apply {
            put("product_name", position.product_name)
            put("amount", resultMargin)      //调整保证金数量
            put("pos_side", position.side)           //仓位方向
            put("mgn_mode", position.mgn_mode)           //保证金模式
            // Only type 0 maps to add; every other value, such as 1, maps to reduce.
            put("type", if (type == 0) "add" else "reduce")      //add-增加保证金, reduce-减少保证金
            put("source", 4)
        }
        val postJson = Gson().toJson(postData)
        fragment.viewModel.positionMarginAddOrSubPut(type, postJson)
    }

}
