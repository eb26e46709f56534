/*
 * Row of the coin's trading-pair list, with price and change updated in place by websocket data.
 */
package com.velvifen.ui.asset.details

import androidx.databinding.ObservableField

data class AssetCoinDetailTradeItem(
    val coinType: CoinType,
    val baseCoin: String,
    val quoteCoin: String,
    val symbol: String,
    val price: ObservableField<String>,
    val change: ObservableField<String>,
)
