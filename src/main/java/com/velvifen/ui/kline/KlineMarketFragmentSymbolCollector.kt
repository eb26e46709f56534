/*
 * When a new symbol arrives, it reconfigures the market header and chart for that symbol, then
 * clears and rebuilds everything tied to the old one: entrust orders, price lines, liquidation and
 * break prices, average price and PnL, while requesting fresh K-line data.
 */
package com.velvifen.ui.kline

import android.util.Log
import com.velvifen.manager.EntrustDataManager
import com.velvifen.widget.kline.KLineSettingView
import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentSymbolCollector(private val fragment: KlineMarketFragment): FlowCollector<String>{
    override suspend fun emit(value: String) {
        fragment.binding.klineMarket.setScale(fragment.viewModel.priceScale)
        fragment.binding.klineMarket.showSymbol(value, fragment.viewModel.coinTypeFlow.value)
        // Index price shows only for non-spot coins, and the setting view below likewise picks the
        // SPOT or SWAP layout from isSpotCoinFlow.
        fragment.binding.klineMarket.isShowIndexPrice(!fragment.viewModel.isSpotCoinFlow.value)
        fragment.binding.klineChart.setScale(fragment.viewModel.priceScale, fragment.viewModel.priceScale)
        fragment.initNewCoin()
        fragment.binding.klineSettingView.loadData(if (fragment.viewModel.isSpotCoinFlow.value) KLineSettingView.ViewType.SPOT else KLineSettingView.ViewType.SWAP)
        fragment.reqKlineData(false)
        // Entrust orders are cleared, then rebuilt from EntrustDataManager's latest cached
        // response instead of waiting for a new request.
        fragment.binding.klineChart.setEntrustOrders(null)
        fragment.resetEntrustOrderListForKLine(EntrustDataManager.currentEntrustResponse.value)
        // Price lines are cleared in both the fragment's map and the chart so none from the
        // previous symbol remain.
        fragment.priceLineMap.clear()
        fragment.binding.klineChart.setPriceLines(null)
        fragment.resetLiqAndBreakPriceForKLine()
        Log.i("devtag", "viewModel.avgPriceResultFlow----->>>" + fragment.viewModel.avgPriceResultFlow.value.toString())
        fragment.getSpotAvgPrice(value)
        fragment.resetPnlForKLine()
    }
}
