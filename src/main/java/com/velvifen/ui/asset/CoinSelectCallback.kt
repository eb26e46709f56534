/*
 * On a coin pick, stores the symbol in the shared coinName, clears cached totals, then requests
 * totals for that symbol.
 */
package com.velvifen.ui.asset

import com.velvifen.ui.home.coinName
import com.velvifen.utils.clearAssetTotalBean

class CoinSelectCallback(val fragment: AssetAllAccountFragment) : (String) -> Unit {
    override fun invoke(symbol: String) {
        coinName = symbol
        clearAssetTotalBean()
        fragment.viewModel.getAssetTotal(coinName)
    }
}
