package com.velvifen.ui.trade

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.ext.onClick
import com.velvifen.manager.EntrustDataManager
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.permission.BaseUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UContractFragment : BaseFragment() {

    companion object {
        /**
         * Without a wallet, walletId is passed as "".
         */
        fun getInstance(contractType: Int) = UContractFragment().getInstance(contractType, "")

        fun getInstance(contractType: Int, walletId: String) =
            UContractFragment().getInstance(contractType, walletId)
    }

    private lateinit var binding: FragmentContractUBinding
    private var candleJob: Job? = null
    var entrustIndex = 0

    private val entrustAdapter = CurrentEntrustDiffAdapter(ArrayList()).apply {
        isUzxContract = true
    }

    //币钱包账户资产列表
    private val assetListAdapter = AssetListAdapter(requireActivity()).apply {
        isUzxContract = true
    }

    /*初始化当前委托*/
    private fun setWeiTuoData() = binding.run {
        BaseUtils.initVerticalRecyclerView(context, recyclerTrust)
        recyclerTrust.adapter = entrustAdapter
        entrustAdapter.setOnItemChildClickListener { _, _, position ->
            if (position < 0 || position >= entrustAdapter.data.size) return@setOnItemChildClickListener
            val item = entrustAdapter.data[position]
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),
                childFragmentManager,
                GsonUtils.gson.fromJson(
                    item,
                    object : TypeToken<CommOrderData>() {}.type
                ) as CommOrderData,
                {
                    entrustAdapter.notifyItemChanged(position)
                },
                {
                    // The row is removed by the captured item, not by position, so it still finds
                    // the right row if the list shifted while the dialog was open.
                    entrustAdapter.remove(item)
                },
                {
                    getData()
                }
            )
        }
    }

    //初始化资产列表
    private fun setAssetListData() = binding.run {
        BaseUtils.initVerticalRecyclerView(context, recyclerAsset)
        recyclerAsset.itemAnimator = null
        recyclerAsset.adapter = assetListAdapter
        assetListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CoinBalance
            AssetCoinDetailsActivity.startActivity(
                requireContext(),
                CoinParams(item.coin, item.coin, item.balance, item.decimals)
            )
        }
    }

    //初始化K线数据
    private fun initKline() {
        klineViewModel.isSpotCoinFlow.value = false
        binding.klineHandleLayout.visibility = View.VISIBLE
        binding.klineTab.initNoMore()
        binding.klineTab.setKlineTypeListerner {
            // A null type falls back to 1. The same fallback goes to time_Type, so the chart and
            // the view model agree.
            klineViewModel.klineTimeType.value = it ?: 1
            lifecycleScope.launch {
                klineViewModel.klineTimeType.emit(it ?: 1)
            }
            // Type 0 is the time-sharing (instant) chart
            if (it == 0) {
                // isShowInstant is written only when it differs from the state this type needs.
                if (!binding.klineChart.isShowInstant) {
                    binding.klineChart.isShowInstant = true
                }
            } else {
                if (binding.klineChart.isShowInstant) {
                    binding.klineChart.isShowInstant = false
                }
            }
            binding.klineChart.time_Type = it ?: 1
            reqKlineData()
        }
        binding.iconClose.onClick {
            binding.flKline.visibility = View.GONE
            binding.klineHandleLayout.visibility = View.VISIBLE
            // Closing stops the candle job and unsubscribes with the current coin and interval
            // values.
            candleJob?.cancel()
            SocketFlowManager.unSubSymbolCandles(
                klineViewModel.coinFlow.value,
                1,
                klineViewModel.intervalFlow.value
            )
        }
        binding.klineHandle.setOnClickListener {
            binding.flKline.visibility = View.VISIBLE
            binding.klineHandleLayout.visibility = View.GONE
            reqKlineData()
            reqCandleWsPrice(klineViewModel.coinFlow.value)
        }
        lifecycleScope.launch {
            klineViewModel.intervalFlow.flowWithLifecycle(lifecycle).collect { str ->
                if (str.isNotEmpty()) {
                    reqKlineData()
                }
            }
        }

        lifecycleScope.launch {
            klineViewModel.coinFlow.flowWithLifecycle(lifecycle).collect { str ->
                if (str.isNotEmpty()) {
                    reqCandleWsPrice(str)
                }
            }
        }

        lifecycleScope.launch {
            klineViewModel.candleKDataListFlow.flowWithLifecycle(lifecycle).collect { lines ->
                binding.klineChart.refreshList(ArrayList(lines))
            }
        }
    }

    //设置分段器
    private fun setProgressBarValue(progress: Int) = binding.run {
        // Indexes 0 to 2 share the etAccount field. Index 3 and any other value change no field,
        // but still reach refreshPrice.
        if (entrustIndex in 0..2) {
            // Filters are cleared before setText so that text such as "50%" is not rejected by a
            // filter set earlier.
            openLayout.etAccount.editText.filters = arrayOf()
            // A progress of 0 empties the field, and 50 shows "50%".
            openLayout.etAccount.setText(if (progress == 0) "" else "$progress%")
            openLayout.etAccount.editText.clearFocus()
        } else if (entrustIndex == 4) {
            openLayout.etPlanMarketAmount.editText.filters = arrayOf()
            openLayout.etPlanMarketAmount.setText(if (progress == 0) "" else "$progress%")
            openLayout.etPlanMarketAmount.editText.clearFocus()
        } else if (entrustIndex == 5) {
            openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf()
            openLayout.llTpslLayout.etAccountTpsl.setText(if (progress == 0) "" else "$progress%")
            openLayout.llTpslLayout.etAccountTpsl.clearFocus()
        }
        refreshPrice()
    }


}
