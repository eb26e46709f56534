package com.velvifen.ui.trade

import android.os.Bundle
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.ext.jumpToActivity
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.asset.TransferActivity
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BContractFragment : BaseFragment() {

    lateinit var binding: FragmentBBinding
    var symbolsDetailBean: BaseContractListResponse? = null
    private var overviewResponse: OverviewResponse? = null
    private var closePositionDialog: ClosePositionDialog? = null
    private var leverageSelectDialog: LeverageSelectDialog? = null
    private var balance: String? = null
    private var fragment: EntrustUConfirmDialogFragment? = null
    private var currentAvailableBalance = 0.0
    private var now = 0

    private lateinit var positionAdapter: CurrentPositionAdapter
    private lateinit var assetListAdapter: AssetListAdapter

    private var scaleU = 0
    private var quoteName: String? = null
    private var setCurrentPrice = false
    private var totalBond = 0.0
    private var fundOccupation = 0.0
    private var scaleMargin = 0

    private val lock = Any()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Handlers run on the main thread. The lock also serialises them against any other block
        // that takes the same lock.
        synchronized(lock) {
            // Tags 101 and 102 refresh orders only while visible. The other tags refresh even when
            // the fragment is hidden.
            if (normalEvent.tag == 101) {
                if (isVisibleProperty()) viewModel.getAllOrders(source = "币本-ws现货刷新")
            } else if (normalEvent.tag == 102) {
                if (isVisibleProperty()) viewModel.getAllOrders(source = "币本-ws合约刷新")
            } else if (normalEvent.tag == 103) {
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 105) {
                // Throws if symbolsDetailBean or its product_name is null when tag 105 or 104
                // arrives.
                viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
            } else if (normalEvent.tag == 104) {
                viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 109) {
                viewModel.getTradingSetting()
            } else if (normalEvent.tag == 106) {
                changePosMode(LocalData.getPosMode())
            } else if (normalEvent.tag == 33) {
                getSymbolData()
            }
        }
    }

    fun getSwapValue(symbol: String): Double {
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        val currentPositions = viewModel.currentPositionsListBean.value
        var unRealProfit = 0.0
        currentPositions?.filter {
            if (insType == "SWAP") {
                it.ins_type == insType
            } else {
                // Non-SWAP positions are matched by the coin plus "USD", so "BTC" matches
                // "BTCUSD".
                it.ins_type == insType && it.product_name == coin + "USD"
            }
        }?.forEach {
            val currentPrice = getTagPrice(it.product_name).toDouble()
            // One position with a zero tag price makes the whole result 0.0, and
            // currentAvailableBalance is left unchanged.
            if (currentPrice == 0.0) return 0.0
            if (insType == "SWAP") {
                val swapValue = getSwapValue(it.product_name)
                // Only positions with mgn_mode 2 add to the profit.
                if (it.mgn_mode == 2) {
                    if (it.side != "LG") {
                        // Linear PnL where a non-LG side gains when the price falls. Open 100, now
                        // 90, swapValue 0.01, amount 5 gives (100-90)*0.01*5 = 0.5.
                        unRealProfit += (it.open_avg_price.toDouble() - currentPrice) * swapValue * it.hold_position_amount
                    } else {
                        unRealProfit += (currentPrice - it.open_avg_price.toDouble()) * swapValue * it.hold_position_amount
                    }
                }
            } else {
                val swapValue = getBaseSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    if (it.side != "ST") {
                        // Inverse PnL for any side other than ST. Open 50000, now 40000, value
                        // 100, amount 2 gives (1/50000-1/40000)*100*2 = -0.001.
                        unRealProfit += (1.0 / it.open_avg_price.toDouble() - 1.0 / currentPrice) * swapValue * it.hold_position_amount
                    } else {
                        unRealProfit += (1.0 / currentPrice - 1.0 / it.open_avg_price.toDouble()) * swapValue * it.hold_position_amount
                    }
                }
            }
        }
        // Only losses are kept, so 12.5 becomes 0.0 and -3.2 stays -3.2.
        currentAvailableBalance = 0.0 + minOf(0.0, unRealProfit)
        return currentAvailableBalance
    }

    private var cachedTagPrice = 0.0
    private var cachedIndexPrice = 0.0

    //overview
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // While hidden, cached prices, dialogs and the asset list stop updating.
        if (!isVisibleProperty()) return
        if (response.type == "swap.overview") {
            overviewResponse = response
            // The position list gets overview data only when now is 1 and it has rows.
            if (null != positionAdapter && now == 1 && positionAdapter.data.size > 0) {
                positionAdapter.setOverViewData(response)
            }
        }
        if (response.type == "swap.overview" && overviewResponse != null && viewModel.currentPositionsListBean.value != null) {
            for ((index, coin) in assetListAdapter.data.withIndex()) {
                // USDT rows use SWAP positions and all other coins use BASE. A row with a null
                // coin gets a null pnl.
                assetListAdapter.data[index].pnl = coin.coin?.let { coinName ->
                    calculateTotalAccountEquity(coinName, if (coin.coin == "USDT") "SWAP" else "BASE").toString()
                }
                assetListAdapter.notifyItemChanged(index)
            }
        }
        // The asset list above is still updated when data is empty.
        if (BaseUtils.isEmptyList(response.data)) {
            return
        }
        // A failure while updating dialogs is logged so the price refresh below still runs.
        try {
            closePositionDialog?.let { dialog ->
                val component = response.data.firstOrNull { it.symbol == dialog.getSymbol() }
                if (component != null && dialog.isVisible == true) {
                    dialog.setCurrentPrice(component.market.close)
                }
            }
            leverageSelectDialog?.let { dialog ->
                val component = response.data.firstOrNull { it.symbol == dialog.getSymbol() }
                if (component != null) {
                    // The leverage dialog for the current symbol shows the input price, while
                    // other symbols show the market close.
                    if (dialog.getSymbol() == symbolsDetailBean?.product_name) {
                        if (dialog.isVisible == true) dialog.setCurrentPrice(getInputPrice())
                    } else {
                        if (dialog.isVisible == true) dialog.setCurrentPrice(component.market.close)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If a symbol appears twice, the last entry wins.
        val data = response.data.associateBy { it.symbol }
        data[symbolsDetailBean?.product_name]?.let {
            cachedTagPrice = it.tag.close.toDouble()
            cachedIndexPrice = it.index.close.toDouble()
            val string = getString(
                R.string.dialog_content_tag_price_tip,
                cachedTagPrice.toString(),
                cachedIndexPrice.toString()
            )
            // The listener is replaced on every update so the tip shows the latest tag and index
            // prices.
            binding.mTvMoney.setOnClickListener { view ->
                val fragment = TitleTextDialog("", string, false)
                fragment.show(childFragmentManager, "Title Dialog")
            }
            // The rate is shown as a percentage, so 0.0001 becomes "0.01%".
            binding.tvFundingRate.setText(NumberUtils.multiply(it.funding_rate.toDouble(), 100.0) + "%")
            fillCodeView(it.funding_next_time)
        }
        (data[symbolsDetailBean?.product_name])?.let {
            it.market?.let { it1 ->
                fragment?.let { dialogFragment ->
                    if (dialogFragment.isVisible) dialogFragment.setTagPrice(cachedTagPrice)
                }
                refreshPrice()
                refreshBond()
                // The order price is filled from the market once. Later ticks leave the user's
                // input alone.
                if (setCurrentPrice == true) {
                } else {
                    binding.openLayout.mOnePrice.setText(it1.close)
                    setCurrentPrice = true
                }
                if (MyApplication.app.isLogin) {
                    binding.openLayout.mOneDeal.setText(
                        NumberUtils.formatCS(
                            calculateAvailableMargin(),
                            scaleMargin
                        ) + " " + quoteName
                    )
                    binding.openLayout.mOneDeal2.setText(
                        NumberUtils.formatCS(
                            calculateAvailableMargin(),
                            scaleMargin
                        ) + " " + quoteName
                    )
                    //账户权益
                    NumberUtils.add(fundOccupation, calculateTotalAccountEquity(1)).toDouble().let {
                        // Equity of zero or less is shown as "0.0".
                        binding.totalAmount.setText(if (it <= 0.0) "0.0" else NumberUtils.formatCSZero(it, scaleMargin))
                    }
                    //未实现盈亏
                    (NumberUtils.formatCSZero(
                        calculateUnrealizedProfitLoss(),
                        scaleMargin
                    )).let {
                        // A tiny loss that rounds to "-0.00" is shown as "0.00".
                        binding.totalPL.setText(if (it == "-0.00") "0.00" else it)
                    }
                    binding.totalBond.setText(NumberUtils.formatCSZero(totalBond, scaleMargin))
                }
                val changePercent =
                    NumberUtils.multiply(it1.change_percent.toDouble(), 100.0)
                binding.mTvMoney.setText(NumberUtils.formatCS(cachedTagPrice, scaleU))
                binding.mTvMoney.setBackground(resources.getDrawable(R.drawable.dashed_underline))
                // Zero or negative change is red with no sign. Positive change is green with a
                // "+".
                if (NumberUtils.isZeroOrLess(it1.change_percent)) {
                    binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_F04940))
                    binding.tvSymbolPercent.setText(
                        NumberUtils.formatCSZero(
                            changePercent.toDouble(),
                            2
                        ) + "%"
                    )
                } else {
                    binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_01BD8D))
                    binding.tvSymbolPercent.setText(
                        "+" + NumberUtils.formatCSZero(
                            changePercent.toDouble(),
                            2
                        ) + "%"
                    )
                }
            }
        }
    }

    fun jumpTransfer() {
        val bundle = Bundle()
        bundle.putString("coin", symbolsDetailBean?.quote_coin_name)
        requireContext().jumpToActivity(TransferActivity::class.java, bundle)
    }

    companion object {
        fun getInstance(contractType: Int): BContractFragment {
            // An empty walletId is the default.
            return BContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): BContractFragment {
            return BContractFragment().getInstance(contractType, walletId)
        }
    }
}
