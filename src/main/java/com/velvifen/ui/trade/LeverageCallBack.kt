/*
 * Receives the leverage picked in the leverage dialog and builds a JSON update for this position.
 * The update goes to the view model only when the picked leverage differs from the current one.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ui.dialog.LeverageSelectDialog

class LeverageCallBack(private val position: PositionItem, private val fragment: NFragment) :
    LeverageSelectDialog.CallBack {
    override fun callBack(le1: Int, le2: Int) {
        val postDataJson = JSONObject()
        postDataJson["product_name"] = position.product_name
        postDataJson["leverage"] = le1
        postDataJson["pos_side"] = position.side
        postDataJson["mgn_mode"] = position.mgn_mode
        postDataJson["source"] = 4
        val jsonData = Gson().toJson(postDataJson)
        // Picking the current value sends nothing; for example, choosing 10 on a position already
        // at 10 makes no request.
        if (position.leverage != le1) {
            fragment.uContractViewModel.positionLeverageRatioPut(jsonData)
        }
    }
}
