/*
 * Builds the wallet transfer endpoint from UrlFactoryNew.host2 on each call.
 */
package com.velvifen.app

object UrlFactory {
    //钱包划转
    fun getWalletOverturn(): String {
        return UrlFactoryNew.host2 + "/v2/capital/wallet/overturn"
    }
}
