/*
 * Callback for a tab-list update; it ignores the list and only tells the kline tab view to
 * refresh.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.kline.KlineTab

class KlineTabListAction(private val activity: KlineLandActivcity) : (List<KlineTab>?) -> Unit {

    override fun invoke(list: List<KlineTab>?) {
        activity.binding.klineTab.notifyLikeData()
    }
}
