/*
 * Shows the estimated gas fee and its coin in the network-fee view and stores both on the
 * activity. feeCoinName is the value the balance collectors match against.
 */
package com.velvifen.ui.asset.withdraw

import com.velvifen.entity.asset.GasBean
import kotlinx.coroutines.flow.FlowCollector

class GasFeeCollector(private val activity: WithdrawActivity):FlowCollector<GasBean>{
    override suspend fun emit(value: GasBean) {
        activity.binding.tvNetworkFeeValue.text = value.estimated_gas_fee + " " + value.fee_coin
        activity.fee = value.estimated_gas_fee
        activity.feeCoinName = value.fee_coin
    }
}
