/*
 * Handles the leverage dialog's choice for one position. It builds JSON with product, chosen
 * leverage, side, margin mode and a fixed source, and sends it only when the chosen leverage
 * differs from the position's current leverage.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ui.dialog.LeverageSelectDialog

class UContractFragmentLeverageSelectCallBack(
    private val position: PositionItem,
    private val fragment: UContractFragment,
) : LeverageSelectDialog.CallBack {
    override fun callBack(leverage: Int, leverage2: Int) {
        val jsonObject = JSONObject()
        jsonObject["product_name"] = position.product_name
        jsonObject["leverage"] = leverage
        jsonObject["pos_side"] = position.side
        jsonObject["mgn_mode"] = position.mgn_mode
        jsonObject["source"] = 4
        val json = Gson().toJson(jsonObject)

        if (position.leverage != leverage) {
            fragment.viewModel.positionLeverageRatioPut(json)
        }
    }
}
