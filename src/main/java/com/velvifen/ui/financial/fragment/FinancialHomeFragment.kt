/*
 * Shows a financial home screen with an asset summary, a horizontal list of recommended products
 * and a child list fragment. Loads are started by pull-to-refresh and onResume through the view
 * model, which publishes results on its myPosition and remmendList flows. Collectors started in
 * initViews push those results into the views. The shared LocalData.isSeek flag decides whether
 * amounts are drawn or masked, and the eye button flips it and redraws. Each refresh also posts
 * RefreshEvent(1) on the default EventBus for any other subscribers.
 */
package com.velvifen.ui.financial.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityFinancialHomeNewBinding
import com.velvifen.entity.RefreshEvent
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.financial.FinancialProductActivity
import com.velvifen.ui.financial.MySubscribeActivity
import com.velvifen.ui.financial.adapter.FinancialRemmendAdapter
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.viewmodel.FinanicalViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class FinancialHomeFragment : BaseFragment() {

    /**
     * Inflated once on first use and returned as the content view, so every later access uses the
     * same view tree.
     */
    private val binding by lazy { ActivityFinancialHomeNewBinding.inflate(layoutInflater) }
    /**
     * Created directly and held by this fragment, so its flows live as long as this fragment
     * object.
     */
    private val viewModel by lazy { FinanicalViewModel() }

    private val adapterRemmend by lazy { FinancialRemmendAdapter() }
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvFollowMode.text = getString(R.string.cur_input_amount, "USDT")

        binding.recyclerRemmend.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerRemmend.adapter = adapterRemmend

        // The tapped item's coinSymbol is passed to the product screen under the key "symbol".
        adapterRemmend.setOnItemClickListener { _, _, position ->
            val item = adapterRemmend.data[position]
            val bundle = Bundle().apply {
                putString("symbol", item.coinSymbol)
            }
            requireContext().jumpToActivity(FinancialProductActivity::class.java, bundle)
        }
        binding.tvRecord.onClick {
            requireContext().run {
                jumpToActivity(MySubscribeActivity::class.java)
            }
        }

        binding.tvTui.onClick { OpenActUtils.openWebActNew(context, R.string.text_go_tui, "spread?") }

        // Reloads position and recommendations and notifies subscribers. finishRefresh(1500)
        // closes the indicator after that delay whether or not the requests have finished.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMyPosition_2()

            viewModel.getRecommendList()
            EventBus.getDefault().post(RefreshEvent(1))
            binding.refreshLayout.finishRefresh(1500)
        }

        binding.tvTotalProfit.setTypeface(Typeface.DEFAULT_BOLD)
        binding.ivEye.onClick {
            // The flag is stored in LocalData rather than in this fragment, so the new value is
            // what any other reader of LocalData.isSeek sees.
            LocalData.isSeek = !LocalData.isSeek
            refreshAssetData()
        }
        // commitAllowingStateLoss lets the replace go through even if the fragment state has
        // already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, FinancialHomeListFragment(), "FinancialHomeFragment")
            .commitAllowingStateLoss()

        // flowWithLifecycle collects only while the lifecycle is at least STARTED. The emitted
        // value is ignored because refreshAssetData reads myPosition.value itself.
        lifecycleScope.launch {
            viewModel.myPosition
                .flowWithLifecycle(lifecycle)
                .collect {
                    refreshAssetData()
                }
        }

        lifecycleScope.launch {
            viewModel.remmendList
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Replaces the whole horizontal list with the newest recommendation list.
                    adapterRemmend.setNewData(it)
                }
        }
    }

    private fun refreshAssetData() {
        // Nothing is drawn until myPosition holds a value. Null numeric fields fall back to "0" or
        // 0.0.
        viewModel.myPosition.value?.let {
            binding.ivEye.isSelected = LocalData.isSeek
            // Amounts are shown only while isSeek is set, otherwise masked
            if (LocalData.isSeek) {
                binding.tvTotalProfit.setText(
                    NumberUtils.formatCS(it.totalProfit ?: "0", 2))
                // The total amount is converted with CoinData.exchangeByCurrencyRate and shown
                // with the current currency symbol.
                val allUsdt = CoinData.exchangeByCurrencyRate(it.totalAmount?.toDouble() ?: 0.0)
                val symbol = CurrencySymbolUtil.getSymbol()
                binding.tvTotalAmount.text =
                    "≈ $symbol${NumberUtils.formatCS(allUsdt, 2)}"
                binding.tvFollowModeValue.text =
                    NumberUtils.formatCS(it.positionAmount ?: "0", 2)
                val yestUsdt =
                    CoinData.exchangeByCurrencyRate(it.yesterdayProfit?.toDouble() ?: 0.0)
                // The sign is written separately from the absolute value. For example, -3.5 shows
                // as "-", then the symbol, then 3.5 formatted, in colorDown. Zero gets no sign and
                // colorTextPrimary.
                val yestMy = NumberUtils.formatCS(Math.abs(yestUsdt), 2)
                if (yestUsdt < 0) {
                    binding.tvYesterdayEarnings.text = "-${symbol}$yestMy"
                    binding.tvYesterdayEarnings.setTextColor(getKtxColor(R.color.colorDown))
                } else if (yestUsdt > 0) {
                    binding.tvYesterdayEarnings.text = "+${symbol}$yestMy"
                    binding.tvYesterdayEarnings.setTextColor(getKtxColor(R.color.colorUp))
                } else {
                    binding.tvYesterdayEarnings.text = "${symbol}$yestMy"
                    binding.tvYesterdayEarnings.setTextColor(getKtxColor(R.color.colorTextPrimary))
                }
            } else {
                // Masked state: all four amount fields show the same placeholder.
                binding.tvTotalProfit.setText("*****")
                binding.tvTotalAmount.text = "*****"
                binding.tvYesterdayEarnings.text = "*****"
                binding.tvFollowModeValue.text = "*****"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts fresh loads, then redraws right away from the last known position so the eye
        // state and amounts are current before new data arrives.
        viewModel.getMyPosition_2()
        viewModel.getRecommendList()
        refreshAssetData()
        EventBus.getDefault().post(RefreshEvent(1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
