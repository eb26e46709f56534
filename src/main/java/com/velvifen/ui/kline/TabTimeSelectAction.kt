package com.velvifen.ui.kline

class TabTimeSelectAction(private val activity: KlineLandActivcity) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        // A null selection falls back to 1 for both state and highlight.
        activity.setTabTime(integer ?: 1)
        activity.binding.klineTab.notifySelect(integer ?: 1)
    }
}
