/*
 * Receives each list of kline data, logs it at error level through Sentry's logcat adapter under
 * the fragment's TAG, and hands it to loadKlineData.
 */
package com.velvifen.ui.trade

import com.velvifen.widget.kline.KData
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class KDataListCollector(private val fragment: BContractFragment) : FlowCollector< List<KData>> {
        override suspend fun emit(value: List<KData>) {
            SentryLogcatAdapter.e(fragment.TAG, "initKlineBASE: candleKDataListFlow " + value)
            fragment.loadKlineData( value)
        }
    }
