/*
 * Fetches one batch of candlesticks over the socket for one of four price types and turns it into
 * KData for the chart, and formats second-based timestamps as text. requestWsData picks a
 * SocketFlowManager request by priceType and collects the resulting flow in a GlobalScope
 * coroutine on the main dispatcher. The first batch whose first or last candle id lies within
 * from..to is mapped to KData, with ids multiplied by 1000, and passed to onFetched. The coroutine
 * then cancels itself. Any priceType other than 1 to 4 starts nothing, and onFetched may never be
 * called.
 */
package com.velvifen.ui.kline

import kotlinx.coroutines.flow.filterNotNull

import android.util.Log
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.common.WsInterval
import com.velvifen.widget.kline.KData
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 *@Description  Kline模块相关工具类
 */
internal fun requestWsData(
    priceType: Int,
    symbol: String,
    wsInterval: WsInterval,
    from: Long,
    to: Long,
    size: Long,
    onFetched: (List<KData>) -> Unit,
) {
    Log.i("jdoe", "requestWsData(),priceType----->>>" + priceType)
    // The four branches differ in the request they make, how they treat nullable fields, and
    // whether volume is kept. Types 2 and 3 set volume to 0.0.
    when (priceType) {
        1 -> {
            // The coroutine is not tied to any lifecycle. It runs until cancel() or until the flow
            // ends, and onFetched runs on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                // This is set by the first sampled batch whether or not that batch passes the
                // range check. The next upstream value then ends takeWhile, so a batch outside the
                // range is not replaced by a later one.
                var isGotData = false
                SocketFlowManager.requestCandlesReqData(
                    symbol, wsInterval.value,
                    size = size, from = from, to = to
                ).filterNotNull().takeWhile {
                    // takeWhile sits upstream of sample(400), so it sees raw emissions. sample
                    // forwards only the latest value at the end of each 400 ms window.
                    !isGotData
                }.sample(400)
                    .collect {
                        isGotData = true
                        if (it.data != null && it.data!!.isNotEmpty()) {
                            // This is an inclusive check on candle ids in seconds. For example,
                            // with from=1000 and to=2000, a batch whose ids run from 900 to 1500
                            // is accepted because its last id is in range.
                            if ((it.data?.first()?.id in from..to) || it.data?.last()?.id in from..to) {
                                // The timestamp goes from seconds to milliseconds. A null field
                                // becomes 0.0, and a value whose text does not parse as a double
                                // also becomes 0.0.
                                val data = it.data
                                    ?.map { candle ->
                                        KData(
                                            (candle.id ?: 0L) * 1000,
                                            (candle.open ?: 0.0).toString().toDoubleOrNull() ?: 0.0,
                                            (candle.close ?: 0.0).toString().toDoubleOrNull() ?: 0.0,
                                            (candle.high ?: 0.0).toString().toDoubleOrNull() ?: 0.0,
                                            (candle.low ?: 0.0).toString().toDoubleOrNull() ?: 0.0,
                                            (candle.vol ?: 0.0).toString().toDoubleOrNull() ?: 0.0)
                                    }
                                // onFetched is skipped only when data is null, which cannot happen
                                // after the non-null check above.
                                data.let {
                                    if (it != null) {
                                        onFetched(it)
                                    }
                                }
                                // This cancels the launched coroutine and stops collecting the
                                // socket flow once one batch has been delivered.
                                cancel()
                            }
                        }

                    }
            }
        }
        2 -> {
            GlobalScope.launch(Dispatchers.Main) {
                var isGotData = false
                SocketFlowManager.requestTagCandlesReqData(
                    symbol,
                    wsInterval.value,
                    size,
                    from = from,
                    to = to
                ).filterNotNull().takeWhile {
                    !isGotData
                }.sample(400)
                    .collect {
                        isGotData = true
                        // Unlike type 1, these fields are read without null defaults, and volume
                        // is fixed at 0.0.
                        if (it.data.size > 0) {
                            if ((from <= it.data.first().id && it.data.first().id <= to) ||
                                (from <= it.data.last().id && it.data.last().id <= to)
                            ) {
                                val data = it.data.map { candle ->
                                    KData(
                                        candle.id * 1000,
                                        candle.open.toDouble(),
                                        candle.close.toDouble(),
                                        candle.high.toDouble(),
                                        candle.low.toDouble(),
                                        0.0
                                    )
                                }
                                onFetched(data)
                                cancel()
                            }
                        }
                    }
            }
        }
        3 -> {//指数
            GlobalScope.launch(Dispatchers.Main) {
                var isGotData = false
                SocketFlowManager.requestIndexCandlesReqData(
                    symbol,
                    wsInterval.value,
                    size,
                    from = from,
                    to = to
                ).filterNotNull().takeWhile {
                    !isGotData
                }.sample(400)
                    .collect {
                        isGotData = true
                        if (it.data.size > 0) {
                            if ((from <= it.data.first().id && it.data.first().id <= to) ||
                                (from <= it.data.last().id && it.data.last().id <= to)
                            ) {
                                val data = it.data.map { candle ->
                                    KData(
                                        candle.id * 1000,
                                        candle.open.toDouble(),
                                        candle.close.toDouble(),
                                        candle.high.toDouble(),
                                        candle.low.toDouble(),
                                        0.0
                                    )
                                }
                                onFetched(data)
                                cancel()
                            }
                        }
                    }
            }

        }
        4 -> {//现货
            GlobalScope.launch(Dispatchers.Main) {
                var isGotData = false
                // This flow is not passed through filterNotNull, so the collect block below
                // reaches data through it?.
                SocketFlowManager.requestSpotCandlesReqData(
                    symbol,
                    wsInterval.value,
                    size = size, from = from, to = to
                ).takeWhile {
                    !isGotData
                }.sample(400)
                    .collect {
                        Log.i("jdoe", "现货K线数据---->>>" + it.toString())
                        isGotData = true
                        // A null emission or empty data skips the batch, but isGotData has already
                        // been set, so the request still ends.
                        if (it?.data != null && it.data!!.isNotEmpty()) {
                            if ((from <= it.data!!.first().id && it.data!!.first().id <= to) ||
                                (from <= it.data!!.last().id && it.data!!.last().id <= to)
                            ) {
                                val data = it.data!!.map { candle ->
                                    KData(
                                        candle.id * 1000,
                                        candle.open.toDouble(),
                                        candle.close.toDouble(),
                                        candle.high.toDouble(),
                                        candle.low.toDouble(),
                                        candle.vol.toDouble()
                                    )
                                }
                                onFetched(data)
                                cancel()
                            }
                        }
                    }
            }

        }

    }
}


/**
 * 把数据转换成可读的string
 * @time 秒
 */
fun transToString(time: Long): String {
    // The pattern gives, for example, 24-03-05-14-30-00. It uses the device's default locale and
    // time zone.
    val formatter = SimpleDateFormat("yy-MM-dd-HH-mm-ss")
    // The input is in seconds and is multiplied by 1000 for the formatter. For example, 60 becomes
    // 60000 ms.
    return formatter.format(time * 1000)
}
