/*
 * Applies a selected time tab to the activity and to the tab view, treating a null selection as 1.
 */
package com.velvifen.ui.kline

class TabTimeSelectAction(private val activity: KlineLandActivcity) : (Int?) -> Unit {

    override fun invoke(timeType: Int?) {
        activity.setTabTime(timeType ?: 1)
        activity.binding.klineTab.notifySelect(timeType ?: 1)
    }
}
