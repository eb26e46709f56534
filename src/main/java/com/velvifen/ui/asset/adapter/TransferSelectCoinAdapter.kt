/*
 * Binds TransferSelectCoinBean rows of a coin picker. Each row shows the coin code, its full name
 * from CoinData, the raw balance and an approximate value in the display currency. For USDT the
 * value comes from the balance and CoinData.assetUnitRate. Other coins also use the coin's USDT
 * spot price. A missing or unparsable balance or price counts as 0.0.
 */
package com.velvifen.ui.asset.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.TransferSelectCoinBean
import com.velvifen.ext.loadUrl
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.NumberUtils
import android.widget.ImageView

class TransferSelectCoinAdapter :
    BaseQuickAdapter<TransferSelectCoinBean, BaseViewHolder>(R.layout.item_transfer_select_coin) {

    override fun convert(helper: BaseViewHolder, item: TransferSelectCoinBean?) {
        val decimal = CoinData.getCoinBean(item?.coin ?: "")
        val rate = CoinData.assetUnitRate
        val balance = if (item?.coin == "USDT") {
            NumberUtils.multiply(
                rate,
                (item?.balance?.toDoubleOrNull() ?: 0.0)
            )
        } else {
            // The price key is the coin plus "-USDT", e.g. "ETH-USDT"; a null coin yields
            // "null-USDT" through the string template.
            val spot = CoinData.getSpotPrice("${item?.coin}-USDT")
            NumberUtils.multiply(
                rate,
                (item?.balance?.toDoubleOrNull() ?: 0.0),
                (spot?.toDoubleOrNull() ?: 0.0)
            )
        }
        // The full name is set to "" explicitly when the coin is unknown, so a recycled row does
        // not keep the previous coin's name.
        if (decimal != null) {
            helper.setText(R.id.tvCoinName2, decimal.name_full)
        } else {
            helper.setText(R.id.tvCoinName2, "")
        }
        // Both balances use the item's own decimals, defaulting to 8, not the CoinData decimals
        // looked up above.
        helper.setText(R.id.tvCoinName, item?.coin)
            .setText(
                R.id.tvBalance, NumberUtils.formatCSZero(item?.balance, item?.decimals ?: 8)
            )
            .setText(
                R.id.tvBalance2,
                "≈ ${CurrencySymbolUtil.getSymbol()} ${
                    NumberUtils.formatCSZero(
                        balance,
                        item?.decimals ?: 8
                    )
                }"
            )
        helper.getView<ImageView>(R.id.ivLogo)?.loadUrl(item?.logo, mContext)
    }

}
