package com.velvifen.ui.trade

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvifen.R
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.entity.uc.UserResponse
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.ui.dialog.EntrustDialogFragment
import com.velvifen.ui.kline.obverseWsFillsDataNew
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.setConfig
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.min

class NFragment : BaseFragment() {


    lateinit var binding: FragmentNBinding
    lateinit var viewModel: SpotDataViewModel
    val uContractViewModel: UContractViewModel by activityViewModels()

    private var productId = ""
    private var tabIndex = 1
    private var selectIndexOne = 0
    private var selectIndexTwo = 0
    private var assetTotal = 0.0095
    private var buyCoinLength = 0
    private var sellCoinLength = 0
    private val publicWsJobList = mutableListOf<Job>()
    private val positionAdapter: CurrentPositionAdapter? = null

    private var fillJobs: Job? = null
    private var symbolsDetailBean: SpotListBean? = null
    private var overviewResponse: OverviewResponse? = null

    private var isShowCurrent: Boolean = true //是否显示当前委托

    private var oneWayIndex = 0 //0是聚合价、1是委托价
    private var directionIndex = 0 //0是单项、1是双项
    private var entrustIndex = 0 //0是市价、1是限价、2是计划、3是快捷交易
    private var assetTotalRealized = 0.00438
    private var currentPrice = "177.5"


    override fun getLayoutId(): Int {
        return R.layout.fragment_n
    }

    @SuppressLint("ResourceAsColor")
    override fun initView(view: View) {
        viewModel = ViewModelProvider(this)[SpotDataViewModel::class.java]
        binding = FragmentNBinding.bind(view)



    }




    /**
     * 检查下单金额
     */
    fun checkMin(tradeCcy: Int, amount: String, price: String): Boolean {
        return when (tradeCcy) {
            1 -> {
                // An empty price cannot be checked, so it is reported as not below the minimum.
                if (price.isNotEmpty()) {
                    val num = NumberUtils.multiply(
                        DoubleFormatUtils.parseDoubleSafely(
                            amount
                        ), DoubleFormatUtils.parseDoubleSafely(price)
                    )
                    // Returns true when amount × price falls below the symbol's minimum, e.g. 2 ×
                    // 50 = 100 < 120. With no symbol detail or no minimum the bound is 0.0, so no
                    // order is rejected.
                    return num.toDouble() < symbolsDetailBean?.min_once_amount?.toDouble() ?: 0.0
                } else {
                    return false
                }

            }

            2 -> {
                // Here the amount is already the order value and is compared directly.
                return DoubleFormatUtils.parseDoubleSafely(amount) < symbolsDetailBean?.min_once_amount?.toDouble() ?: 0.0
            }

            else -> false
        }
    }


    /**
     * 下单
     */
    fun addOrder(dialogFragment: EntrustDialogFragment, moveType: Int, jsStr: String) {
        // Only switch entries of type "2" are considered. With no config the list is null, which
        // always leads to the dialog.
        val openInfoList = setConfig?.switchList?.filter { it.type == "2" }
        when (entrustIndex) {
            //市场价格委托

            0 -> {
                val symbolOpen = openInfoList?.filter { it.code == "1" }

                // With no entry for this code the dialog is shown. Otherwise only the first
                // matching entry's status decides between the dialog and a direct order.
                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "1") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
            //限价委托
            1 -> {
                val symbolOpen = openInfoList?.filter { it.code == "2" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "2") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
            //计划委托
            2 -> {
                val symbolOpen = openInfoList?.filter { it.code == "3" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "3") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
            //快捷交易
            3 -> {
                val symbolOpen = openInfoList?.filter { it.code == "4" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "4") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
        }

    }


    /**
     * 获取输入价格
     */
    private fun getInputPrice() = when (entrustIndex) {
        0 -> binding.openLayout.mOnePrice.text.toString()
        // currentPrice is overwritten by fill pushes from getFillsData, so limit orders use the
        // latest traded price.
        1 -> currentPrice
        2 -> {
            if (directionIndex == 0) {
                // Plan orders in single-direction mode use the entrust price when oneWayIndex is 1
                // and it is not blank, then the etOneWay input, then the last fill price.
                if (oneWayIndex == 1 && !binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                        .isBlank()
                ) {
                    binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                } else {
                    if (!binding.openLayout.llTpslLayout.etOneWay.text.toString().isBlank()) {
                        binding.openLayout.llTpslLayout.etOneWay.text.toString()
                    } else {
                        currentPrice
                    }
                }

            } else {

                currentPrice
            }


        }

        else -> binding.openLayout.mOnePrice.text.toString()
    }


    /**
     * 获取订单类型
     */
    private fun getOrderType(moveType: Int): Int {
        // moveType 1 always maps to 101 whatever entrustIndex is. Unknown moveType values fall
        // back to 2, the same code as a market order.
        return when (moveType) {
            0 -> {
                when (entrustIndex) {
                    0 -> 2
                    1 -> 1
                    else -> {
                        when (selectIndexOne) {
                            0 -> 5 //触发限价
                            1 -> 4 //触发市价
                            else -> 3
                        }
                    }
                }
            }

            1 -> 101


            else -> 2
        }
    }


    /**
     * 获取LTP
     */
    @SuppressLint("SetTextI18n")
    private fun getFillsData() {
        symbolsDetailBean?.product_name?.let {
            // Cancel the previous stream first, so only one subscription writes currentPrice.
            fillJobs?.cancel()
            fillJobs =
                obverseWsFillsDataNew(this, it, 0) { fills ->
                    if (fills.product_name == it) {
                        currentPrice = fills.price
                    }
                }
        }
    }


    /**
     * 注册行情
     * @param symbolsDetailBean
     */
    fun registerPublicAllWsSubscription(symbolsDetailBean: SpotListBean) {
        //tap出行情数据
        getFillsData()
        //深度数据
        val orderbookjob = viewModel.viewModelScope.launch {
            orderbookJob(symbolsDetailBean, this@NFragment)
        }
        // Kept so unRegisterPublicAllWsSubscription can cancel the order book job.
        publicWsJobList.add(orderbookjob)


    }


    /**
     * 取消注册行情
     * @param symbolsDetailBean
     */
    fun unRegisterPublicAllWsSubscription(symbolsDetailBean: SpotListBean) {
        for (j in publicWsJobList) {
            j.cancel()
        }
        viewModel.viewModelScope.launch {
            unregisterJob(symbolsDetailBean, this@NFragment)
        }
    }


    /**
     * 获取指数价格
     */
    fun getTagPrice(symbol: String): String {
        return try {
            overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.tag?.close ?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }

    }

    /**
     * 获取现价
     */
    fun getCurrentPrice(symbol: String): String {
        return overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.market?.close
            ?: "88000.0"
    }


    /**
     * 计算可用保证金
     */
    private fun calculateAvailableMargin(): Double {
        // 1. 从assetTotal中获取钱包余额
        val walletBalance = assetTotal

        // 检查持仓列表是否为空
        val positions = uContractViewModel.currentPositionsListBean.value?.filter { it.ins_type == "SWAP" }
            ?: return maxOf(
            0.0,
            walletBalance
        )

        // A null position list returns the wallet balance directly. Only SWAP positions with
        // mgn_mode 2 add to the sum.
        var totalUnrealizedProfit = 0.0


        for (position in positions) {
            // A symbol missing from the overview gives a mark price of 0.0.
            val currentPrice = getTagPrice(position.product_name).toDouble()
            val value = CoinData.findSwapValueBySymbol(position.product_name).toDouble()
            if (position.mgn_mode == 2) {
                if (position.side == "LG") {
                    // 多仓：未实现盈亏 = (标记价格 - 开仓价格) × 合约面值 × 数量
                    val unrealizedProfit =
                        (currentPrice - position.open_avg_price.toDouble()) * value * position.hold_position_amount
                    // Long example: open 100, mark 110, face value 0.01, amount 5 gives (110 −
                    // 100) × 0.01 × 5 = 0.5.
                    totalUnrealizedProfit += unrealizedProfit
                } else {
                    // 空仓：未实现盈亏 = (开仓价格 - 标记价格) × 合约面值 × 数量
                    val unrealizedProfit =
                        (position.open_avg_price.toDouble() - currentPrice) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit
                }
            }

        }

        // 3. 将未实现盈亏累加到钱包余额中 考虑到盈亏可能为负数 取最小值0
        val availableMargin = maxOf(0.0, walletBalance + min(0.0, totalUnrealizedProfit))

        // Profit never adds margin; only losses reduce it. Wallet 10 with +3 gives 10, with −3
        // gives 7, with −15 gives 0.
        return availableMargin

    }


    /**
     * 计算可用保证金
     */
    private fun calculateAvailableMargin(coin: String): Double {
        // 1. 从资产列表中获取该币种钱包余额
        SentryLogcatAdapter.e("tagCoin","coin===${coin}")
        var coinResponse = uContractViewModel.balanceResponse.value?.firstOrNull { it.coin == coin}
        SentryLogcatAdapter.e("tagCoin","coin===${coinResponse}")

        // A coin missing from the balance list counts as a wallet balance of 0.0.
        val walletBalance = if (coinResponse != null) coinResponse.assets_balance!!.toDouble() else 0.0

        // 检查持仓列表是否为空
        val positions = uContractViewModel.currentPositionsListBean.value?.filter { it.ins_type == "BASE" }


        var totalUnrealizedProfit = 0.0


        // A null position list is treated as empty, leaving only the wallet balance.
        for (position in positions.orEmpty())  {
            val currentPrice = getTagPrice(position.product_name).toDouble()
            // Every BASE position needs a base entry with swap_value, otherwise this line throws.
            val value = CoinData.findBaseBySymbol(position.product_name)?.swap_value!!.toDouble()
            if (position.mgn_mode == 2) {
                // 多仓：未实现盈亏 = (1/标记价格 - 1/开仓价格) × 合约面值 × 数量
                if (position.side=="LG") {
                    val unrealizedProfit =
                        ((1/currentPrice) - 1/position.open_avg_price.toDouble()) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit
                }else{
                    val unrealizedProfit =
                        (1/position.open_avg_price.toDouble() - 1/currentPrice) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit

                }
            }
        }

        // 3. 将未实现盈亏累加到钱包余额中 考虑到盈亏可能为负数 取最小值0
        val availableMargin =  (walletBalance + min(0.0, totalUnrealizedProfit))

        return availableMargin

    }



    /**
     * 保证金率推送，更新持仓列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: MarginRationStateResponse) {
        // Margin ratio pushes are dropped while the fragment is not visible.
        if (!isVisibleProperty) return
        SentryLogcatAdapter.e("MarginRationStateResponse", response.data.margin_ratio)
        positionAdapter?.setMarginRate(response)
    }



    /**
     * 切换账户刷新资产数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        // Runs even when the fragment is hidden, so assets are refreshed after an account switch.
        refreshData()
    }


    /**
     * WS 推送账户资产变化，刷新资产数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: AssetsStateResponse) {
        // Asset pushes only trigger a reload while the fragment is visible.
        if (!isVisibleProperty) return
        uContractViewModel.getAssetsTradingList("现货WS刷新")
    }

}
