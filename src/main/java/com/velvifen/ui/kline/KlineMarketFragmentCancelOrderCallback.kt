/*
 * Runs after an order is cancelled: it shows the localized success toast, then has
 * EntrustDataManager request the entrust list again.
 */
package com.velvifen.ui.kline

import com.velvifen.R
import com.velvifen.manager.EntrustDataManager
import com.velvifen.utils.WonderfulToastUtils

class KlineMarketFragmentCancelOrderCallback(private val fragment: KlineMarketFragment) :()-> Unit{
    override fun invoke() {
        WonderfulToastUtils.showToast(
            fragment.getString(R.string.text_canel_order_success)
        )
        EntrustDataManager.requestEntrustListData()
    }

}
