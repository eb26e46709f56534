/*
 * Immutable record of one product's type, name, icon and price figures, with prices held as
 * strings.
 */
package com.velvifen.entity.home

data class IncreaseListBean(
    val product_type: Int,
    val product_name: String,
    val price_change: String,
    val price: String,
    val icon: String
)
