/*
 * Creates one shared CoinAssetLogoAdapter lazily, on first access.
 */
package com.velvifen.ui.asset

import com.velvifen.ui.asset.adapter.CoinAssetLogoAdapter

val AssetAllAccountFragmentTradeCoinadpter by lazy {CoinAssetLogoAdapter()}
