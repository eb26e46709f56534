/*
 * Splits each emitted asset bundle into its funding, trading, finance, rebate and experience lists
 * and passes each list to the matching init call on the fragment.
 */
package com.velvifen.ui.asset

import com.velvifen.entity.asset.AllAssetListData
import kotlinx.coroutines.flow.FlowCollector

class AllAssetListCollector(private val fragment: AssetAllAccountFragment) : FlowCollector<AllAssetListData?> {
    override suspend fun emit(value: AllAssetListData?) {
        // A null value gives every account an empty list, not a skip.
        fragment.initFunAssetPer(value?.funding ?: listOf())
        // Each init call receives only its own account's list.
        fragment.initTradeAssetPer(value?.trading ?: listOf())
        fragment.initFinanicalAssetPer(value?.finance ?: listOf())
        fragment.initRakeBackAssetPer(value?.rebate ?: listOf())
        fragment.initExperiencesAssetPer(value?.experience ?: listOf())
    }
}
