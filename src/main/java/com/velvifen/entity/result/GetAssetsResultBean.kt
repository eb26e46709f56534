package com.velvifen.entity.result

/**
 * One coin of the contract account (GET /v2/info/swap/assets).
 */
data class GetAssetsResultBean(
    val coin: String?,
    val balance: String?
)
