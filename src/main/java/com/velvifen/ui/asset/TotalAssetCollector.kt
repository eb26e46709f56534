/*
 * Draws one total-asset snapshot into the fragment: a balance label for each account in the
 * selected coin, each account's percentage of the total, a pie chart, and an empty-state card for
 * each account at or below zero. Shares are cut down to two decimals, and the amount lost to that
 * truncation is added to the largest share so the five labels reach 100. When the total is not
 * positive, the pie gets equal slices and newbie data is reloaded from the cached beans. Each
 * non-null snapshot ends with a request for the per-account asset lists.
 */
package com.velvifen.ui.asset

import androidx.core.content.ContextCompat
import com.velvifen.R
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.visibility
import com.velvifen.ui.home.coinName
import com.velvifen.utils.cachedFirstDepositNewbieBean
import com.velvifen.utils.cachedNewbieBean
import com.velvifen.utils.getDecimals
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

class TotalAssetCollector(
    private val fragment: AssetAllAccountFragment,
) : FlowCollector<AssetTotalBean?> {
    override suspend fun emit(bean: AssetTotalBean?) {
        SentryLogcatAdapter.e("mira", "资产刷新: $bean")
        // A null bean is logged and then dropped, so the labels keep their previous figures.
        if (bean == null) return;
        fragment
            .showBalance(bean)
        // 获取主币种币种小数位
        val decimals = getDecimals(coinName)
        SentryLogcatAdapter.e("TAG", "initViewModel: $bean")
        // A missing account total is shown as 0, formatted to the coin's decimals, followed by a
        // space and the shared coinName.
        fragment.binding.tvTradeAccountBalance.text =
            NumberUtils.formatCS(
                bean.total_trade_assets ?: "0", decimals
            ) + " ${coinName}"
        fragment.binding.tvFunAccountBalance.text =
            NumberUtils.formatCS(
                bean.total_account_assets ?: "0", decimals
            ) + " ${coinName}"
        fragment.binding.tvFinanicalBalance.text =
            NumberUtils.formatCS(
                bean.total_fiance_assets ?: "0", decimals
            ) + " ${coinName}"
        fragment.binding.tvRakeBackBalance.text =
            NumberUtils.formatCS(
                bean.total_rebate_assets ?: "0", decimals
            ) + " ${coinName}"
        fragment.binding.tvTrialBalance.text =
            NumberUtils.formatCS(
                bean.experiences_assets ?: "0", decimals
            ) + " ${coinName}"
        // Shares are computed only when the total parses above zero, so the divisions below never
        // divide by zero.
        if ((bean.total_assets ?: "0").strToBigDecimal() > BigDecimal("0")) {
            // Each share is account × 100 / total at scale 2, rounded down; for example 1 of a
            // total of 3 gives 33.33. A null account total leaves its share null.
            var funValue = bean.total_account_assets?.strToBigDecimal()?.multiply(BigDecimal("100"))
                ?.divide(
                    bean.total_assets?.strToBigDecimal(),
                    2,
                    RoundingMode.DOWN
                )?.setScale(2, RoundingMode.DOWN)
            // The finance, rebate, trade and trial shares use the same formula.
            var financalValue =
                bean.total_fiance_assets?.strToBigDecimal()?.multiply(BigDecimal("100"))
                    ?.divide(
                        bean.total_assets?.strToBigDecimal(),
                        2,
                        RoundingMode.DOWN
                    )?.setScale(2, RoundingMode.DOWN)
            var rakeBackValue =
                bean.total_rebate_assets?.strToBigDecimal()?.multiply(BigDecimal("100"))
                    ?.divide(
                        bean.total_assets?.strToBigDecimal(),
                        2,
                        RoundingMode.DOWN
                    )?.setScale(2, RoundingMode.DOWN)
            var tradeValue =
                bean.total_trade_assets?.strToBigDecimal()?.multiply(BigDecimal("100"))
                    ?.divide(
                        bean.total_assets?.strToBigDecimal(),
                        2,
                        RoundingMode.DOWN
                    )?.setScale(2, RoundingMode.DOWN)
            var trailValue =
                bean.experiences_assets?.strToBigDecimal()?.multiply(BigDecimal("100"))
                    ?.divide(
                        bean.total_assets?.strToBigDecimal(),
                        2,
                        RoundingMode.DOWN
                    )?.setScale(2, RoundingMode.DOWN)
            // This is the truncation remainder: 100 minus the five shares, with null shares
            // counted as 0. For example, three accounts of 1 each out of a total of 3 give 33.33
            // apiece and leave 0.01.
            val sumValue =
                "100".strToBigDecimal().subtract(funValue ?: BigDecimal("0"))
                    .subtract(financalValue ?: BigDecimal("0"))
                    .subtract(rakeBackValue ?: BigDecimal("0"))
                    .subtract(tradeValue ?: BigDecimal("0"))
                    .subtract(trailValue ?: BigDecimal("0")).setScale(
                        2,
                        RoundingMode.DOWN
                    )
            // The list order sets the index that the when below matches: fund 0, finance 1, rebate
            // 2, trade 3, trial 4.
            val list = mutableListOf<BigDecimal?>()
            list.add(funValue)
            list.add(financalValue)
            list.add(rakeBackValue)
            list.add(tradeValue)
            list.add(trailValue)
            // The comparison is a strict greater-than and null counts as 0, so the first of
            // several equal maximums wins. In the example above, fund keeps index 0 and becomes
            // 33.34.
            var maxValue = funValue
            var maxIndex = 0
            for (i in list.indices) {
                if ((list[i] ?: BigDecimal("0")) > (maxValue ?: BigDecimal("0"))) {
                    maxValue = list[i]
                    maxIndex = i
                }
            }
            // 截断后剩余的百分比补到占比最大的账户上
            when (maxIndex) {
                // If the chosen share is null, ?.add leaves it null.
                0 -> {
                    funValue = funValue?.add(sumValue)
                }

                1 -> {
                    financalValue = financalValue?.add(sumValue)
                }

                2 -> {
                    rakeBackValue = rakeBackValue?.add(sumValue)
                }

                3 -> {
                    tradeValue = tradeValue?.add(sumValue)
                }

                4 -> {
                    trailValue = trailValue?.add(sumValue)
                }
            }
            // toPlainString prints the two-decimal scale as it is, for example 33.34%.
            fragment.binding.tvAccountAssetValue.text =
                "${funValue?.toPlainString()}%"
            fragment.binding.tvTradeAccountAssetValue.text = "${tradeValue?.toPlainString()}%"
            fragment.binding.tvFinancesAccountAssetValue.text =
                "${financalValue?.toPlainString()}%"
            fragment.binding.tvRakeBackAccountAssetValue.text =
                "${rakeBackValue?.toPlainString()}%"
            fragment.binding.tvTrialAccountAssetValue.text = "${trailValue?.toPlainString()}%"
            // initPieView takes trade first, then fund, finance, rebate and trial, which differs
            // from the list order above; null shares become 0f.
            fragment.initPieView(
                tradeValue?.toFloat() ?: 0f,
                funValue?.toFloat() ?: 0f,
                financalValue?.toFloat() ?: 0f,
                rakeBackValue?.toFloat() ?: 0f,
                trailValue?.toFloat() ?: 0f,
            )
            // In this branch the new-user views get false and no newbie data is reloaded.
            fragment.initNewUserViews(false)
        } else {
            // 如果总资产不大于 0。重置饼状图
            fragment.initPieView(0.25f, 0.25f, 0.25f, 0.25f, 0.25f)
            // All five labels show 0.00%, whatever the individual account totals are.
            fragment.binding.tvAccountAssetValue.text =
                "0.00%"
            fragment.binding.tvTradeAccountAssetValue.text =
                "0.00%"
            fragment.binding.tvFinancesAccountAssetValue.text =
                "0.00%"
            fragment.binding.tvRakeBackAccountAssetValue.text =
                "0.00%"
            fragment.binding.tvTrialAccountAssetValue.text =
                "0.00%"
            // The cached bean is put back into the view model before getNewbieActInfo runs;
            // NewbieBeanCollector does nothing until this field is non-null.
            fragment.viewModel.newbieBean = cachedNewbieBean
            fragment.viewModel.firstDepositNewbieBean.tryEmit(cachedFirstDepositNewbieBean)
            fragment.viewModel.getNewbieActInfo()
        }
        // 如果资金账户资产小于等于 0，则显示资产为空
        if ((bean.total_account_assets?.strToBigDecimal() ?: BigDecimal("0")) <= BigDecimal("0")) {
            // The empty-state checks run after either branch, so an empty fund account still gets
            // the no-assets card when the total is positive.
            fragment.binding.tvFunCoin.text = fragment.getString(R.string.no_assets)
            fragment.binding.tvFunCoinCount.text = ""
            // Only the fund and trade blocks change a transfer button; the finance, rebate and
            // trial blocks do not.
            fragment.binding.tvFunTransBtn.visibility()
            // The account's logo list is emptied and its card is tinted color_bg_7.
            fragment.funCoinadpter.setNewData(mutableListOf())
            fragment.binding.cardPerFun
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_bg_7
                    )
                )
        }
        if ((bean.total_trade_assets?.strToBigDecimal() ?: BigDecimal(
                "0"
            )) <= BigDecimal("0")
        ) {
            // Same empty-state reset as the fund account, applied to the trade views and adapter.
            fragment.binding.tvTradeCoin.text = fragment.getString(R.string.no_assets)
            fragment.binding.tvTradeCoinCount.text = ""
            fragment.binding.tvTradeTransBtn.visibility()
            fragment.tradeCoinadpter.setNewData(mutableListOf())
            fragment.binding.cardPerTrade
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_bg_7
                    )
                )
        }
        if ((bean.total_fiance_assets?.strToBigDecimal() ?: BigDecimal("0")) <= BigDecimal("0")) {
            // A zero or missing finance total clears the coin text, count and logos.
            fragment.binding.tvFinanicalCoin.text = fragment.getString(R.string.no_assets)
            fragment.binding.tvFinanicalCoinCount.text = ""
            fragment.finanicalCoinadpter.setNewData(mutableListOf())
            fragment.binding.cardPerFinanical
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_bg_7
                    )
                )
        }
        // compareTo ignores scale, so 0 and 0.00 both count as no rebate assets; the operator
        // comparisons here behave the same way.
        val rakeBackCompValue = (((bean.total_rebate_assets ?: "0").strToBigDecimal()
            ?: BigDecimal("0"))).compareTo(BigDecimal("0")) <= 0

        SentryLogcatAdapter.e("TAG", "initViewModel: compValue $rakeBackCompValue ")
        if (((bean.total_rebate_assets ?: "0").strToBigDecimal() ?: BigDecimal(
                "0"
            )) <= BigDecimal("0")
        ) {
            fragment.binding.tvRakeBackCoin.text = fragment.getString(R.string.no_assets)
            fragment.binding.tvRakeBackCoinCount.text = ""
            fragment.rakeBackCoinadpter.setNewData(mutableListOf())
            fragment.binding.cardPerRakeBack
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_bg_7
                    )
                )
        }
        if (((bean.experiences_assets ?: "0").strToBigDecimal() ?: BigDecimal("0")) <= BigDecimal("0")) {
            // A zero or missing experiences total empties the trial card in the same way.
            fragment.binding.tvTrialCoin.text = fragment.getString(R.string.no_assets)
            fragment.binding.tvTrialCoinCount.text = ""
            fragment.rakeTrialAdater.setNewData(mutableListOf())
            fragment.binding.cardPerTrial
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_bg_7
                    )
                )
        }
        // This runs after every non-null bean, whichever branch ran, so the per-account lists are
        // requested after the totals have been drawn.
        fragment.viewModel.getAssetstotalList()
    }
}
