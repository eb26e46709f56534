/*
 * Counts down in one-second ticks, writing the remaining time behind a slash into the fragment's
 * countdown label; on finish it zeroes the label and lastTime, then cancels and clears the
 * fragment's timer.
 */
package com.velvifen.ui.trade

import android.os.CountDownTimer
import com.velvifen.utils.DateUtil

internal class FillCodeCountDownTimer(millisInFuture: Long, private val fragment: UContractFragment) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, rounded down: 5999 ms gives 5.
        val time = millisUntilFinished / 1000
        val formattedTime: String = DateUtil.formatTimeCountDown(time)
        fragment.binding.tvCountdown.text = "/$formattedTime"
    }

    override fun onFinish() {
        fragment.binding.tvCountdown.text = "/00:00:00"
        fragment.lastTime = 0
        fragment.timer?.cancel()
        fragment.timer = null
    }
}
