/*
 * Callback for an AddOrderRequest: builds add-order or take-profit/stop-loss params for the held
 * position using the fragment's posMode, then posts them with the position's experience-account
 * flag.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.manager.PositionDataManager

/**
 * 仓位追加订单/止盈止损的确认回调。
 */
class AddOrderAction(
  private val fragment: BContractFragment,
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
