package com.velvifen.entity

import java.io.Serializable

/**
 * Java serialization also writes followTotalWallets, so WalletU must be Serializable too.
 */
data class FollowAsset(
    var bal: Double,//总资产
    var frzBal: Double,//跟单冻结
    var prcBal: Double,//跟单持仓平仓成本
    var useBal: Double,//跟单可用资产
    var unStlPfl: Double,//跟单净利润
    var followTotalWallets: List<WalletU>,//跟单断仓
) : Serializable
