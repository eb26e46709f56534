/*
 * Handles the taps on the indicator list, opening the detail settings screen for the tapped
 * indicator. Each handler passes one IndicatorType. MA, EMA and BOLL are grouped as main-chart
 * indicators, and VOL, MACD, KDJ and RSI as secondary-chart indicators. The view model holds no
 * state of its own, and the context given by the caller is only used to start the screen.
 */
package com.velvifen.ui.kline.setting

import android.content.Context

import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.widget.kline.IndicatorType

class IndicatorSettingsViewModel: BusinessViewModel() {

    /**
     * 点击主图均线
     */
    fun onMainMAClick(context: Context) {
        // The handlers differ only in the IndicatorType they pass, so a new indicator needs its
        // own handler with its type.
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.MA)
    }

    /**
     * 点击主图EMA
     */
    fun onMainEMAClick(context: Context) {
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.EMA)
    }

    /**
     * 点击主图BOLL
     */
    fun onMainBOLLClick(context: Context) {
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.BOLL)
    }

    /**
     * 点击副图VOL
     */
    fun onSecondaryVOLClick(context: Context) {
        // The main and secondary grouping exists only in the handler names and comments. The same
        // detail screen is opened for both groups.
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.VOL)
    }

    /**
     * 点击副图MACD
     */
    fun onSecondaryMACDClick(context: Context) {
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.MACD)
    }

    /**
     * 点击副图KDJ
     */
    fun onSecondaryKDJClick(context: Context) {
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.KDJ)
    }

    /**
     * 点击副图RSI
     */
    fun onSecondaryRSIClick(context: Context) {
        IndicatorSettingDetailsActivity.startActivity(context, IndicatorType.RSI)
    }
}
