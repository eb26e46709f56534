package com.velvifen.ui.trade

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.asset.TransferActivity
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NFragment : BaseFragment() {
    private var symbolsDetailBean: SpotListBean? = null

    private var overviewResponse: OverviewResponse? = null
    private var closePositionDialog: ClosePositionDialog? = null
    private var leverageSelectDialog: LeverageSelectDialog? = null

    private var cachedTagPrice = 0.0
    private var setCurrentPrice = false
    private var balance: String? = null
    private var now = 0
    private lateinit var binding: FragmentNBinding
    private val positionAdapter = CurrentPositionAdapter()
    private val assetListAdapter = AssetListAdapter()
    private val publicWsJobList: MutableList<Job> = mutableListOf()
    private val publicoOverviewJobList: MutableList<Job> = mutableListOf()

    private val lock = Any()


    /**
     * Tags 101 and 102 are dropped while the fragment is hidden; the other tags refresh even when
     * it is not visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        synchronized(lock) {
            if (normalEvent.tag == 101) {
                if(!isVisibleProperty()){
                    return
                }
                getUContractViewModel().getAllOrders(tag = "现货-ws现货刷新")
            } else if (normalEvent.tag == 102) {
                if(!isVisibleProperty()){
                    return
                }
                getUContractViewModel().getAllOrders(tag = "现货-ws合约刷新")
            } else if (normalEvent.tag == 103) {
                getUContractViewModel().getCurrentPositions()
            } else if (normalEvent.tag == 105) {
                // Requires symbolsDetailBean with a product_name here and in tag 104, otherwise
                // the !! throws.
                getUContractViewModel().getLeverageData(symbolsDetailBean?.product_name!!)
            } else if (normalEvent.tag == 104) {
                getUContractViewModel().getLeverageData(symbolsDetailBean?.product_name!!)
                getUContractViewModel().getCurrentPositions()
            } else if (normalEvent.tag == 109) {
                getUContractViewModel().getTradingSetting()
            } else if (normalEvent.tag == 31) {
                Log.i("zean", "TAG_REFRESH_SPOT_SYMBOL！！！！")
                getSymbolData()
            }
        }
    }


    /**
     * The swap overview updates asset PnL, open dialogs and the position list; any other type
     * updates the spot price and change display for the current symbol.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if(!isVisibleProperty()){
            return
        }
        if (BaseUtils.isEmptyList(response.data)) {
            return
        }
        if (response.type == "swap.overview") {
            overviewResponse = response // 获取合约的tickerData
            // Each asset row's pnl is the loss-only figure from calculateTotalAccountEquity: USDT
            // rows use all SWAP positions, other coins use BASE positions on "<coin>USD".
            if (overviewResponse != null && getUContractViewModel().currentPositionsListBean.value != null) {
                val data = assetListAdapter.data
                data.forEachIndexed { index, balance ->
                    assetListAdapter.data[index].pnl =
                        balance.coin?.let { calculateTotalAccountEquity(it, if (balance.coin == "USDT") "SWAP" else "BASE").toString() }
                    assetListAdapter.notifyItemChanged(index)
                }
            }

            val data = response.data
            try {

                if (closePositionDialog != null) {
                    val findLast = data.find { it.symbol == closePositionDialog?.symbol }
                    if (findLast != null) {
                        if (closePositionDialog!!.isVisible) {
                            closePositionDialog!!.setCurrentPrice(findLast!!.market.close)
                        }
                    }
                }
                if (leverageSelectDialog != null) {
                    val findLast = data.find { it.symbol == leverageSelectDialog!!.symbol }
                    if (findLast != null) {
                        // For the fragment's own symbol the dialog gets the entered price, not the
                        // ticker close.
                        if (leverageSelectDialog!!.symbol == symbolsDetailBean?.product_name) {
                            if (leverageSelectDialog!!.isVisible) {
                                leverageSelectDialog!!.setCurrentPrice(getInputPrice())
                            }
                        } else {
                            if (leverageSelectDialog!!.isVisible) {
                                leverageSelectDialog!!.setCurrentPrice(findLast!!.market.close)
                            }
                        }
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()

            }

            // Only when now is 1 does the position list get live overview data.
            if (now == 1) {
                positionAdapter.setOverViewData(response)
            }

        } else {// 现货
            if (symbolsDetailBean != null && symbolsDetailBean!!.product_name != null) {
                val data = response.data
                val findLast = data.find { it.symbol == symbolsDetailBean!!.product_name }
                if (findLast != null) {
                    // The index close is cached as the tag price, separate from the market close
                    // shown below.
                    cachedTagPrice = findLast.index.close.toDouble()
                    // The price field is filled from the first matching tick only, so later ticks
                    // do not overwrite it.
                    if (!setCurrentPrice) {
                        binding.openLayout.mOnePrice.setText(findLast.market.close)
                        setCurrentPrice = true
                    }
                    // change_percent is a fraction: 0.0123 becomes 1.23 and shows "+1.23%". Zero
                    // or negative gets color_F04940 and no plus sign.
                    var multiply = NumberUtils.multiply((findLast.market.change_percent).toDouble(), 100.0)
                    if (NumberUtils.isZeroOrLess(findLast.market.change_percent)) {
                        binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_F04940))
                        binding.tvSymbolPercent.setText(NumberUtils.formatCSZero(multiply!!.toDouble(), 2) + "%")
                    } else {
                        binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_01BD8D))
                        binding.tvSymbolPercent.setText("+" + NumberUtils.formatCSZero(multiply!!.toDouble(), 2) + "%")
                    }
                }
            }
        }
    }


    private fun registerOverview() {

        val job = viewModel.viewModelScope.launch {
        }
        publicoOverviewJobList.add(job)
        val job1 = viewModel.viewModelScope.launch {
        }
        publicoOverviewJobList.add(job1)


    }

    private fun unregisterOverview() {
        for (job in publicWsJobList) {
            job.cancel()
        }
        viewModel.viewModelScope.launch {
        }
    }

    /**
     * Passes the quote coin when mTabOne is selected, else the base coin; with no symbol loaded no
     * coin is passed.
     */
    fun jumpTransfer() {
        val bundle = Bundle()
        if (symbolsDetailBean != null) {
            bundle.putString("coin", if (binding.mTabOne.isSelected) symbolsDetailBean!!.quote_coin else symbolsDetailBean!!.base_coin)
        }
        jumpToActivity(requireContext(), TransferActivity::class.java, bundle)
    }

    /**
     * 根据币种获取币种的价值的方式
     * 合约价值
     */
    fun getSwapValue(symbol: String): Double {
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    /**
     * 根据币种获取币种的价值的方式
     * BaseContract 价值
     */
    fun getBaseSwapValue(symbol: String): Double {
        // An unknown symbol gives 0.0, so its positions add nothing to PnL.
        return CoinData.findBaseBySymbol(symbol)?.swap_value?.toDouble() ?: 0.0
    }


    /**
     * 计算保证金数量
     */
    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        // Sums unrealized PnL of mgn_mode 2 positions only and returns just the loss part, never a
        // gain.
        var unrealizedProfitLoss = 0.0

        // 1. 累加所有现货仓位的未实现损益 (浮动盈亏)
        var findCoinWallet = getUContractViewModel().currentPositionsListBean.value?.filter {
            // SWAP takes every SWAP position whatever the coin; BASE takes only the "<coin>USD"
            // product.
            if (insType == "SWAP") it.ins_type == insType  // 只取 usdt-swap 结尾的
            else it.ins_type == insType && it.product_name == "${coin}USD"
        }
        findCoinWallet?.forEach {
            val parseDouble = getTagPrice(it.product_name).toDouble() // 这个就是实时更新，最新的计算哦啊
            // One zero tag price makes the whole result 0.0, not just this position's share.
            if (parseDouble == 0.0) {
                return 0.0
            }
            if (insType == "SWAP") {// 合约数量
                var contractNum = getSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    // 开多  全仓
                    if (it.side == "LG") {
                        // Linear PnL: mark 105, open 100, value 0.01, amount 10, long gives (105 -
                        // 100) * 0.01 * 10 = 0.5.
                        unrealizedProfitLoss += (parseDouble - it.open_avg_price.toDouble()) * contractNum * it.hold_position_amount
                    } else {  // 做空  全仓
                        unrealizedProfitLoss += (it.open_avg_price.toDouble() - parseDouble ) * contractNum * it.hold_position_amount
                    }
                }
            } else {  // BaseContract
                if (it.mgn_mode == 2) {
                    var baseContractNum = getBaseSwapValue(it.product_name)
                    if (it.side == "ST") { //  全仓  做空
                        // Inverse PnL in coin: short with open 100, mark 125, value 100, amount 1
                        // gives (1/125 - 1/100) * 100 = -0.2; a long at those prices gives +0.2.
                        unrealizedProfitLoss += ((1.0 / parseDouble) - (1.0 / it.open_avg_price.toDouble())) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    } else { // 全仓  做多
                        unrealizedProfitLoss += ((1.0 / it.open_avg_price.toDouble()) - (1.0 / parseDouble)) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    }

                    SentryLogcatAdapter.e("profit","unrealizedProfitLoss:$unrealizedProfitLoss")
                }
            }

        }

        // A net gain is clamped to 0.0, so the result is always zero or negative.
        return 0.0 + unrealizedProfitLoss.coerceAtMost(0.0) // 避免出现盈利
    }

    /**
    可用保证金：当前币种的总余额 + 未实现盈亏
    这里的未实现是只有处于亏损状态的时候才加上，盈利的时候不加上
     */
    private fun calculateAvailableMargin(coin: String, symbol: String, insType: String): Double {
        // 1、计算当前币种的总余额
        var assetsBalance = 0.0
        // Requires assets_balance to be set when the coin is in the balance list; a missing coin
        // counts as balance 0.0.
        val firstOrNull = getUContractViewModel().balanceResponse.value?.firstOrNull { it.coin == coin }
        if (firstOrNull != null) {
            assetsBalance = firstOrNull.assets_balance!!.toDouble()
        }
        // 2、计算当前币种的未实现盈亏

        var unrealizedProfitLoss = 0.0

        var findCoinWallet = getUContractViewModel().currentPositionsListBean.value?.filter {
            if (insType == "SWAP") it.ins_type == insType  // 只取 usdt-swap 结尾的
            else it.ins_type == insType && it.product_name == symbol
        }
        findCoinWallet?.forEach {
            val parseDouble = getTagPrice(it.product_name).toDouble() // 这个就是实时更新，最新的计算哦啊
            // One zero tag price makes the whole margin 0.0, including the balance.
            if (parseDouble == 0.0) {
                return 0.0
            }
            if (insType == "SWAP") {// 合约
                var contractNum = getSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    // 开多  全仓
                    if (it.side == "LG") {
                        unrealizedProfitLoss += (parseDouble - it.open_avg_price.toDouble()) * contractNum * it.hold_position_amount
                    } else {  // 做空  全仓
                        unrealizedProfitLoss += (it.open_avg_price.toDouble() - parseDouble ) * contractNum * it.hold_position_amount
                    }
                }
            } else {  // BaseContract
                var baseContractNum = getBaseSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    if (it.side == "ST") { //  全仓  做空
                        unrealizedProfitLoss += ((1.0 / parseDouble) - (1.0 / it.open_avg_price.toDouble())) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    } else { // 全仓  做多
                        unrealizedProfitLoss += ((1.0 / it.open_avg_price.toDouble()) - (1.0 / parseDouble)) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    }
                }
            }
        }

        // Balance 1000 with PnL -50 gives 950; with PnL +30 it stays 1000, as gains never raise
        // available margin.
        return assetsBalance + unrealizedProfitLoss.coerceAtMost(0.0)
    }


    companion object {
        /**
         * 获取一个实例
         * @param contractType 合约类型
         * @return UContractFragment
         */
        fun getInstance(contractType: Int): UContractFragment {
            // No wallet id is passed as "".
            return NFragment().getInstance(contractType, "")
        }

        /**
         * 获取一个实例 带传输信息
         * @param contractType 合约类型
         * @param walletId 传输对象
         * @return UContractFragment
         */
        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return NFragment().getInstance(contractType, walletId)
        }
    }
}
