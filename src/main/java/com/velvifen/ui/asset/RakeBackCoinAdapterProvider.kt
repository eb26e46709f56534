/*
 * Builds a new CoinAssetLogoAdapter on every invocation and never reuses one.
 */
package com.velvifen.ui.asset

import com.velvifen.ui.asset.adapter.CoinAssetLogoAdapter

class RakeBackCoinAdapterProvider : () -> CoinAssetLogoAdapter {
    override fun invoke(): CoinAssetLogoAdapter {
        return CoinAssetLogoAdapter()
    }

}
