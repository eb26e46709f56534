/*
 * Binds one fund-account coin row. The total is entrust margin plus balance, available is the
 * balance and frozen is the margin, each formatted to the coin's decimals. For coins other than
 * USDT, it looks up the USDT spot price and shows balance times price as an approximate USDT
 * value. USDT rows hide the rate views instead. It also sets the label texts and loads the coin
 * icon.
 */
package com.velvifen.ui.asset.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.AssetFunBean
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strOverZero
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.RoundingMode

class AssetFunAdapter :
    BaseQuickAdapter<AssetFunBean, BaseViewHolder>(R.layout.item_account_asset_coin) {
    override fun convert(helper: BaseViewHolder?, item: AssetFunBean?) {
        // Entrust margin is added to the balance at full precision. A null margin counts as zero.
        val entrustAmountDecimal =
            (item?.entrust_margin ?: "0").strToBigDecimal()
        // Both the shown amounts and the converted rate use this scale. A missing decimals value
        // falls back to 2.
        val coinPrecision: Int = item?.decimals ?: 2
        // The total is margin plus balance, so 1.239 + 5 gives "6.239".
        val allAssetValue =
            entrustAmountDecimal.add((item?.balance ?: "0").strToBigDecimal()).toPlainString()

        if (item?.coin_name == "USDT") {
            helper?.setGone(R.id.tvAllAssetValueRate, false)
                ?.setGone(R.id.tvFreezeAssetValueRate, false)
        } else {
            // Only the total-rate view is made visible here. The freeze-rate view keeps whatever
            // visibility the row already had.
            helper?.setGone(R.id.tvAllAssetValueRate, true)
            // For coin BTC this is "BTC-USDT". A null coin name yields "null-USDT".
            val spotTradeSymbol = "${item?.coin_name}-USDT"
            val spotPrice = CoinData.getSpotPrice(spotTradeSymbol)
            SentryLogcatAdapter.e(TAG, "convert: ${item?.coin_name} $spotPrice")
            // The rate text is left empty when the spot price is unknown.
            helper?.setText(R.id.tvAllAssetValueRate, "")
            spotPrice?.let {
                val balanceDecimal = (item?.balance ?: "0").strToBigDecimal()
                val coinPriceDecimal = spotPrice.strToBigDecimal()
                // The rate uses balance only, without margin. Balance 0.5 at price 30000.129 gives
                // 15000.0645, which with decimals 2 is truncated down to 15000.06.
                val conversionRate = balanceDecimal.multiply(coinPriceDecimal)
                    .setScale(coinPrecision, RoundingMode.DOWN).toPlainString()
                helper?.setText(
                    R.id.tvAllAssetValueRate,
                    "≈${NumberUtils.formatCS(conversionRate, coinPrecision)} USDT"
                )
            }
        }

        helper?.setText(R.id.tvCoin, item?.coin_name)
            ?.setText(R.id.tvAllAssetValue, NumberUtils.formatCS(allAssetValue, coinPrecision))
            ?.setText(
                R.id.tvCanUseAssetValue, NumberUtils.formatCS(item?.balance, coinPrecision)
            )
            ?.setText(
                R.id.tvFreezeAssetValue,
                NumberUtils.formatCS(item?.entrust_margin.strOverZero(), coinPrecision)
            )
            ?.setText(R.id.tvAllAsset, mContext.getString(R.string.home_all_asset))
            ?.setText(R.id.tvCanUseAsset, mContext.getString(R.string.available_assets_txt))
            ?.setText(R.id.tvFreezeAsset, mContext.getString(R.string.order_freeze))

        helper?.getView<ImageView>(R.id.ivLogo)?.loadUrl(item?.icon, mContext)

        SentryLogcatAdapter.e(TAG, "convert: AssetFunAdapter")
    }

}
