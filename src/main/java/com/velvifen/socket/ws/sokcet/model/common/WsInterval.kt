/*
 * Candle intervals, each pairing the wire string with its length in seconds.
 */
package com.velvifen.socket.ws.sokcet.model.common

enum class WsInterval(val value: String, val totalSecond: Long) {
    OneMIN("1min", 60),
    ThreeMIN("3min", 180),
    FiveMIN("5min", 300),
    FifteenMIN("15min", 900),
    ThirtyMin("30min", 1800),
    /**
     * The hour is sent as "60min", not "1hour".
     */
    OneHOUR("60min", 3600),
    TWOHOUR("2hour", 7200),
    FOURHOUR("4hour", 14400),
    SIXHOUR("6hour", 21600),
    TWELVEHOUR("12hour", 43200),
    OneDAY("1day", 86400),
    ThreeDAY("3day", 259200),
    OneWEEK("1week", 604800),
    /**
     * Counts a month as a fixed 30 days, 30 × 86400 = 2592000.
     */
    OneMONTH("1mon", 2592000)

}
