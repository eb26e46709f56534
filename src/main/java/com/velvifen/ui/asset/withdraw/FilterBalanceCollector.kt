/*
 * The received limit info is not read; each emission only calls the activity's filterBalance.
 */
package com.velvifen.ui.asset.withdraw

import com.velvifen.entity.uc.WithdrawLimitInfo
import kotlinx.coroutines.flow.FlowCollector

class FilterBalanceCollector(private val activity: WithdrawActivity):FlowCollector<WithdrawLimitInfo>{

    override suspend fun emit(value: WithdrawLimitInfo) {
        activity.filterBalance()
    }

}
