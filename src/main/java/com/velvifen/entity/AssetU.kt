/*
 * Groups three mutable totals: two WalletU values and one FollowAsset.
 */
package com.velvifen.entity

data class AssetU(
    var normalTotalWallet: WalletU,
    var handerTotalWallet: WalletU,
    var followTotalWallet: FollowAsset
)
