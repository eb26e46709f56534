/*
 * Binds one subscribed financial order to each list row and shows its coin amount with an
 * estimated fiat value. For USDT the estimate is the amount times CoinData.assetUnitRate; for
 * other coins the amount is first multiplied by the coin's USDT spot price. The row's type, rate,
 * profit and status texts come straight from the item. The detail panel's visibility and the arrow
 * icon follow item.isSelect, so flipping isSelect and refreshing the row expands or collapses it.
 * Taps on btnOrderManager and ivArrow go to the adapter's child click listener.
 */
package com.velvifen.ui.financial.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

class MySubscribeAdapter :
    BaseQuickAdapter<MyFinanicalOrderItem, BaseViewHolder>(R.layout.item_my_subscribe) {
    override fun convert(helper: BaseViewHolder?, item: MyFinanicalOrderItem?) {

        // A null symbol falls back to the USDT coin entry.
        val coinBean = CoinData.getCoinBean(item?.coinSymbol ?: "USDT")
        // The coin's decimal count, or 2 when the coin is unknown, sets how many decimals the
        // amount shows.
        val accuracy = coinBean?.decimals ?: 2
        if (item?.coinSymbol == "USDT") {
            //是USDT部分按法币汇率直接折算法币等值
            val priceSpot = CoinData.assetUnitRate
            // The BigDecimal constructor throws on a non-numeric amount string. Rounding DOWN
            // truncates: 10.5 × 7.123 = 74.7915 becomes 74.79 at 2 decimals.
            val amount = BigDecimal(item?.amount ?: "0").multiply(priceSpot.toString().strToBigDecimal())
                .setScale(coinBean?.decimals ?: 2, RoundingMode.DOWN).toPlainString()
            helper?.setText(R.id.tvValue1, NumberUtils.formatCS(item?.amount ?: "0", accuracy))
                ?.setText(R.id.tvValue2, "≈$${NumberUtils.formatCS(amount ?: "0", accuracy)}")

        } else {
            //不是usdt部分显示全部为币话数量,法币等值换T档
            val priceSpot = CoinData.assetUnitRate
            // The spot price is looked up under a pair key such as "BTC-USDT". When no price is
            // found, tvValue2 is not set in this call.
            val priceCoinSpot = CoinData.getSpotPrice("${item?.coinSymbol}-USDT")
            val coinBean = CoinData.getCoinBean(item?.coinSymbol ?: "USDT")
            helper?.setText(R.id.tvValue1, NumberUtils.formatCS(item?.amount ?: "0", accuracy))
            priceCoinSpot?.let {
                // The conversion chains coin to USDT to fiat. For example, 2 coins × 30000 USDT ×
                // rate 7 = 420000, then truncated to the coin's decimals.
                val amount = BigDecimal(item?.amount ?: "0")
                    .multiply(it.strToBigDecimal())
                    .multiply(priceSpot.toString().strToBigDecimal())
                    .setScale(coinBean?.decimals ?: 2, RoundingMode.DOWN).toPlainString()
                helper?.setText(
                    R.id.tvValue2, "≈$${NumberUtils.formatCS(amount, accuracy)}"
                )
            }


        }

        // Type 0 shows the current-deposit label and any other type shows the regular label. The
        // visibility of btnTime follows type == 1, and the visibility of clInfo follows isSelect.
        helper?.setText(R.id.tvName, item?.coinSymbol)?.setText(
            R.id.tvType, mContext.getString(
                if (item?.type == 0) R.string.deposit_current else R.string.deposit_regular
            )
        )?.setGone(R.id.btnTime, item?.type == 1)
            ?.setText(R.id.tvTime, "${item?.rglrDays}D")?.setText(
                R.id.tvTips3Value, NumberUtils.formatPersent(item?.yearRate ?: "0", 6)
            )?.setText(R.id.tvTips4Value, NumberUtils.formatPersent(item?.dayRate ?: "0", 6))
            ?.setText(R.id.tvTips5Value, NumberUtils.formatCS(item?.amount ?: "0", 2))
            ?.setText(
                R.id.tvTips7Value,
                NumberUtils.formatCS(item?.totalProfit ?: "0", coinBean?.decimals ?: 6)
            )?.setText(
                R.id.tvTips6Value, mContext.getString(
                    if (item?.status == 0) R.string.finanical_buy_status_holding else R.string.finanical_buy_status_close
                )
            )?.setImageResource(
                R.id.ivArrow,
                if (item?.isSelect == true) R.drawable.svg_icon_common_arrow_up else R.drawable.svg_icon_common_arrow_down
            )?.setGone(
                R.id.clInfo,
                item?.isSelect == true
            )?.addOnClickListener(R.id.btnOrderManager)?.addOnClickListener(R.id.ivArrow)

        // The logo is loaded from the item's iconUrl through the shared loadUrl extension.
        helper?.getView<ImageView>(R.id.ivLogo)?.loadUrl(item?.iconUrl, mContext)
    }
}
