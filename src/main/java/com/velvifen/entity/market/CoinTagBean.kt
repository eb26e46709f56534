/*
 * Plain data holder pairing a tag name with its numeric id.
 */
package com.velvifen.entity.market

data class CoinTagBean(
    val tag_name: String,
    val tag_id: Int
)
