package com.velvifen.ui.trade

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.expend.bindRoundTextViewStrokeColor
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// This file shows part 14 of 19 of the UContractFragment class. This part covers the candle
// websocket subscription, the public websocket subscriptions, the entrust type switch and the
// market price view state. It uses these members declared in other parts:
// constructor UContractFragment()
// internal val klineViewModel: KlineViewModel
// internal val viewModel: UContractViewModel
// fun getInstance(contractType: Int, walletId: String): UContractFragment
// private fun getFillsData()
// private fun changeView(index: Int)
// fun resetAccountEdit()
class UContractFragment : BaseFragment() {
    internal lateinit var binding: FragmentContractUBinding
    private var fragment: EntrustUConfirmDialogFragment? = null
    private var candleJob: Job? = null          //公共频道订阅的job
    private var selectEntrustIndex = 0
    internal var entrustIndex = 0

    companion object {
        fun getInstance(contractType: Int): UContractFragment =
            UContractFragment().getInstance(contractType, "")

        fun getInstance(contractType: Int, walletId: String): UContractFragment =
            UContractFragment().getInstance(contractType, walletId)
    }

    internal fun reqCandleWsPrice(symbol: String) {
        // Cancel the previous candle job first so only one candle stream is collected; otherwise a
        // symbol or interval switch leaves the old one running.
        candleJob?.cancel()
        // The interval is read once at launch, so changing it needs a new call. The job ends with
        // the fragment's lifecycle.
        candleJob = lifecycleScope.launch {
            Log.i(
                "dev_candle",
                "注册新的candle，时间----->>>" + klineViewModel.intervalFlow.value + "-----币对----->>>" + symbol
            )
            SocketFlowManager.requestSymbolCandles(
                symbol,
                1,
                klineViewModel.intervalFlow.value
            ).sample(400.toDuration(DurationUnit.MILLISECONDS))
                .collect(candleCollector(this@UContractFragment))
        }
    }

    private val publicWsJobList = arrayListOf<Job>()

    fun registerPublicAllWsSubscription(symbolsDetailBean: ContractListDetailsBean) {
        getFillsData()
        SentryLogcatAdapter.e("dev_ws", "注册orderbook")
        // Runs in the view model's scope, not the fragment's, so the job is kept in
        // publicWsJobList to be cancelled by unRegisterPublicAllWsSubscription.
        viewModel.viewModelScope.launch {
            collectOrderbook(symbolsDetailBean, this@UContractFragment)
        }.apply {
            publicWsJobList.add(this)
        }
    }

    /**
     * 取消orderboot 查询注册的订阅
     */
    fun unRegisterPublicAllWsSubscription(symbolsDetailBean: ContractListDetailsBean) {
        // Collectors are stopped before the unsubscribe requests go out.
        publicWsJobList.forEach {
            it.cancel()
        }
        candleJob?.cancel()

        //取消公共频道的订阅
        viewModel.viewModelScope.launch {
            unRegisterPublicWs2(symbolsDetailBean, this@UContractFragment)
        }
        viewModel.viewModelScope.launch {
            unRegisterPublicWs3(symbolsDetailBean)
        }
        viewModel.viewModelScope.launch {
            unRegisterPublicWs4(symbolsDetailBean, this@UContractFragment)
        }
        viewModel.viewModelScope.launch {
            unRegisterPublicWs5(symbolsDetailBean)
        }
    }

    internal fun switchOrderTypeWithChoiceIndex(index: Int) {
        val tempList = resources.getStringArray(R.array.entrust_type_select_u)
        val settleCurrencyEntrustType = ArrayList(tempList.toList())

        selectEntrustIndex = index
        // Maps menu position to entrust type: 0→0, 1→1, 2→5, 3→2, 4→3, 5→4. Any other index keeps
        // the previous entrustIndex.
        when(index){
            0,1 -> {
                entrustIndex = index
            }

            2 -> {
                entrustIndex = 5
            }

            3,4,5 -> {
                entrustIndex = index - 1
            }

        }
        // The label uses the menu position, not entrustIndex; an index past the array's size
        // throws here.
        binding.openLayout.tvEntrust.text = settleCurrencyEntrustType[selectEntrustIndex]
        // Clear the amount inputs so values from the previous type don't carry over.
        binding.openLayout.etAccount.setText("")
        binding.openLayout.etMoveAmount.setText("")
        binding.openLayout.etPlanMarketAmount.setText("")
        changeView(entrustIndex)
        resetAccountEdit()
    }

    /**
     * true shows the market tips and hides price input; false shows price input and the quick
     * switch; null hides the quick switch and shows price input with the add and reduce controls.
     * Colors are null when no activity is attached.
     */
    private fun setMarketPriceViewStatus(isMarketType: Boolean? = null) {
        if (isMarketType == true) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let { ContextCompat.getColor(it, R.color.color_main_bg2) },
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
                activity?.let { ContextCompat.getColor(it, R.color.color_main_bg2) }, false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.visibility()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.gone()
        } else if (isMarketType == null) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let { ContextCompat.getColor(it, R.color.color_main_bg2) }, false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.gone()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.visibility()
        }
    }

}
