package com.velvifen.ui.trade

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.BaseResponse
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.contract.BalanceData
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.uc.UserResponse
import com.velvifen.ext.jumpToActivity
import com.velvifen.net.tools.ApiRequestManager
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.asset.TransferActivity
import com.velvifen.ui.dialog.ChangeFundingSourceDialog
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 永续合约页  usdt
 */
class UContractFragment : BaseFragment() {

    lateinit var binding: FragmentContractUBinding

    private var now = 1
    var trialIndex = 1// 1实盘 2 体验

    //合约详细
    var symbolsDetailBean: ContractListDetailsBean? = null

    //当前持仓
    private var overviewResponse: OverviewResponse? = null
    private val positionAdapter: CurrentPositionAdapter = CurrentPositionAdapter()

    //   资产
    private val assetListAdapter: AssetListAdapter = AssetListAdapter()

    private var fundingSourcedialog: ChangeFundingSourceDialog? = null

    private var closePositionDialog: ClosePositionDialog? = null

    private var leverageSelectDialog: LeverageSelectDialog? = null


    private var fragment: EntrustUConfirmDialogFragment? = null

    private var setCurrentPrice: Boolean = false

    //保证金和未实现盈亏
    private var fundOccupation: Double = 0.0

    private var scaleU: Int = 2

    private var cachedTagPrice = 0.0 // 缓存标记价格

    private var cachedIndexPrice = 0.0 // 缓存指数价格

    // 定义锁对象
    private val lock = Any()

    val balanceResponse: MutableLiveData<List<CoinBalance>> = MutableLiveData()

    /**
     * 接收App的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // This shares the lock with the price update block in onGetMessage.
        synchronized(lock) {
            if (normalEvent.tag == 101) {
                //WS现货刷新
                if (isVisiblePage) {
                    viewModel.getAllOrders(source = "ws现货刷新")
                }
            } else if (normalEvent.tag == 102) {
                //WS合约刷新
                if (isVisiblePage) {
                    viewModel.getAllOrders(source = "ws合约刷新")
                }
            } else if (normalEvent.tag == 103) {
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 105) {
                //单个币杠杆和保证金发生变化
                viewModel.getLeverageData(
                    symbolsDetailBean?.product_name!!,
                )
            } else if (normalEvent.tag == 104) {
                // 单个币杠杆和持仓发生变化
                viewModel.getLeverageData(
                    symbolsDetailBean?.product_name!!,
                   )
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 109)  {
                viewModel.getTradingSetting()
            }
            else if (normalEvent.tag == 106) {
                // A position mode change is ignored when trialIndex is not 1.
                if (trialIndex == 1) {
                    // 持仓模式改变
                     changePosMode(LocalData.posMode)
                }
            } else if (normalEvent.tag == 32) {
                getSymbolData()
            }
        }
    }

    /**
     * U合约当前持仓资金费率
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Updates that arrive while the page is not visible are dropped entirely, so cached prices
        // and the position list keep their last visible values.
        if (!isVisibleProperty) return
        if (response.type == "swap.overview") {
            overviewResponse = response
            // Overview data is pushed into the position list only when now is 1 and the list
            // already has rows.
            if (now == 1 && positionAdapter.data.size > 0) {
                positionAdapter.setOverViewData(response)
            }
        }
        // 更新资产列表的总权益数据
        if (response.type == "swap.overview" && overviewResponse != null && viewModel.currentPositionsListBean.getValue() != null) {
            for ((index, balance) in assetListAdapter.data.withIndex()) {
                assetListAdapter.getData()[index].pnl = balance.coin?.let {
                    // USDT rows use the SWAP branch and every other coin uses BASE; a row with a
                    // null coin gets a null pnl.
                    calculateTotalAccountEquity(
                        it,
                        if (balance.coin == "USDT") "SWAP" else "BASE"
                    ).toString()
                }
                assetListAdapter.notifyItemChanged(index)
            }
        }
        if (!BaseUtils.isEmptyList(response.data)) {

            // A failure while updating the dialogs is only printed, so the price and asset refresh
            // below still runs.
            try {
                closePositionDialog?.let {
                    val dataT: OverviewData? =
                        response.data.find { overviewDataT -> overviewDataT.symbol == it.symbol }
                    if (dataT != null && it.isVisible) {
                        it.currentPrice = dataT.market.close
                    }
                }

                leverageSelectDialog?.let {
                    val dataT: OverviewData? =
                        response.data.find { overviewDataT -> overviewDataT.symbol == it.symbol }
                    if (dataT != null) {
                        // The leverage dialog for this page's own symbol shows inputPrice instead
                        // of the market close; dialogs for other symbols follow the close.
                        if (it.symbol == symbolsDetailBean?.product_name) {
                            if (it.isVisible) {
                                it.currentPrice = inputPrice
                            }
                        } else {
                            if (it.isVisible) {
                                it.currentPrice = dataT.market.close
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            synchronized(lock) {
                val dataMap = response.data.associateBy { it.symbol }
                val data: OverviewData? = dataMap[symbolsDetailBean?.product_name]
                data?.let {
                    cachedTagPrice = data.tag.close.toDouble()
                    cachedIndexPrice = data.index.close.toDouble()

                    val content: String = getString(
                        R.string.dialog_content_tag_price_tip,
                        cachedTagPrice.toString(),
                        cachedIndexPrice.toString()
                    )
                    // The listener is replaced on every matching update, so the tip dialog always
                    // shows the tag and index prices from the latest message.
                    binding.mTvMoney.setOnClickListener {
                        TitleTextDialog(
                            "",
                            content,
                            false
                        ).show(childFragmentManager, "Title Dialog")
                    }

                    // funding_rate is a fraction, so it is multiplied by 100 for display, e.g.
                    // 0.0001 becomes 0.01%.
                    binding.tvFundingRate.setText(NumberUtils.multiply(data.funding_rate.toDouble(), 100.0) + "%")

                    fillCodeView(data.funding_next_time)
                }
                val data2: OverviewData? = dataMap[symbolsDetailBean?.product_name]
                data2?.let {
                    data2.market?.let { market ->
                        if (fragment != null && fragment!!.isVisible) {
                            // The confirm dialog gets the cached tag price only while it is
                            // showing.
                            fragment!!.setTagPrice(cachedTagPrice)
                        }
                        refreshPrice()
                        refreshBond()
                        // The price field is filled once from the market close; later ticks leave
                        // it alone so they do not overwrite what the user entered.
                        if (!setCurrentPrice) {
                            // 更新“最新价格”
                            binding.openLayout.mOnePrice.setText(market.close)
                            setCurrentPrice = true
                        }

                        if (MyApplication.getApp().isLogin()) {
                            binding.openLayout.mOneDeal.setText(
                                NumberUtils.formatCS(calculateTotalAccountEquity(), 2) + " USDT"
                            )
                            binding.openLayout.mOneDeal2.setText(
                                NumberUtils.formatCS(calculateTotalAccountEquity(), 2) + " USDT"
                            )

                            // The total amount is only refreshed for trialIndex 1; with trialIndex
                            // 2 it keeps its last text.
                            if (trialIndex == 1) {
                                val occupyEquity_balance: String =
                                    NumberUtils.add(
                                        fundOccupation,
                                        calculateTotalAccountEquity(1)
                                    )
                                val occupyEquity_balance_double: Double =
                                    occupyEquity_balance.toDouble()
                                // A non-positive total is shown as "0.0" rather than a negative
                                // amount.
                                binding.totalAmount.setText(
                                    if (occupyEquity_balance_double <= 0.0) "0.0" else NumberUtils.formatCSZero(
                                        occupyEquity_balance_double,
                                        2
                                    )
                                )
                            }
                            var mProfit: String =
                                NumberUtils.formatCSZero(calculateUnrealizedProfitLoss(trialIndex == 2), 2)
                            // This keeps a tiny loss that rounds to zero from showing as "-0.00".
                            mProfit = if (mProfit == "-0.00") "0.00" else mProfit
                            binding.totalPL.setText(mProfit)
                            binding.totalBond.setText(
                                NumberUtils.formatCSZero(
                                    calculateOccupiedMargin(
                                        trialIndex == 2
                                    ), 2
                                )
                            )

                            if (fundingSourcedialog != null) {
                                val occupyEquity_balance: String =
                                    NumberUtils.add(
                                        fundOccupation,
                                        calculateTotalAccountEquity(1, true)
                                    )
                                val occupyEquity_balance_double: Double =
                                    occupyEquity_balance.toDouble()
                                fundingSourcedialog!!.setAsset(occupyEquity_balance_double)
                                fundingSourcedialog!!.setProfit(calculateUnrealizedProfitLoss())
                                fundingSourcedialog!!.setTrialProfit(
                                    calculateUnrealizedProfitLoss(true)
                                ) //体验金未实现盈亏

                                // When no balance data has arrived yet, "0.0" is passed to the
                                // dialog.
                                fundingSourcedialog!!.setTrialAsset(
                                    viewModel.balanceData.getValue()?.balance ?: "0.0"
                                )
                            }
                        }

                        val value = NumberUtils.formatCSZero(
                            NumberUtils.multiply(market.change_percent.toDouble(), 100.0).toDouble(),
                            2
                        )
                        binding.mTvMoney.setText(NumberUtils.formatCS(cachedTagPrice, scaleU))
                        binding.mTvMoney.setBackground(resources.getDrawable(R.drawable.dashed_underline))
                        // A change of exactly zero is drawn as a fall: red and without a "+" sign.
                        if (NumberUtils.isZeroOrLess(market.change_percent)) { // 下跌
                            binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_F04940))
                            binding.tvSymbolPercent.setText("$value%")
                        } else { // 上涨
                            binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_01BD8D))
                            binding.tvSymbolPercent.setText("+$value%")
                        }
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        //登录成功后刷新数据
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop. Registration must stay paired with
        // the unregister below, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 启动划转页面的方法
     */
    fun jumpTransfer() {
        val bundle: Bundle = Bundle()
        bundle.putString("coin", "USDT") //将币种名称作为参数传递
        requireContext().jumpToActivity(TransferActivity::class.java, bundle)
    }

    /**
     * 计算资产列表展示的总权益，结果不大于 0
     *
     * @param coin 币种名称
     * @param insType 产品类型 SWAP 或 BASE
     */
    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        var totalEquity: Double = 0.0

        // 获取当前持仓数据
        val positions: List<PositionItem>? = viewModel.currentPositionsListBean.getValue() ?: null
        if (positions != null) {
            positions.filter {
                if (insType == "SWAP") {
                    it.ins_type == insType
                } else {
                    // SWAP takes every SWAP position whatever the coin. BASE keeps only the coin's
                    // own product, e.g. coin "BTC" matches product_name "BTCUSD".
                    it.ins_type == insType && it.product_name == coin + "USD"
                }
            }
                .forEach { position ->
                    val currentPrice =
                        getTagPrice(position.product_name).toDouble()
                    // This returns from calculateTotalAccountEquity itself, not just the forEach
                    // lambda. A single position with a zero tag price makes the whole result 0.0
                    // and discards anything already summed.
                    if (currentPrice == 0.0) return 0.0 // 如果当前价格为0，返回0.0

                    // 根据持仓类型计算持仓盈亏
                    when (insType) {
                        "SWAP" -> {
                            // 获取合约面值 ctVal
                            val ctVal = getSwapValue(position.product_name)
                            // Only positions with mgn_mode 2 add to the total; any other mode
                            // contributes nothing.
                            if (position.mgn_mode == 2) {
                                if (position.side == "LG") { // 多仓
                                    // This is linear profit in the quote coin. For example, tag
                                    // 105, open 100, ctVal 0.01 and 10 held give (105 - 100) *
                                    // 0.01 * 10 = 0.5.
                                    totalEquity +=
                                        ((currentPrice - position.open_avg_price
                                            .toDouble()) * ctVal * position.hold_position_amount)
                                } else { // 空仓
                                    totalEquity += ((position.open_avg_price
                                        .toDouble() - currentPrice) * ctVal * position.hold_position_amount)
                                }
                            }
                        }

                        else -> {
                            // 获取合约面值 ctVal
                            val ctVal = getSwapValue(position.product_name)
                            if (position.mgn_mode == 2) {
                                if (position.side == "ST") {
                                    // 空仓
                                    totalEquity +=
                                        ((1 / currentPrice - 1 / position.open_avg_price
                                            .toDouble()) * ctVal * position.hold_position_amount)
                                } else {
                                    // 多仓
                                    totalEquity +=
                                        ((1 / position.open_avg_price
                                            .toDouble() - 1 / currentPrice) * ctVal * position.hold_position_amount)
                                }
                            }
                        }
                    }
                }
        }
        // 总权益不会是正数，取与 0 相比较小的值
        return minOf(0.0, totalEquity)
    }

    val isVisiblePage: Boolean
        get() = isVisibleProperty

    /**
     * 获取合约数据
     */
    fun getData() {
        //创建防抖请求管理器  延迟2秒执行
        val manager = ApiRequestManager<Result<BaseResponse<List<BalanceData?>?>?>>(
            debounceTime = 2000L,
            lifecycleScope = viewModel.viewModelScope,
            enableLogging = true
        )

        println("--- 测试同一接口在短时间内重复请求 ---")
        // The request runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when this fragment's view goes away.
        viewModel.viewModelScope.launch {
            getDataJob1(manager)
        }
    }

    companion object {
        fun getInstance(contractType: Int): UContractFragment {
            // Callers without a wallet get an empty walletId.
            return UContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return UContractFragment().getInstance(contractType, walletId)
        }
    }
}
