/*
 * Parses ask and bid rows (index 0 price, index 1 amount) into DepthListInfo lists. It publishes
 * copyList results to depthAskList and depthBidList, then hands the uncopied lists to initData for
 * the sell and buy sides.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.kline.DepthResult.DepthListInfo
import com.velvifen.utils.permission.BaseUtils

/** 盘口数据 */
internal suspend fun KlineViewModel.applyOrderBookData(
    askList: List<List<String>>?,
    bidList: List<List<String>>?
) {
    val askDepthResultList = mutableListOf<DepthListInfo>()
    val bidDepthResultList = mutableListOf<DepthListInfo>()
    if (!BaseUtils.isEmptyList(askList)) {
        // Null or empty input leaves that side empty. A row with fewer than two entries or a
        // non-numeric string throws.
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
    depthAskList.value = copyList(askDepthResultList)
    depthBidList.value = copyList(bidDepthResultList)

    initData(objSellList,askDepthResultList)
    initData(objBuyList,bidDepthResultList)

}
