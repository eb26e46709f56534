/*
 * Shows the user's funding account: a total balance in a chosen unit coin, its price, a searchable
 * list of per-coin balances and recent records, all fed by three AssetViewModel flows. initViews
 * wires list clicks and buttons, and starts lifecycle-bound collectors that redraw the balance,
 * the list or the record view whenever a flow emits. onResume seeds the total from the cached
 * bean, asks the view model for fresh data and draws the current flow values at once. The shared
 * coinName, LocalData.isSeek and LocalData.isHideSmallAsset decide the unit, the masking and the
 * filtering used by showBalance and filterData.
 */
package com.velvifen.ui.asset

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentAssetAccountBinding
import com.velvifen.entity.asset.AssetFunBean
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.ext.content
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.asset.adapter.AssetFunAdapter
import com.velvifen.ui.asset.analysis.ProfitLossAnalysisActivity
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.ui.asset.dialog.AssetTotalCoinSelectDialog
import com.velvifen.ui.dialog.BottomTransferChoiceDialog
import com.velvifen.ui.home.coinName
import com.velvifen.ui.order_center.OrderCenterActivity
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.cachedAssetTotalBean
import com.velvifen.utils.clearAssetTotalBean
import com.velvifen.utils.compPriceByRate
import com.velvifen.utils.getDecimals
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.launch

class AssetFunAccountFragment : BaseFragment() {

    private val binding by lazy { FragmentAssetAccountBinding.inflate(layoutInflater) }
    val viewModel by lazy { AssetViewModel() }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }


    private val adapter by lazy { AssetFunAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
        // Each row opens the coin detail screen with that row's name, icon, balance and decimals,
        // read back from the adapter data at the clicked position.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AssetFunBean
            Log.i("devlog", "item----->>$item")
            AssetCoinDetailsActivity.startActivity(
                requireContext(),
                CoinParams(item.coin_name, item.icon, item.balance, item.decimals)
            )
        }
        // Labels the unit before any total arrives, so the header already matches coinName.
        notifyCoin()
        // flowWithLifecycle pauses collection while the fragment is below STARTED and resumes it
        // on return.
        lifecycleScope.launch {
            viewModel.assetTotalFlow.flowWithLifecycle(lifecycle).collect {
                showBalance(it)
            }
        }
        lifecycleScope.launch {
            // Every new list goes through the hide-small and search filters rather than being
            // shown raw.
            viewModel.assetFunListFlow.flowWithLifecycle(lifecycle).collect {
                Log.e("TAG", "assetFunListFlow: ")
                filterData(it)
            }
        }
        lifecycleScope.launch {
            viewModel.assetRecordListFlow.flowWithLifecycle(lifecycle).collect {
                binding.assetRecordView.setData(it)
            }
        }
        binding.run {
            btnDeposit.onClick {
                requireContext().jumpToActivity(SelectDeposiCoinActivity::class.java)
            }
            btnWithdraw.onClick {
                BottomTransferChoiceDialog.getInstance().show(parentFragmentManager, "withdraw choice")
            }
            btnTrans.onClick {
                requireContext().jumpToActivity(TransferActivity::class.java)
            }

            ivBill.onClick {
                val bundle = Bundle()
                bundle.putInt("toIndex", 4)
                requireContext().jumpToActivity(OrderCenterActivity::class.java, bundle)
            }


            // Re-requests all three data sets; finishRefresh(1500) closes the indicator after 1500
            // ms without waiting for the responses.
            refreshLayout.setOnRefreshListener {
                viewModel.getAssetTotal(coinName)
                viewModel.getAssetFunList()
                viewModel.getLastRecords()
                refreshLayout.finishRefresh(1500)
            }

            tvBanlanceUnit.onClick {
                AssetTotalCoinSelectDialog().apply {

                    // Switching unit updates the shared coinName, drops the cached total priced in
                    // the old unit and fetches a new one; the header labels follow when
                    // showBalance calls notifyCoin.
                    setOnCoinSelectClick {
                        coinName = it
                        clearAssetTotalBean()
                        this@AssetFunAccountFragment.viewModel.getAssetTotal(coinName)
                    }
                    setSelect(coinName)
                    show(this@AssetFunAccountFragment.childFragmentManager, "AssetTotalCoinSelectDialog")
                }
            }
            // Flips the box itself, saves the choice to LocalData and refilters the last list
            // without a new request.
            checkHide.onClick {
                checkHide.isChecked = !checkHide.isChecked
                LocalData.isHideSmallAsset = checkHide.isChecked
                filterData(viewModel.assetFunListFlow.value)
            }
            etSearch.onTextInputListener {
                filterData(viewModel.assetFunListFlow.value)
            }
            // LocalData.isSeek true means figures are shown; toggling only redraws from the last
            // total.
            ivEye.onClick {
                LocalData.isSeek = !LocalData.isSeek
                showBalance(viewModel.assetTotalFlow.value)
            }
            btnProfit.onClick {
                requireContext().jumpToActivity(ProfitLossAnalysisActivity::class.java)
            }

        }
    }

    /**
     * Draws the total in coinName with that coin's decimal count, or masks both figures with *****
     * when isSeek is false; a null bean counts as 0.
     */
    fun showBalance(balance: AssetTotalBean?) {
        val precision = getDecimals(coinName)
        binding.apply {
            ivEye.isSelected = LocalData.isSeek
            val ba =
                if (ivEye.isSelected) NumberUtils.formatCS(
                    balance?.total_account_assets ?: "0",
                    precision
                ).toString() else "*****"
            tvBanlance.setText(ba)
            // The price line is the total itself for USDT, otherwise the total times the spot
            // price of coin-USDT cut down to 2 decimals, e.g. price 2 and total 1.239 give 2.478,
            // shown as 2.47; a missing price yields 0.00.
            val tvPrice = if (coinName == "USDT") {
                balance?.total_account_assets ?: "0"
            } else {
                val price = CoinData.getSpotPrice(
                    (coinName + "-USDT"))

                Log.e("TAG", "showBalance: $price")
                (price ?: "0").strToBigDecimal()
                    .multiply((balance?.total_account_assets ?: "0").strToBigDecimal())
                    .setScale(2, RoundingMode.DOWN).toPlainString()
            }
            tvTRatePrice.text =
                if (ivEye.isSelected) "≈ ${compPriceByRate(tvPrice, coinName, false, 2)}" else "*****"

            // Keeps header labels and LocalData.localCoinName in step with coinName on every
            // redraw.
            notifyCoin()
        }
    }

    /**
     * Filters in two steps: with hide-small checked only balances strictly above zero stay, since
     * compareTo returns 1 only then and a null balance counts as 0; a non-empty search then keeps
     * coins whose upper-cased name contains the upper-cased text, e.g. bt matches BTC. A null list
     * stays null.
     */
    fun filterData(it: List<AssetFunBean>?) {
        Log.e("TAG", "filterData: " + binding.checkHide.isChecked + " " + it?.size)
        var data = if (!binding.checkHide.isChecked) it else it?.filter {
            (it.balance ?: "0").strToBigDecimal()
                .compareTo(BigDecimal("0")) == 1
        }
        binding.run {
            if (etSearch.content.isNotEmpty()) {
                val search = etSearch.content.uppercase(Locale.getDefault())
                val newList = data?.filter {
                    (it.coin_name?.uppercase(Locale.getDefault())?.contains(search) ?: false)
                }
                adapter.setNewData(newList as MutableList<AssetFunBean>?)
                Log.e("TAG", "filterData: isNotEmpty")
                // noData visibility follows the filtered result, not the full list.
                noData.root.isVisible = BaseUtils.isEmptyList(newList)
            } else {
                adapter.setNewData(data as MutableList<AssetFunBean>?)
                noData.root.isVisible = BaseUtils.isEmptyList(data)
                Log.e("TAG", "filterData: ${data}")
            }
        }
    }

    private fun notifyCoin() {
        binding.tvTxt1.text = getString(R.string.asset_pre_value, coinName)
        binding.tvBanlanceUnit.text = coinName
        LocalData.localCoinName = coinName
    }

    override fun onResume() {
        super.onResume()
        // Restores the saved hide-small choice before the filtering below reads it.
        binding.checkHide.isChecked = LocalData.isHideSmallAsset
        // Shows the cached total at once; fresh values replace it when the requests below emit.
        viewModel.assetTotalFlow.tryEmit(cachedAssetTotalBean)
        viewModel.getAssetTotal(coinName)
        viewModel.getAssetFunList()
        viewModel.getLastRecords()
        // Draws what the flows already hold so balance and list appear without waiting for the
        // requests.
        showBalance(viewModel.assetTotalFlow.value)
        filterData(viewModel.assetFunListFlow.value)

    }

    /**
     * Writes the string straight into the balance text with no formatting or masking; null leaves
     * the text unchanged.
     */
    fun setAllAsset(asset: String?) {
        asset?.let { binding.tvBanlance.setText(it) }
    }
}
