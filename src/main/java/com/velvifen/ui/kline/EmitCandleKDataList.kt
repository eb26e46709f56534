/*
 * Emits a KData list on candleKDataListFlow, suspending until the emit completes.
 */
package com.velvifen.ui.kline

import com.velvifen.widget.kline.KData

internal suspend fun KlineViewModel.emitCandleKDataList(kData:List<KData>){
    candleKDataListFlow.emit(kData)
}
