/*
 * Holds one position's fields under raw snake_case names, with prices, fees and income as Strings;
 * tag_price is the only mutable field.
 */
package com.velvifen.entity.followorder

data class CurrentPositionInfo(
    val deal_avg_price: String,
    val leverage: Int,
    val mgn_mode: Int,
    val position_avg_price: String,
    val side: String,
    val symbol: String,
    val close_num: Int,
    val funding: String,
    val income:String,
    val open_num: Int,
    val total_fee: String,
    var tag_price:String,
    val created_at:Long
)
