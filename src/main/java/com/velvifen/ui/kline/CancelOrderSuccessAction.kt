/*
 * Runs after an order is cancelled successfully: it shows a success toast, then asks
 * EntrustDataManager to request the entrust list again.
 */
package com.velvifen.ui.kline

import com.velvifen.R
import com.velvifen.manager.EntrustDataManager
import com.velvifen.utils.WonderfulToastUtils

class CancelOrderSuccessAction(private val activity: KlineLandActivcity) : () -> Unit {

    override fun invoke() {
        WonderfulToastUtils.showToast(activity.getString(R.string.text_canel_order_success))
        EntrustDataManager.requestEntrustListData()
    }
}
