/*
 * Receives the leverage chosen in the leverage dialog and builds a leverage update for one
 * position. The update goes to the view model only when the chosen leverage differs from the
 * position's current leverage.
 */
package com.velvifen.ui.trade

import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ui.dialog.LeverageSelectDialog

class LeverageSelectCallBack(
    private val position: PositionItem,
    private val fragment: BContractFragment
) : LeverageSelectDialog.CallBack {
    override fun callBack(resultLeverage: Int, repayLeverage: Int) {
        val postData = com.alibaba.fastjson.JSONObject().apply {
            put("product_name", position.product_name)
            put("leverage", resultLeverage)
            put("pos_side", position.side)           //仓位方向
            put("mgn_mode", position.mgn_mode)           //保证金模式
            put("source", 4)
        }
        val postJson = Gson().toJson(postData)
        // An unchanged value sends nothing: choosing 10 for a position already at leverage 10
        // makes no request.
        if (position.leverage != resultLeverage) {
            fragment.viewModel.positionLeverageRatioPut(postJson)
        }
    }

}
