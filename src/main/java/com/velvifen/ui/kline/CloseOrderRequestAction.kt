/*
 * Turns an AddOrderRequest for one position into an add-order POST, building the parameters from
 * the position, the request and the stored LocalData.posMode.
 */
package com.velvifen.ui.kline

import com.velvifen.app.UrlFactoryTrade
import com.velvifen.data.LocalData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.manager.PositionDataManager

class CloseOrderRequestAction(
    private val positionItem: PositionItem,
    private val activity: KlineLandActivcity
) : (AddOrderRequest) -> Unit {

    override fun invoke(request: AddOrderRequest) {
        // The response goes to AddOrderResultAction, so the outcome ends up in the activity's view
        // model rather than being handled here.
        PositionDataManager.addOrderPost(
            UrlFactoryTrade.addOrderPost(false),
            PositionDataManager.getAddOrderOrTpSlParams(
                positionItem,
                request,
                LocalData.posMode
            ),
            AddOrderResultAction(activity)
        )
    }
}
