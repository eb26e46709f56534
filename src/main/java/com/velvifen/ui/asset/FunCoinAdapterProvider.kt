/*
 * Serves as a function object that constructs a separate CoinAssetLogoAdapter every time it is
 * invoked.
 */
package com.velvifen.ui.asset

import com.velvifen.ui.asset.adapter.CoinAssetLogoAdapter

object FunCoinAdapterProvider :  () -> CoinAssetLogoAdapter {
    override fun invoke(): CoinAssetLogoAdapter {
        return CoinAssetLogoAdapter()
    }
}
