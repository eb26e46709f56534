/*
 * Takes an order request made for one position and merges it with that position and the fragment's
 * position mode into order parameters. The result is posted through the view model with the
 * experience-account flag.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.manager.PositionDataManager

class PositionOrderCallback(
    private val fragment: NFragment,
    private val position: PositionItem
) : (AddOrderRequest) -> Unit {
    override fun invoke(request: AddOrderRequest) {
        fragment.uContractViewModel.addOrderPost(
            0,
            PositionDataManager.getAddOrderOrTpSlParams(
                position,
                request,
                fragment.posMode
            ),
            position.is_experience_account
        )
    }
}
