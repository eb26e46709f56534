/*
 * Forwards each UContractViewModel event received here straight to the K-line view model's
 * onEvent.
 */
package com.velvifen.ui.kline

import com.velvifen.viewmodel.UContractViewModel

class KlineMarketFragmentProfitLossEventCallback(private val viewModel: KlineViewModel):(UContractViewModel.Event)->Unit{
    override fun invoke(event: UContractViewModel.Event) {
        viewModel.onEvent(event)
    }

}
