/*
 * Closes a whole position when invoked as a no-argument action. It sends the position's product,
 * margin mode and side, together with the fragment's current position mode, to the view model.
 */
package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.entity.contract.PositionItem

class BContractFragmentCloseAllPositionsAction(
    private val position: PositionItem,
    private val fragment: BContractFragment
): () -> Unit {
    override fun invoke() {
        val postData = JSONObject().apply {
            put("product_name", position.product_name)
            put("mgn_mode", position.mgn_mode)     //保证金模式
            put("pos_side", position.side)          //仓位方向
            // This value is read at invoke time rather than at construction, so a position mode
            // changed after this action was created is still picked up.
            put("pos_mode", fragment.posMode)          //持仓模式
        }
        val postJson = Gson().toJson(postData)
        fragment.viewModel.closeAllPost(postJson, position.is_experience_account)
    }
}
