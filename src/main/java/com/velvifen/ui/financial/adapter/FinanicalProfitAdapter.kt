/*
 * Binds profit rows, where tvType holds the amount with the coin symbol, tvTime the formatted
 * annual rate and tvUnit the date.
 */
package com.velvifen.ui.financial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.finanical.FinanicalProfitItem
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter

class FinanicalProfitAdapter :
    BaseQuickAdapter<FinanicalProfitItem, BaseViewHolder>(R.layout.item_finance_profit) {

    override fun convert(helper: BaseViewHolder?, item: FinanicalProfitItem?) {

        val coinSymbol = item?.coinSymbol ?: "USDT"
        val coinBean = CoinData.getCoinBean(coinSymbol)
        // Logs the looked-up coin bean at error level on every bind.
        SentryLogcatAdapter.e(TAG, "getCoinBean: ${coinBean}")
        // Falls back to 8 decimals for coins missing from CoinData, applied to both amount and
        // profit.
        val decimals: Int = coinBean?.decimals ?: 8

        // A null amount, rate or profit defaults to zero before formatting.
        helper?.setText(R.id.tvType, NumberUtils.formatCS(item?.amount ?: 0.0, decimals) + item?.coinSymbol)
            ?.setText(R.id.tvTime, NumberUtils.formatPersent(item?.yearRate ?: "0.0", 6))
            ?.setText(R.id.tvProfit, NumberUtils.formatCS(item?.profit ?: "0", decimals))
            ?.setText(R.id.tvUnit, item?.date)

    }
}
