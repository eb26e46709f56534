/*
 * Consumes fills messages from the socket and ignores those for other products. Otherwise the
 * first fill's price becomes the fragment's current price, shown at the interval precision and as
 * an approximate fiat value.
 */
package com.velvifen.ui.trade

import com.velvifen.data.CoinData
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter

class FillsDataHandler(
    private val productName: String,
    private val fragment: NFragment
) : ((FillsResponse) -> Unit) {
    override fun invoke(response: FillsResponse) {
        SentryLogcatAdapter.e("obverseWsFillsData", "obverseWsFillsData: : " + response.data)
        //非当前产品的数据不处理
        if (response.productName != productName) return
        // Only the first entry of data is read; an empty data list would throw here.
        fragment.currentPrice = response.data[0].price
        fragment.binding.mTvPanJia.text =
            NumberUtils.formatCS(fragment.currentPrice, fragment.intervalScale)
        //获取当前币种单位价值
        val assetUnitRate = CoinData.getAssetUnitRate()
        //获取当前法币符号
        val cs = CurrencySymbolUtil.getSymbol()


        // The fiat value is price times the asset unit rate, formatted to scaleU and prefixed with
        // ≈ and the currency symbol; price 2 at rate 7 shows ≈, the symbol and 14.
        fragment.binding.mTvMoney.text = "\u2248" + cs + NumberUtils.formatCS(
            NumberUtils.multiply(fragment.currentPrice.toDouble(), assetUnitRate),
            fragment.scaleU
        )


    }
}
