/*
 * Emits the kline view model's websocket interval value, treating a null interval as 1.
 */
package com.velvifen.ui.trade

import com.velvifen.widget.kline.KLineUtils

internal suspend fun UContractFragment.emitKlineInterval(interval: Int?) {
    klineViewModel.intervalFlow.emit(KLineUtils.convertWsInterval(interval ?: 1).value)
}
