/*
 * Holds one banner entry; markPrice, vol24h and change are nullable vars, so they may start unset
 * and be assigned later.
 */
package com.velvifen.entity.chinext

data class GrowthBannerResponseItem(
    val banner_url: String,
    val coin: String,
    val coin_full_name: String,
    val icon: String,
    val sort: Int,
    val tags: List<String>,
    var markPrice: String?,
    var vol24h: String?,
    var change: String?
)
