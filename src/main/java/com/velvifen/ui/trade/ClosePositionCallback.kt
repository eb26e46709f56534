package com.velvifen.ui.trade

import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.manager.PositionDataManager

/**
 * Places the close order the close-position dialog built for one U-contract position, with the
 * fragment's position mode at the time of the call.
 */
internal class ClosePositionCallback(
    private val fragment: UContractFragment,
    private val position: PositionItem
) : (AddOrderRequest) -> Unit {
    override fun invoke(request: AddOrderRequest) {
        fragment.viewModel.addOrderPost(
            0,
            PositionDataManager.getAddOrderOrTpSlParams(position, request, fragment.posMode),
            position.is_experience_account
        )
    }
}
