/*
 * Mutable record of one member's USDT balance figures and its Position list; Java serialization of
 * it also needs every Position to be serializable.
 */
package com.velvifen.entity

data class WalletU(
    var id: Int,
    var memberId: Long,
    var type: Int,
    var usdtBalance: Double,
    var usdtFrozenBalance: Double,
    var usdtBuyPrincipalAmount: Double,
    var usdtSellPrincipalAmount: Double,
    var totalBalance: Double,
    var unSettlePf: Double,
    var subWallets: List<com.velvifen.entity.Position>,
    var projectName: String

) :
    java.io.Serializable
