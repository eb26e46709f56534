/*
 * Shows the details of one chart indicator. startActivity puts the IndicatorType into the intent
 * under "indicatorType", and initVMData reads it back. initVMData then sets the view model's
 * title, description, type and label strings and calls getListData. initVMView and startObserve
 * add nothing of their own.
 */
package com.velvifen.ui.kline.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.databinding.ActivityIndicatorSettingDetailsBinding
import com.velvifen.widget.kline.IndicatorType

class IndicatorSettingDetailsActivity :
        BusinessVMActivity<IndicatorSettingDetailsViewModel, ActivityIndicatorSettingDetailsBinding>() {
    override fun getLayoutId() =
            R.layout.activity_indicator_setting_details

    /**
     * Resource id 0 marks an indicator without a description, so it yields an empty string instead
     * of a getString lookup.
     */
    private fun descriptionOf(resId: Int): String =
            if (resId == 0) "" else getString(resId)

    override fun initVMView(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun initVMData() {
        val intent = intent
        // The cast throws if the extra is missing or is not an IndicatorType, so the screen must
        // be opened through startActivity.
        val indicatorType = intent.getSerializableExtra("indicatorType") as IndicatorType
        indicatorType.let {
            mViewModel.title.set(it.displayName)
            mViewModel.description.set(
                    descriptionOf(
                            when (it) {
                                IndicatorType.MA -> R.string.kline_ma_descr
                                IndicatorType.EMA -> R.string.kline_ema_descr
                                IndicatorType.BOLL -> R.string.kline_boll_descr
                                IndicatorType.VOL -> R.string.kline_vol_descr
                                IndicatorType.MACD -> R.string.kline_macd_descr
                                IndicatorType.KDJ -> R.string.kline_kdj_descr
                                IndicatorType.ROC -> 0
                                IndicatorType.RSI -> R.string.kline_rsi_descr
                                IndicatorType.CCI -> 0
                            }
                    )
            )
            mViewModel.indicatorType = it
            mViewModel.cycle = getString(R.string.cycle)
            mViewModel.width = getString(R.string.width)
            mViewModel.day = getString(R.string.day)
            mViewModel.shortDay = getString(R.string.short_day)
            mViewModel.longDay = getString(R.string.long_day)
            mViewModel.mDay = getString(R.string.m_day)
            mViewModel.getListData(false, false, false, true)
        }
    }

    companion object {
        fun startActivity(context: Context, type: IndicatorType) {
            val intent = Intent(context, IndicatorSettingDetailsActivity::class.java).apply {
                // This key must match the one read back in initVMData.
                putExtra("indicatorType", type)
            }
            context.startActivity(intent)
        }
    }
}
