/*
 * Keeps the spot overview subscription active while collecting; values, sampled every 400 ms, are
 * ignored apart from an error-level log entry.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.SocketFlowManager
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample

internal suspend fun NFragment.collectSpotOverview() {
    SocketFlowManager.requestSpotOverview(0)
        .sample(400.milliseconds)
        .collect {
            SentryLogcatAdapter.e("SelectCoinUListDialogFragment", "requestOverview flow get home")
        }
}
