/*
 * Hands each emitted record list, null included, unchanged to the fragment's asset record view.
 */
package com.velvifen.ui.asset

import com.velvifen.entity.asset.AssetsRecordBean
import kotlinx.coroutines.flow.FlowCollector

class AssetRecordCollector(
    private val fragment: AssetAllAccountFragment,
) : FlowCollector<List<AssetsRecordBean>?> {
    override suspend fun emit(value: List<AssetsRecordBean>?) {
        fragment.binding.assetRecordView.setData(value)
    }
}
