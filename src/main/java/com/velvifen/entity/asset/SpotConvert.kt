package com.velvifen.entity.asset

/**
 * The conversion behind an asset record whose action is "CONVERT".
 */
data class SpotConvert(
    val order_id: String?
)
