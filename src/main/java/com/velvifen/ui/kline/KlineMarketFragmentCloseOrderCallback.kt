/*
 * Closes a position from an AddOrderRequest by merging it with the captured PositionItem and the
 * stored LocalData.posMode into request parameters, posting them to the add-order URL, and routing
 * the result through KlineMarketFragmentAddOrderResultCallback into the fragment's view model.
 */
package com.velvifen.ui.kline

import com.velvifen.app.UrlFactoryTrade
import com.velvifen.data.LocalData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.manager.PositionDataManager

class KlineMarketFragmentCloseOrderCallback(
    private val positionItem: PositionItem,
    private val fragment: KlineMarketFragment
): (AddOrderRequest) -> Unit{
    override fun invoke(request: AddOrderRequest) {
        PositionDataManager.addOrderPost(
            UrlFactoryTrade.addOrderPost(false),
            PositionDataManager.getAddOrderOrTpSlParams(
                positionItem,
                request,
                LocalData.posMode
            ),
            KlineMarketFragmentAddOrderResultCallback(fragment)
        )
    }
}
