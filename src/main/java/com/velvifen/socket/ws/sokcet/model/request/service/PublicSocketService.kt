/*
 * Declares the public market-data socket as an annotated interface with no bodies. It has the same
 * four lifecycle calls and receiveData as the private service, plus send methods for candles,
 * fills, ticker, order book, overview and request-style candle queries. Each sender takes one
 * request object and returns nothing. All replies share one SharedFlow of JsonObject, so callers
 * tell them apart by content.
 */
package com.velvifen.socket.ws.sokcet.model.request.service

import com.google.gson.JsonObject
import com.talroro.thunder.thunder_internal.WebSocket
import com.talroro.thunder.ws.ChangeWsAddressOnFail
import com.talroro.thunder.ws.DisConnect
import com.talroro.thunder.ws.ForceReConnect
import com.talroro.thunder.ws.OpenConnection
import com.talroro.thunder.ws.Receive
import com.talroro.thunder.ws.Send
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesRequest
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsRequest
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexRequest
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewRequest
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqRequest
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqRequest
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqRequest
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagRequest
import com.velvifen.socket.ws.sokcet.model.request.ticker.TickerRequest
import kotlinx.coroutines.flow.SharedFlow

/**
 * describe 公共类型的 行情服务：K线推送，ticker ,深度等
 */
interface PublicSocketService {
    @OpenConnection
    fun openConnection()

    @DisConnect
    fun disConnect()

    @ForceReConnect
    fun forceReConnect()

    @ChangeWsAddressOnFail
    fun changeWsAddressOnFail(factory: WebSocket.Factory): Unit

    @Receive
    fun receiveData():SharedFlow<JsonObject>

    @Send
    fun sendKlineIndex(request: SwapIndexRequest)

    /**
     * SwapTagRequest carries SwapTagParams, whose biz and type default to "swap" and "swap.tag",
     * so a caller usually sets only symbol and interval.
     */
    @Send
    fun sendKlineTag(request: SwapTagRequest)

    @Send
    fun sendCandles(request: CandlesRequest)

    @Send
    fun sendFills(request: FillsRequest)

    @Send
    fun sendTicker(request: TickerRequest)

    @Send
    fun sendOrderBook(request: OrderBookRequest)

    /**
     * Accepts the same OrderBookRequest type as sendOrderBook, so the two signatures match and
     * only the method chosen differs.
     */
    @Send
    fun sendSwapOrderBook(request: OrderBookRequest)

    /**
     * The three Req methods take their own request types, separate from the CandlesRequest,
     * SwapIndexRequest and SwapTagRequest senders above.
     */
    @Send
    fun sendCandlesReq(request: CandlesReqRequest)

    @Send
    fun sendIndexCandlesReq(request: IndexCandlesReqRequest)

    @Send
    fun sendTagCandlesReq(request: TagCandlesReqRequest)

    @Send
    fun sendOverView(request: OverviewRequest)

    /** Sends any request object as it is serialized; the callers pass each request type here. */
    @Send
    fun send(request: Any)
}
