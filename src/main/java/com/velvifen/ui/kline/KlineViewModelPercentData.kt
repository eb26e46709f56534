/*
 * Parses ask and bid rows the same way as applyOrderBookData (index 0 price, index 1 amount). It
 * only publishes copyList results to percentAskList and percentBidList, with no initData step.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.kline.DepthResult.DepthListInfo
import com.velvifen.utils.permission.BaseUtils

internal suspend fun KlineViewModel.applyPercentData(
    askList: List<List<String>>?,
    bidList: List<List<String>>?
) {
    val askDepthResultList = mutableListOf<DepthListInfo>()
    val bidDepthResultList = mutableListOf<DepthListInfo>()
    if (!BaseUtils.isEmptyList(askList)) {
        // Null or empty input gives an empty side, while a short row or a non-numeric string
        // throws.
        for (ask in askList!!) {
            val info = DepthListInfo()
            info.price = ask[0].toDouble()
            info.amount = ask[1].toDouble()
            askDepthResultList.add(info)
        }
    }
    if (!BaseUtils.isEmptyList(bidList)) {
        for (bid in bidList!!) {
            val info = DepthListInfo()
            info.price = bid[0].toDouble()
            info.amount = bid[1].toDouble()
            bidDepthResultList.add(info)
        }
    }

    percentAskList.value = copyList(askDepthResultList)
    percentBidList.value = copyList(bidDepthResultList)
}
