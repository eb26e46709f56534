/*
 * Turns one overview message into an OverviewResponse, stores it in CoinData by market type, then
 * posts it over EventBus on the main thread. Parsing is skipped under high memory pressure. A
 * timeout, OOM or parse error leaves the result null, and nothing is stored or posted. Exceptions
 * are logged rather than thrown.
 */
package com.velvifen.socket.ws

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velvifen.data.CoinData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus

/**
 * [SocketFlowManager.parseOverViewData] 内解析 overview 消息的挂起代码块。
 */
suspend fun parseAndPostOverViewData(jsonObject: JsonObject) {
    try {
        // Check memory before parsing
        if (SocketFlowManager.isHighMemoryPressure()) {
            SentryLogcatAdapter.w("ParseOverView", "High memory pressure, skip parsing")
            // Returning here drops the message, so neither CoinData nor any subscriber sees it.
            return
        }
        
        // Parse with timeout
        val parseResponse = try {
            // A timeout yields null, which is handled below the same way as a failed parse.
            withTimeoutOrNull(1000L) { // 1 second timeout
                Gson().fromJson(jsonObject, OverviewResponse::class.java)
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch ahead of
            // the generic one.
            SentryLogcatAdapter.e("GsonParse", "OOM during parsing", e)
            System.gc()
            null
        } catch (e: Exception) {
            SentryLogcatAdapter.e("GsonParse", "Parse error", e)
            null
        }
        if (parseResponse != null) {
            // Only the exact type "swap.overview" fills the swap slot; any other value overwrites
            // the spot slot.
            if (parseResponse.type == "swap.overview") {
                // Storing before posting lets subscribers read the new value from CoinData inside
                // their handlers.
                CoinData.swapOverviewResponse = parseResponse
            } else {
                CoinData.spotOverviewResponse = parseResponse
            }
            // 切换到主线程分发解析结果
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(parseResponse)
            }
        }
    } catch (e: Exception) {
        SentryLogcatAdapter.e("ParseOverView", "Parse overview data failed", e)
    }
}

/**
 * Hands a parsed overview to its subscribers, as [SocketFlowManager.parseOverViewData] does.
 */
private fun overviewResponseUpdate(response: OverviewResponse) {
    // Posts on whichever thread calls it, without the CoinData update or main-thread switch done
    // above.
    EventBus.getDefault().post(response)
}
