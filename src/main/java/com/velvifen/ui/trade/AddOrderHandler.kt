/*
 * Callback that takes an AddOrderRequest for one held position, builds order parameters from the
 * position, the request and the fragment's current position mode, and posts them through the
 * fragment's view model.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.manager.PositionDataManager

/**
 * 根据持仓项与请求生成下单参数，调用 ViewModel 的 addOrderPost。
 */
internal class AddOrderHandler(
    private val fragment: UContractFragment,
    private val position: PositionItem,
) : (AddOrderRequest) -> Unit {
    override fun invoke(request: AddOrderRequest) {
        // The first argument is fixed at 0, and the experience-account flag comes from the
        // position itself.
        fragment.viewModel.addOrderPost(
            0,
            PositionDataManager.getAddOrderOrTpSlParams(position, request, fragment.posMode),
            position.is_experience_account
        )
    }
}
