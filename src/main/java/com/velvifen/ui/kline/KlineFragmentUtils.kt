/*
 * Bridges socket streams from SocketFlowManager to Fragment and Activity callers. Each obverse
 * function launches a coroutine in the caller's lifecycleScope, requests a stream, drops null
 * values, usually throttles with sample every 400 ms, and passes each surviving value to a
 * callback. The returned Job lets the caller stop collecting early; otherwise collection ends when
 * the lifecycle scope is cancelled on destroy. Each unObverse function launches the matching
 * unsubscribe call in the same kind of scope, so callers pair a subscribe with its unsubscribe
 * using the same symbol, type and interval.
 */
package com.velvifen.ui.kline

import kotlinx.coroutines.flow.filterNotNull

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * 工具类
 */

//region K线监听


@OptIn(FlowPreview::class)
fun Fragment.obverseWsVolData(
    symbol: String,
    priceTypeKline: Int,
    callback: (String, Double, Long, Double) -> Unit
): Job {
    // sample emits only the newest response seen in each 400 ms window, so fills in responses
    // overtaken within a window never reach the callback; each delivered response's fills are
    // reported one by one as product name, price, id and volume.
    return this.lifecycleScope.launch {
        SocketFlowManager.requestSymbolFills(symbol).filterNotNull()
            .sample(400.milliseconds)
            .collect {
                // 逐条回调成交数据
                it.data.forEach { fill ->
                    callback(it.productName, fill.price.toDouble(), fill.id, fill.vol.toDouble())
                }
            }
    }
}

fun Fragment.unObverseWsVolData(
    symbol: String,
    priceTypeKline: Int,
) {
    // The unsubscribe runs in a new coroutine, so this function returns before it completes, and
    // it only runs while the lifecycle scope is active.
    this.lifecycleScope.launch {
        SocketFlowManager.unSubSymbolFills(symbol, priceTypeKline)
    }
}

@OptIn(FlowPreview::class)
fun Fragment.obverseWsData(
    symbol: String,
    wsType: Int,
    interval: String = "1min",
    priceTypeKline: Int,
    callback: (String, Double, Long, Double) -> Unit
): Job {
    // priceTypeKline picks the source. 1 and any unlisted value read candles for the interval and
    // report close, id and volume. 2 reads the tag kline and 3 the index kline, both keyed only by
    // symbol, with volume reported as 0.0; for example type 3 calls back (symbol, close, id, 0.0).
    return when (priceTypeKline) {
        1 -> {
            this.lifecycleScope.launch {
                SocketFlowManager.requestSymbolCandles(symbol, wsType, interval).filterNotNull()
                    .sample(400.milliseconds)
                    .collect {
                        // For type 1 each sampled candle is also written to the log at error level
                        // before the callback runs.
                        SentryLogcatAdapter.e("TAG", "obverseWsData: $it")
                        callback(it.productName, it.data.close.toDouble(), it.data.id, it.data.vol.toDouble())
                    }
            }
        }
        2 -> {
            this.lifecycleScope.launch {
                SocketFlowManager.requestKlineTag(symbol).filterNotNull()
                    .sample(400.milliseconds)
                    .collect {
                        callback(it.symbol, it.data.close.toDouble(), it.data.id, 0.0)
                    }
            }
        }
        3 -> {
            this.lifecycleScope.launch {
                SocketFlowManager.requestKlineIndex(symbol).filterNotNull()
                    .sample(400)
                    .collect {
                        callback(it.symbol, it.data.close.toDouble(), it.data.id, 0.0)
                    }
            }
        }
        else -> {
            this.lifecycleScope.launch {
                SocketFlowManager.requestSymbolCandles(symbol, wsType, interval).filterNotNull()
                    .sample(400.milliseconds)
                    .collect {
                        callback(it.productName, it.data.close.toDouble(), it.data.id, it.data.vol.toDouble())
                    }
            }
        }
    }
}


@OptIn(FlowPreview::class)
fun Fragment.obverseWsOrderBookData(
    wsType: Int,
    symbol: String,
    interval: String,
    callback: (OrderBookResponse) -> Unit
): Job {
    // The whole order book response is passed on unchanged, at most one per 400 ms window.
    return this.lifecycleScope.launch {
        SocketFlowManager.requestSymbolOrderBook(wsType, symbol, interval).filterNotNull()
            .sample(400.milliseconds)
            .collect {
                callback(it)
            }
    }
}
fun Fragment.unObverseWsOrderBookData(
    symbol: String,
    interval: String,
    wsType: Int,
) {
    this.lifecycleScope.launch {
        SocketFlowManager.unSubSymbolOrderBook(wsType, symbol, interval)
    }
}

fun FragmentActivity.unObverseWsOrderBookData(
    symbol: String,
    interval: String,
    wsType: Int,
) {
    // Activity counterpart of the Fragment unsubscribe above, scoped to the Activity lifecycle
    // instead.
    lifecycleScope.launch {
        SocketFlowManager.unSubSymbolOrderBook(wsType, symbol, interval)
    }
}

@OptIn(FlowPreview::class)
fun Fragment.obverseWsFillsData(
    symbol: String,
    wsType: Int,
    callback: (FillsResponse) -> Unit
): Job {
    return this.lifecycleScope.launch {
        // No sample here, so every non-null fills response is delivered in arrival order.
        SocketFlowManager.requestSymbolFills(symbol, wsType).filterNotNull()
            .collect {
                callback(it)
            }
    }
}

@OptIn(FlowPreview::class)
fun Fragment.obverseWsFillsDataNew(
    symbol: String,
    wsType: Int,
    callback: (FillsResponse) -> Unit
): Job {
    return this.lifecycleScope.launch {
        // Collects exactly like obverseWsFillsData, without throttling.
        SocketFlowManager.requestSymbolFills(symbol, wsType).filterNotNull()
            .collect {
                callback(it)
            }
    }

}

fun Fragment.unObverseWsFillsData(symbol: String, wsType: Int) {
    this.lifecycleScope.launch {
        SocketFlowManager.unSubSymbolFills(symbol, wsType)
    }

}

fun FragmentActivity.unObverseWsFillsData(symbol: String, wsType: Int) {
    lifecycleScope.launch {
        SocketFlowManager.unSubSymbolFills(symbol, wsType)
    }
}
@OptIn(FlowPreview::class)
fun Fragment.obverseWsHisFillsData(
    symbol: String,
    wsType: Int,
    callback: (FillsResponse) -> Unit
): Job {
    return this.lifecycleScope.launch {
        // Historical fills come from a separate request but are throttled like the live streams.
        SocketFlowManager.reqHisSymbolFills(symbol, wsType).filterNotNull()
            .sample(400.milliseconds)
            .collect {
                callback(it)
            }
    }
}

fun Fragment.obverseSymbolPercent(
    wsType: Int, symbol: String, interval: String, callback: (OrderBookResponse) -> Unit
): Job {
    return this.lifecycleScope.launch {
        // The percent stream yields OrderBookResponse values, sampled every 400 ms.
        SocketFlowManager.requestSymbolPercent(wsType, symbol, interval).filterNotNull().sample(400.milliseconds)
            .collect {
                callback(it)
            }
    }
}

fun Fragment.unObverseSymbolPercent(
    wsType: Int, symbol: String, interval: String, callback: (OrderBookResponse) -> Unit
): Job {
    // The returned Job lets the caller wait for or cancel the unsubscribe; the callback parameter
    // is never invoked.
    return this.lifecycleScope.launch {
        SocketFlowManager.unSubSymbolPercent(wsType, symbol, interval)
    }
}

@OptIn(FlowPreview::class)
fun Fragment.obverseWsOverviewData(
    wsType: Int,
    callback: (OverviewResponse) -> Unit
): Job {
    return this.lifecycleScope.launch {
        // The overview stream is keyed only by wsType.
        SocketFlowManager.requestOverview(wsType).filterNotNull()
            .sample(400.milliseconds)
            .collect {
                callback(it)
            }
    }
}


@OptIn(FlowPreview::class)
fun FragmentActivity.obverseWsOverviewData(
    wsType: Int,
    callback: (OverviewResponse) -> Unit
): Job {
    return this.lifecycleScope.launch {
        SocketFlowManager.requestOverview(wsType).filterNotNull()
            .sample(400.milliseconds)
            .collect {
                callback(it)
            }
    }
}


fun Fragment.unObverseWsOverviewData() {
    this.lifecycleScope.launch {
        // unsubOverview takes no arguments, so there is no wsType to match against the one used
        // when subscribing.
        SocketFlowManager.unsubOverview()
    }
}

//endregion
