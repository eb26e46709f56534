/*
 * Shows the trade-account total balance and a filterable list of per-coin holdings. Two view-model
 * flows drive the screen: assetTotalFlow feeds showBalance and assetTradeListFlow feeds
 * filterData, each collected only while the fragment's lifecycle is at least STARTED. onResume
 * re-seeds the total from a cached bean, requests fresh data, and redraws at once from the flows'
 * current values. The selected coin lives in the shared coinName variable. The eye toggle and the
 * hide-small-assets setting are kept in LocalData and redraw from current flow values without
 * refetching.
 */
package com.velvifen.ui.asset

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentAssetTradeAccountBinding
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.entity.asset.TradeListItemBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.getContent
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.asset.adapter.AssetTradeAdapter
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.ui.asset.dialog.AssetTotalCoinSelectDialog
import com.velvifen.ui.dialog.BottomTransferChoiceDialog
import com.velvifen.ui.home.coinName
import com.velvifen.ui.order_center.OrderCenterActivity
import com.velvifen.utils.cachedAssetTotalBean
import com.velvifen.utils.clearAssetTotalBean
import com.velvifen.utils.compPriceByRate
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class AssetTradeAccountFragment : BaseFragment() {
    private val binding by lazy { FragmentAssetTradeAccountBinding.inflate(layoutInflater) }
    /**
     * Constructed directly, so each fragment instance holds its own AssetViewModel rather than one
     * scoped by the ViewModel framework.
     */
    private val viewModel by lazy { AssetViewModel() }
    private val adapter by lazy { AssetTradeAdapter() }
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.setAdapter(adapter)
        // The position indexes the adapter's current data, which filterData replaces, so the
        // clicked row matches what is displayed.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TradeListItemBean
            Log.i("llj", "item----->>$item")
            AssetCoinDetailsActivity.startActivity(requireContext(),
                CoinParams(item.coin, item.icon, item.balance, item.decimals))
        }
        // Pull-to-refresh only; the list has no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        notifyCoin()

        lifecycleScope.launch {
            viewModel.assetTotalFlow.flowWithLifecycle(lifecycle).collect { total ->
                showBalance(total)
            }
        }

        lifecycleScope.launch {
            viewModel.assetTradeListFlow.flowWithLifecycle(lifecycle).collect { list ->
                filterData(list)
            }
        }

        binding.btnWithdraw.onClick {
            BottomTransferChoiceDialog.getInstance().show(parentFragmentManager, "withdraw choice")
        }
        binding.btnTrans.onClick {
            requireContext().jumpToActivity(TransferActivity::class.java, Bundle().apply {
                putInt("direction", TransferActivity.FROMTYPE_TRADE)
            })
        }

        binding.ivBill.onClick {
            requireContext().jumpToActivity(OrderCenterActivity::class.java, Bundle().apply {
                putInt("toIndex", 3)
            })
        }

        // Both requests are re-sent. The indicator closes after 1500 ms whether or not the
        // responses have arrived.
        binding.refreshLayout.setOnRefreshListener() {
            viewModel.getAssetTotal(coinName)
            viewModel.getAssetTradingList()
            binding.refreshLayout.finishRefresh(1500)
        }

        binding.tvBanlanceUnit.onClick {
            val dialog = AssetTotalCoinSelectDialog()
            // The cached total is cleared before the new request, so onResume's tryEmit does not
            // show a total belonging to the previous coin.
            dialog.setOnCoinSelectClick {
                coinName = it
                clearAssetTotalBean()
                viewModel.getAssetTotal(coinName)
            }
            dialog.setSelect(coinName)
            dialog.show(childFragmentManager, "AssetTotalCoinSelectDialog")
        }

        // The handler flips the checkbox itself, stores the choice, then refilters the current
        // list without a network call.
        binding.checkHide.onClick {
            binding.checkHide.isChecked = !binding.checkHide.isChecked
            LocalData.isHideSmallAsset = binding.checkHide.isChecked
            filterData(viewModel.assetTradeListFlow.value)
        }

        // Every text change refilters the last received list.
        binding.etSearch.onTextInputListener {
            filterData(viewModel.assetTradeListFlow.value)
        }

        binding.ivEye.onClick {
            LocalData.isSeek = !LocalData.isSeek
            showBalance(viewModel.assetTotalFlow.value)
        }
    }

    private fun showBalance(balance: AssetTotalBean?) {
        binding.ivEye.isSelected = LocalData.isSeek
        val coinBean = CoinData.getCoinBean(coinName)
        // A null bean shows "0", and an unknown coin falls back to 8 decimals.
        val total = if (binding.ivEye.isSelected) NumberUtils.formatCS(balance?.total_trade_assets ?: "0", coinBean?.decimals ?: 8).toString() else "*****"
        binding.tvBanlance.setText(total)
        // Value in USDT: non-USDT balances are converted with the current swap price
        val d = if (coinName == "USDT") balance?.total_trade_assets ?: "0" else (CoinData.getSwapCurrentPrice("${coinName}USDT") ?: "0").strToBigDecimal().multiply((balance?.total_trade_assets ?: "0").strToBigDecimal()).setScale(2, RoundingMode.DOWN).toPlainString()
        binding.tvTRatePrice.text = if (binding.ivEye.isSelected) "≈ ${compPriceByRate(d, coinName, false, 2)}" else "*****"
        // Keeps the coin labels in step with coinName after every redraw.
        notifyCoin()
    }

    // Optionally hides zero balances, then filters by the search text
    private fun filterData(tradeList: List<TradeListItemBean>?) {
        var list = tradeList
        Log.e("TAG", "filterData: ${binding.checkHide.isChecked}")
        // Only balances strictly above zero survive; a null balance counts as 0 and is dropped.
        if (binding.checkHide.isChecked) {
            list = list?.filter { (it?.balance ?: "0").strToBigDecimal() > BigDecimal("0") }
        }
        // Matching is a case-insensitive substring test on the coin, so "eth" matches "ETH". Items
        // with a null coin never match, and the empty view follows the filtered result.
        if (binding.etSearch.getContent().orEmpty().isNotEmpty()) {
            adapter.setNewData(list?.filter { it?.coin?.uppercase()?.toString()?.contains(binding.etSearch.getContent()?.uppercase() ?: "") ?: false })
            binding.noData.root.visibility = if (BaseUtils.isEmptyList(list?.filter { it?.coin?.uppercase()?.toString()?.contains(binding.etSearch.getContent()?.uppercase() ?: "") ?: false })) View.VISIBLE else View.GONE
        } else {
            adapter.setNewData(list)
            binding.noData.root.visibility = if (BaseUtils.isEmptyList(list)) View.VISIBLE else View.GONE
        }
    }

    private fun notifyCoin() {
        binding.tvTxt1.text = getString(R.string.asset_pre_value, coinName)
        binding.tvBanlanceUnit.text = coinName
        // Stores the current coin in LocalData on every redraw.
        LocalData.setLocalCoinName(coinName)
    }

    override fun onResume() {
        super.onResume()
        // Restores the persisted checkbox state before filtering, since filterData reads it.
        binding.checkHide.isChecked = LocalData.isHideSmallAsset
        // The cached total appears immediately, before the network reply replaces it.
        viewModel.assetTotalFlow.tryEmit(cachedAssetTotalBean)
        viewModel.getAssetTotal(coinName)
        viewModel.getAssetTradingList()
        // Draws at once from current values instead of waiting for the collectors.
        showBalance(viewModel.assetTotalFlow.value)
        filterData(viewModel.assetTradeListFlow.value)
    }

    /**
     * Overwrites only the balance text, and only for a non-null value; the next showBalance call
     * replaces it.
     */
    fun setAllAsset(asset: String?) {
        asset?.let {
            binding.tvBanlance.setText(asset)
        }
    }
}
