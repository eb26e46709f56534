/*
 * Handles a chosen coin symbol by storing it in the shared coinName, clearing cached asset totals,
 * then requesting totals for that symbol.
 */
package com.velvifen.ui.home

import com.velvifen.utils.clearAssetTotalBean

class CoinSymbolSelectListener(private val fragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(symbol: String) {
        com.velvifen.ui.home.coinName = symbol
        clearAssetTotalBean()
        fragment.viewModel.getAssetsTotal(symbol)
    }
}
