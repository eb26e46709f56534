/*
 * Run once spot symbols are fetched, it requests K-line data, the order book and socket prices in
 * turn.
 */
package com.velvifen.ui.kline

class KlineMarketFragmentSpotSymbolsCallback(private val fragment: KlineMarketFragment): ()->Unit{
    override fun invoke() {
        fragment.reqKlineData(false)
        fragment.reqSymbolOrderBook()
        fragment.reqWsPrice()
    }
}
