package com.velvifen.viewmodel

/**
 * Body of the request that closes one copied position.
 */
data class CopierClosePosition(
    val position_id: String,
    val trader_code: String
)
