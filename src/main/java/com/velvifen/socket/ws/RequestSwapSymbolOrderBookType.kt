/*
 * Subclassing TypeToken captures OrderBookResponse as a runtime Type for Gson.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse

class RequestSwapSymbolOrderBookType : TypeToken<OrderBookResponse>()
