package com.velvifen.entity.uc

/**
 * A coin that can be sent by in-site transfer, as the coin list returns it.
 */
data class CoinItemBean(
    val coin_name: String?,
    val decimals: Int?,
    val icon: String?,
    val max_withdraw: String?,
    val min_withdraw: String?
)
