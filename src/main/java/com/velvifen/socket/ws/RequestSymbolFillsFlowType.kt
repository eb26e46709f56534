package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse

//成交信息FillsResponse的type
class RequestSymbolFillsFlowType : TypeToken<FillsResponse?>()
