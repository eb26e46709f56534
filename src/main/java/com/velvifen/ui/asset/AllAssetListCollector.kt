package com.velvifen.ui.asset

import com.velvifen.entity.asset.AllAssetListData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each account its slice of the asset list.
 */
class AllAssetListCollector(private val fragment: AssetAllAccountFragment) : FlowCollector<AllAssetListData?> {
    override suspend fun emit(value: AllAssetListData?) {
        // A null value is passed on as null to every account, not skipped.
        fragment.initFunAssetPer(value?.funding)
        fragment.initTradeAssetPer(value?.trading)
        fragment.initFinanicalAssetPer(value?.finance)
        fragment.initRakeBackAssetPer(value?.rebate)
        fragment.initExperiencesAssetPer(value?.experience)
    }
}
