package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse

//盘口数据OrderBookResponse的type
class RequestSymbolOrderBookFlowType : TypeToken<OrderBookResponse?>()
