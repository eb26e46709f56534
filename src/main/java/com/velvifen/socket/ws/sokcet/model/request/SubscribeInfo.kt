package com.velvifen.socket.ws.sokcet.model.request

/**
 * One confirmed subscription, known by its topic (e.g. "swap.BTC-USDT.ticker"); two infos with
 * the same topic are equal.
 */
data class SubscribeInfo(val topic: String)
