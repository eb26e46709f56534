/*
 * Gson maps JSON keys onto CopyTradingData and its nested Trader list through explicit
 * SerializedName annotations.
 */
package com.velvifen.entity.followorder

import com.google.gson.annotations.SerializedName

data class CopyTradingData(
    @SerializedName("current")
    val current: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<Trader>,
) {
    /**
     * copyAmount and copyPnl keep the received String values without numeric parsing, and iconUrl
     * reads the JSON key icon.
     */
    data class Trader(
        @SerializedName("nickname")
        val nickname: String,
        @SerializedName("icon")
        val iconUrl: String,
        @SerializedName("copy_days")
        val copyDays: Int,
        @SerializedName("copy_amount")
        val copyAmount: String,
        @SerializedName("copy_pnl")
        val copyPnl: String,
    )
}
