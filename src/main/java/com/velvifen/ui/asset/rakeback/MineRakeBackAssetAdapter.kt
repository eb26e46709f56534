/*
 * Binds one rakeback coin account per list row: the total, available and frozen amounts, the coin
 * name and the logo. Amounts use the coin's decimals, or 6 when the coin is unknown. The transfer
 * button is registered as a child click, so the host handles it through the adapter's child-click
 * listener. Rows for coins other than USDT show two extra lines with an approximate USDT value
 * computed from the cached spot price; USDT rows hide them.
 */
package com.velvifen.ui.asset.rakeback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.rakeback.CoinAccount
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.RoundingMode

class MineRakeBackAssetAdapter :
    BaseQuickAdapter<CoinAccount, BaseViewHolder>(R.layout.item_rake_back_assets) {


    override fun convert(helper: BaseViewHolder?, item: CoinAccount?) {
        // A null coin_name looks up USDT's decimals, while the tvCoin text is still set to null.
        val coinName = CoinData.getCoinBean(item?.coin_name ?: "USDT")
        helper?.setText(
            R.id.tvAllAssetValue,
            NumberUtils.formatCS(item?.total_balance, coinName?.decimals ?: 6)
        )?.setText(
            R.id.tvCanUseAssetValue, NumberUtils.formatCS(item?.balance, coinName?.decimals ?: 6)
        )?.setText(
            R.id.tvFreezeAssetValue,
            NumberUtils.formatCS(item?.frozen_worth, coinName?.decimals ?: 6)
        )?.setText(R.id.tvCoin, item?.coin_name)?.addOnClickListener(R.id.tvTransfer)
        helper?.getView<ImageView>(R.id.ivLogo)?.loadUrl(item?.coin_icon, mContext)

        // setGone(id, false) hides the view and true shows it, so only non-USDT rows show the rate
        // lines.
        if (item?.coin_name == "USDT") {
            helper?.setGone(R.id.tvAllAssetValueRate, false)?.setGone(
                R.id.tvFreezeAssetValueRate, false
            )
        } else {
            helper?.setGone(R.id.tvAllAssetValueRate, true)?.setGone(
                R.id.tvFreezeAssetValueRate, true
            )
            // The price is looked up by the "<coin>-USDT" pair. With no cached price, both rate
            // lines are cleared.
            var spotPrice: String? = CoinData.getSpotPrice((item?.coin_name + "-USDT") ?: "USDT")
            SentryLogcatAdapter.e(TAG, "MineRakeBackAssetAdapter convert: ${item?.coin_name} $spotPrice")
            if (spotPrice != null) {
                // Example: total_balance "10.5" at price "2.339" gives 24.5595, which is truncated
                // by RoundingMode.DOWN to 24.55. toPlainString keeps the result free of exponent
                // notation.
                var balanceTrans =
                    (item?.total_balance ?: "0").strToBigDecimal().multiply(spotPrice.strToBigDecimal())
                        .setScale(2, RoundingMode.DOWN).toPlainString()
                // The frozen USDT value is computed from frozen_balance, while the frozen amount
                // line above shows frozen_worth.
                var balanceFrozenTrans =
                    (item?.frozen_balance ?: "0").strToBigDecimal().multiply(spotPrice.strToBigDecimal())
                        .setScale(2, RoundingMode.DOWN).toPlainString()

                SentryLogcatAdapter.e(TAG, "convert balanceTrans: $balanceTrans")
                // Both values are formatted again to 2 decimals, prefixed with ≈ and followed by
                // USDT.
                helper?.setText(
                    R.id.tvAllAssetValueRate,
                    "\u2248" + NumberUtils.formatCS(balanceTrans,2) + " " + "USDT"
                )
                    ?.setText(
                        R.id.tvFreezeAssetValueRate,
                        "\u2248" + NumberUtils.formatCS(balanceFrozenTrans,2)  + " USDT"
                    )
            } else {
                // Clearing the text stops a recycled row from keeping the previous coin's
                // converted values.
                helper?.setText(R.id.tvAllAssetValueRate, "")
                    ?.setText(R.id.tvFreezeAssetValueRate, "")
            }
        }
    }
}
