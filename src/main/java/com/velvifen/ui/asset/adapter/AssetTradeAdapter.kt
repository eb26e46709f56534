/*
 * Binds one trade-account coin row from balance, available_balance and frozen_balance, each
 * formatted to the coin's decimals with 2 as the default. For coins other than USDT, it fetches
 * the coin's USDT spot price. It then shows both the balance and the frozen balance converted to
 * USDT, truncated down to the coin's decimals. USDT rows show no conversion.
 */
package com.velvifen.ui.asset.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.TradeListItemBean
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strOverZero
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.RoundingMode

class AssetTradeAdapter :
    BaseQuickAdapter<TradeListItemBean, BaseViewHolder>(R.layout.item_account_asset_coin) {
    /**
     * Unlike the fund adapter, the total shown here is the balance itself, with no margin added.
     */
    override fun convert(helper: BaseViewHolder?, item: TradeListItemBean?) {
        //币种精度
        val coinPrecision: Int = item?.decimals ?: 2
        // USDT rows hide both rate views. Other coins show both rate views again.
        if (item?.coin == "USDT") {
            helper?.setGone(R.id.tvAllAssetValueRate, false)
                ?.setGone(R.id.tvFreezeAssetValueRate, false)
        } else {
            helper?.setGone(R.id.tvAllAssetValueRate, true)
                ?.setGone(R.id.tvFreezeAssetValueRate, true)
            // A null coin name yields "null-USDT" as the lookup symbol.
            val spotTradeSymbol = "${item?.coin}-USDT"
            val spotPrice = CoinData.getSpotPrice(spotTradeSymbol)
            SentryLogcatAdapter.e(TAG, "convert: ")
            // Both rates are blanked before the price is used, so a recycled row never keeps
            // another coin's rate when no price is found.
            helper?.setText(R.id.tvAllAssetValueRate, "")
                ?.setText(R.id.tvFreezeAssetValueRate, "")
            spotPrice?.let {
                val balanceDecimal = (item?.balance ?: "0").strToBigDecimal()
                val coinPriceDecimal = spotPrice.strToBigDecimal()
                // With balance 2, price 1.5555 and decimals 2, the product 3.111 is truncated down
                // to "3.11".
                val conversionRate = balanceDecimal.multiply(coinPriceDecimal)
                    .setScale(coinPrecision, RoundingMode.DOWN).toPlainString()
                // This second rate converts frozen_balance and is shown in the freeze-rate
                // view. Rates are not passed through formatCS.
                val freezeAssetValueBig = (item?.frozen_balance ?: "0").strToBigDecimal()
                // Frozen 0.3 at the same price gives 0.46665, which is shown as 0.46.
                val freezeAssetValueCoinPriceDecimal = freezeAssetValueBig.multiply(coinPriceDecimal)
                    .setScale(coinPrecision, RoundingMode.DOWN).toPlainString()
                helper?.setText(R.id.tvAllAssetValueRate, "≈$conversionRate USDT")
                    ?.setText(R.id.tvFreezeAssetValueRate, "≈$freezeAssetValueCoinPriceDecimal USDT")
            }
        }

        // tvCanUseAssetValue shows available_balance and tvFreezeAssetValue shows frozen_balance.
        helper?.setText(R.id.tvCoin, item?.coin)
            ?.setText(R.id.tvAllAssetValue, NumberUtils.formatCS(item?.balance, coinPrecision))
            ?.setText(
                R.id.tvCanUseAssetValue, NumberUtils.formatCS(item?.available_balance, coinPrecision)
            )
            ?.setText(
                R.id.tvFreezeAssetValue,
                NumberUtils.formatCS(item?.frozen_balance.strOverZero(), coinPrecision)
            )

        helper?.getView<ImageView>(R.id.ivLogo)?.loadUrl(item?.icon, mContext)
    }
}
