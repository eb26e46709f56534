/*
 * Counts down once per second into the fragment's tvCountdown label, shown after a slash. On
 * finish it shows /00:00:00, zeroes lastTime, and cancels and clears the fragment's timer
 * reference.
 */
package com.velvifen.ui.trade

import android.os.CountDownTimer
import com.velvifen.utils.DateUtil

internal class CodeCountDownTimer(millisInFuture: Long,private val fragment: BContractFragment) :
    CountDownTimer(millisInFuture, 1000) {

        override fun onTick(
            millisUntilFinished: Long,
        ) {
            // Integer division drops the leftover milliseconds, so 5999 ms shows as 5 seconds.
            val seconds = millisUntilFinished / 1000
            val formattedTime =
                DateUtil.formatTimeCountDown(
                    seconds
                )
            fragment.binding.tvCountdown.text = "/" + formattedTime
        }

        override fun onFinish() {
            fragment.binding.tvCountdown.text = "/00:00:00"
            fragment.lastTime = 0
            fragment.timer?.cancel()
            fragment.timer = null
        }
    }
