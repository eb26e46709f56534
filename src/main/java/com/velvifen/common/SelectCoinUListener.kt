package com.velvifen.common

/** A market list row was picked: its symbol and market type. */
fun interface SelectCoinUListener {
    fun onSelected(symbol: String?, type: Int)
}
