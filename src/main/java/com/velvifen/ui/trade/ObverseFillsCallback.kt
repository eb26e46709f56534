/*
 * Fill-stream callback: it logs every response, ignores responses for other products, and shows
 * the first fill's price as the fragment's current price.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter

/**
 * desc   :成交流式数据
 */
internal class ObverseFillsCallback(
    private val productName: String,
    private val fragment: BContractFragment
): ((FillsResponse) -> Unit) {
    override fun invoke(response: FillsResponse) {
        SentryLogcatAdapter.e("obverseWsFillsData","obverseWsFillsData: : "+response.data)
        if(response.productName != productName)return
        // The price is stored on the fragment, then formatted into mTvPanJia with the
        // intervalScale that OrderBookCollector derives.
        fragment.currentPrice = response.data[0].price
        fragment.binding.mTvPanJia.text = NumberUtils.formatCS(fragment.currentPrice, fragment.intervalScale)
    }
}
