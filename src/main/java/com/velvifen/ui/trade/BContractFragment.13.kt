package com.velvifen.ui.trade

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.expend.bindRoundTextViewStrokeColor
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class BContractFragment() : BaseFragment() {

    private var entrustIndex = 0
    //委托的种类 限价 市价 计划委托 跟踪委托
    private var selectEntrustIndex = 0

    private var fragment: EntrustUConfirmDialogFragment? = null
    private val publicWsJobList = mutableListOf<Job>()
    private var candleJob: Job? = null

    lateinit var binding: FragmentBBinding

    companion object {
        /**
         * Lets Java callers pass only contractType, with walletId defaulting to an empty string.
         */
        @JvmOverloads
        fun getInstance(contractType: Int, walletId: String = ""): BContractFragment {
            return BContractFragment().getInstance(contractType, walletId)
        }
    }


    fun reqCandleWsPrice(symbol: String) {
        // Only one candle subscription is kept; the previous one is cancelled before a new symbol
        // or interval is requested.
        candleJob?.cancel()
        // This runs in lifecycleScope, unlike the other socket jobs, so it also ends when the
        // fragment's lifecycle is destroyed.
        candleJob = lifecycleScope.launch() {
            Log.i(
                "kline222",
                "注册新的candle，时间----->>>${klineViewModel.intervalFlow.value}-----币对----->>>$symbol"
            )
            SocketFlowManager.requestSymbolCandles(
                symbol,
                1,
                klineViewModel.intervalFlow.value
            )
                .sample(400.milliseconds)
                .collect(object : FlowCollector<CandlesResponse?> {
                    override suspend fun emit(it: CandlesResponse?) {
                        // An empty or missing data list is dropped without touching the price.
                        val candle = it?.data?.getOrNull(0) ?: return
                        //WS响应后刷新最新价
                        viewModel.markPricePublicWsBeanData.value?.apply {
                            candlePublicWsBean.candlesResponse = candle
                            viewModel.candleWsPriceDataLive.postValue(candlePublicWsBean)

                            it.symbol?.let { symbol ->
                                if (klineViewModel.isLimitYZBtns) return@let
                                //触发止盈止损监听
                                klineViewModel.processTriggerTPSLBSymbolMarkPrice(
                                    listOf(
                                    ),
                                    symbol
                                )
                            }

                        }
                    }

                })
        }
    }

    fun registerPublicAllWsSubscription(symbolsDetailBean: BaseContractListResponse) {
        getFillsData()
        // This runs in viewModelScope, so it outlives the fragment's lifecycle. It is kept in
        // publicWsJobList so that unregistering can cancel it.
        val job = viewModel.viewModelScope.launch {
            registerOrderbookJob(symbolsDetailBean, this@BContractFragment)
        }
        publicWsJobList.add(job)
    }

    /**
     * 取消注册ws
     */
    fun unRegisterPublicAllWsSubscription(symbolsDetailBean: BaseContractListResponse) {
        // Active subscriptions are cancelled before the unsubscribe calls are launched.
        publicWsJobList.forEach {
            it.cancel()
        }
        candleJob?.cancel()
        // Each unsubscribe call runs in its own coroutine. viewModelScope uses a SupervisorJob, so
        // one failing does not cancel the others.
        viewModel.viewModelScope.launch {
            unRegisterPublicWs2(symbolsDetailBean,this@BContractFragment)
        }
        viewModel.viewModelScope.launch {
            unRegisterPublicWs3(symbolsDetailBean)
        }
        viewModel.viewModelScope.launch {
            unRegisterPublicWs4(symbolsDetailBean,this@BContractFragment)
        }
       viewModel.viewModelScope.launch {
            unRegisterPublicWs5(symbolsDetailBean)
        }
    }


    /**
     * 切换类型和价格与委托
     */
    fun switchOrderTypeWithChoiceIndex(index: Int) {
        // The menu index is mapped to the layout index that changeView expects: 0 and 1 stay as
        // they are, 2 becomes 5, and 3, 4 and 5 shift down to 2, 3 and 4. Any other index leaves
        // entrustIndex unchanged.
        val list = resources.getStringArray(R.array.entrust_type_select_u).toMutableList()
        selectEntrustIndex = index
        // Map the chosen menu entry to the layout index used by changeView
        when (index) {
            0, 1 -> {
                entrustIndex = index
            }
            2 -> {
                entrustIndex = 5
            }
            3, 4, 5 -> {
                entrustIndex = index - 1
            }
        }

        // The label comes from the raw menu index, not the mapped one, so index must be within the
        // entrust_type_select_u array.
        binding.openLayout.tvEntrust.text = list[selectEntrustIndex]
        binding.openLayout.etAccount.setText("")
        binding.openLayout.etMoveAmount.setText("")
        binding.openLayout.etPlanMarketAmount.setText("")
        changeView(entrustIndex)
        resetAccountEdit()
    }


    /**
     * true shows the market layout and hides the price input. false shows the price input. null
     * also hides the quick switch and shows the add/reduce row.
     */
    private fun setMarketPriceViewStatus(isMarketType: Boolean? = null) {
        if (isMarketType == true) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_main_bg2
                    )
                },
                true
            )
            binding.openLayout.marketPriceTips.visibility()
            binding.openLayout.quickSwitchOrderType.visibility()
            binding.openLayout.mOnePriceInputLay.gone()
            binding.openLayout.addAndReduceLay.gone()
        } else if (isMarketType == false) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_main_bg2
                    )
                },
                false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.visibility()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.gone()
        } else if (isMarketType == null) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_main_bg2
                    )
                },
                false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.gone()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.visibility()
        }
    }


}
