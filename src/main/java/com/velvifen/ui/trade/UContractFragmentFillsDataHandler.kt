/*
 * Handles websocket fill messages: it ignores other products and shows the first fill's price,
 * formatted to intervalScale, as the fragment's current price.
 */
package com.velvifen.ui.trade

import io.sentry.android.core.SentryLogcatAdapter
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import com.velvifen.utils.NumberUtils

internal class UContractFragmentFillsDataHandler(private val productName: String, private val fragment: UContractFragment) :
    (FillsResponse) -> Unit {

    override fun invoke(response: FillsResponse) {
        SentryLogcatAdapter.e("obverseWsFillsData", "obverseWsFillsData: : " + response.data)
        if (response.productName != productName) {
            return
        }
        // Data must hold at least one entry, since index 0 supplies the price.
        fragment.currentPrice = response.data[0].price
        fragment.binding.mTvPanJia.text = NumberUtils.formatCS(fragment.currentPrice, fragment.intervalScale)
    }
}
