/*
 * Drives the new-coin countdown on the fragment, ticking once a second; when time runs out it
 * hides the countdown row, clears viewModel.newCoin and reloads spot symbols, whose callback then
 * requests chart data, order book and socket prices.
 */
package com.velvifen.ui.kline

import android.os.CountDownTimer
import com.velvifen.base.getSpotSymbolsList
import com.velvifen.ext.gone
import io.sentry.android.core.SentryLogcatAdapter

class KlineMarketFragmentCountDownTimer(
    millisInFuture: Long,
    private val fragment: KlineMarketFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        SentryLogcatAdapter.e("TAG", "onTick: ${millisUntilFinished}")
        // Whole seconds are split into days, hours, minutes and seconds, e.g. 93784000 ms gives
        // 93784 s, shown as 1 day, 2 hours, 3 minutes, 4 seconds.
        var seconds = millisUntilFinished / 1000
        val day = seconds / (24 * 60 * 60)
        val hours = seconds % (24 * 60 * 60) / (60 * 60)
        val minute = seconds % (60 * 60) / (60)
        val second = seconds % (60)
        fragment.binding.tvDay.text = day.toString()
        fragment.binding.tvHours.text = hours.toString()
        fragment.binding.tvMinutes.text = minute.toString()
        fragment.binding.tvSeconds.text = second.toString()

    }

    override fun onFinish() {
        SentryLogcatAdapter.e("TAG", "timer onFinish: ")
        fragment.binding.llNewCoinTime.gone()
        fragment.viewModel.newCoin = null
        fragment.getSpotSymbolsList(KlineMarketFragmentSpotSymbolsCallback(fragment))
    }
}
