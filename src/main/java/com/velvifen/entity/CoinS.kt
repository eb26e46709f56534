/*
 * Maps one member's coin balance record from JSON through Gson, by matching key names; coin may be
 * null.
 */
package com.velvifen.entity

import com.google.gson.annotations.SerializedName

data class CoinS(
    @SerializedName("id")
    var id: Int,
    @SerializedName("balance")
    var balance: Double,
    @SerializedName("memberId")
    var memberId: Long,
    @SerializedName("frozenBalance")
    var frozenBalance: Double,
    @SerializedName("coin")
    var coin: WalletCoin?
)
