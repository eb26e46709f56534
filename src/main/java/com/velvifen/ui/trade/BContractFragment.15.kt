package com.velvifen.ui.trade

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding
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

class BContractFragment : BaseFragment() {
    private lateinit var binding: FragmentBBinding

    private var candleJob: Job? = null
    private var balance: String? = null
    private val entrustAdapter = CurrentEntrustDiffAdapter()
    private val assetListAdapter = AssetListAdapter()

    companion object{
        fun getInstance(contractType:Int): BContractFragment {
            return BContractFragment().getInstance(contractType,"");
        }
        fun getInstance(contractType:Int,walletId:String): BContractFragment {
            return BContractFragment().getInstance(contractType,walletId);
        }
    }

    private fun setWeiTuoData() {

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerTrust)
        binding.recyclerTrust.adapter = entrustAdapter;
        //当前委托列表的点击事件
        entrustAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < 0 || position >= entrustAdapter.getData().size) {
                return@setOnItemChildClickListener
            }
            val datas = entrustAdapter.getData().get(position)
            val commOrderData = GsonUtils.gson.fromJson<CommOrderData>(
                datas, object : TypeToken<CommOrderData>() {}.type
            )
            // The callbacks remove the tapped row, put the original row data back at the same
            // position, or redraw the whole list.
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),
                childFragmentManager, commOrderData,
                {
                    entrustAdapter.removeAt(position)
                },
                {
                    entrustAdapter.setData(position, datas)
                },
                {
                    entrustAdapter.notifyDataSetChanged()
                })
        }

    }

    private fun setAssetListData() {

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerAsset)
        // With item animations off, rows whose data changes are redrawn without an animation.
        binding.recyclerAsset.itemAnimator = null
        binding.recyclerAsset.adapter = assetListAdapter;
        assetListAdapter.setOnItemClickListener { adapter, _, position ->
            val coinBalance: CoinBalance = adapter.getData()[position] as CoinBalance
            //币种资产详情
            AssetCoinDetailsActivity.startActivity(
                requireContext(),
                CoinParams(
                     coinBalance.coin,
                    coinBalance.icon,
                    coinBalance.balance,
                    coinBalance.decimals,
                )
            )
        }
    }

    private fun initKline() {
        // This screen runs the kline in contract mode, not spot.
        klineViewModel.isSpotCoinFlow.value = false
        binding.klineHandleLayout.visibility = VISIBLE;
        binding.klineTab.initNoMore()
        binding.klineTab.setKlineTypeListerner {
            // A null tab type falls back to 1 for the flow, the chart and the request alike.
            klineViewModel.klineTimeType.value = it?.toInt() ?: 1
            lifecycleScope.launch {
                klineViewModel.klineTimeType.emit(it ?: 1)
            }
            // Type 0 shows the instant line, and any other type turns it off; each flag is written
            // only when it changes.
            if (it == 0) {
                if (!binding.klineChart.isShowInstant)
                    binding.klineChart.isShowInstant = true
            } else {
                if (binding.klineChart.isShowInstant)
                    binding.klineChart.isShowInstant = false
            }
            binding.klineChart.time_Type = it  ?: 1
            reqKlineData()
        }
        //关闭K线
        binding.iconClose.onClick {
            binding.flKline.isVisible = false
            binding.klineHandleLayout.visibility = VISIBLE;
            // Closing stops the candle job and unsubscribes using the current coin and interval.
            candleJob?.cancel()
            SocketFlowManager.unSubSymbolCandles(
                klineViewModel.coinFlow.value,
                1, klineViewModel.intervalFlow.value
            )

        }
        //打开K线
        binding.klineHandle.setOnClickListener {
            binding.flKline.isVisible = true
            binding.klineHandleLayout.visibility = GONE;
            // Opening loads the chart data, then subscribes to live candle prices for the current
            // coin.
            reqKlineData()
            reqCandleWsPrice(klineViewModel.coinFlow.value)
        }
        lifecycleScope.launch {
            // The data is requested again when the interval or the coin changes; collection pauses
            // while the lifecycle is below STARTED.
            klineViewModel.intervalFlow.flowWithLifecycle(lifecycle)
                .collect {
                    reqKlineData()
                }
        }
        lifecycleScope.launch {
            klineViewModel.coinFlow.flowWithLifecycle(lifecycle)
                .collect {
                    reqKlineData()
                }
        }
        lifecycleScope.launch {
            klineViewModel.candleKDataListFlow.flowWithLifecycle(lifecycle).collect { data ->
                binding.klineChart.addNewData(data)
                // New candle data is added before the chart is redrawn.
                binding.klineChart.refreshChart()
            }
        }
    }
}
