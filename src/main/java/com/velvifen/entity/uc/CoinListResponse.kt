package com.velvifen.entity.uc

/**
 * Coins open to in-site transfer.
 */
data class CoinListResponse(
    val list: List<CoinItemBean>
)
