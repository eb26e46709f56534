/*
 * Coroutine body that collects isSpotCoinFlow into SpotCoinCollector; flowWithLifecycle stops
 * collecting below STARTED and resumes when the activity returns.
 */
package com.velvifen.ui.kline

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope

class SpotCoinFlowCollectBlock(private val activity: KlineLandActivcity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.isSpotCoinFlow.flowWithLifecycle(activity.lifecycle).collect(
            SpotCoinCollector(activity)
        )
    }
}
