/*
 * Pushes the kline interval into intervalFlow, converted by KLineUtils to its socket value; a null
 * interval is treated as 1.
 */
package com.velvifen.ui.trade

import com.velvifen.widget.kline.KLineUtils

suspend fun BContractFragment.emitKlineInterval(interval: Int?) {
    klineViewModel.intervalFlow.emit(
        KLineUtils.convertWsInterval(
            interval ?: 1
        ).value
    )
}
