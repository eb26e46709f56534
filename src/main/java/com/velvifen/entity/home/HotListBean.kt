/*
 * Holds one hot-list product; its last six properties are mutable, and only isChiNextFlag has a
 * default.
 */
package com.velvifen.entity.home

data class HotListBean(
    val product_type: Int,
    val product_name: String,
    var price_change: String,
    var online_time: Long,
    var icon: String,
    var initSort: Int,
    var price: String,
    var isChiNextFlag:Boolean=false
)
