/*
 * Shows the rakeback account header (total balance and today's rebate) and puts
 * RakeBackParentFragment in the content area below it. initViews wires the clicks, pull-to-refresh
 * and a lifecycle-bound collector on allRakeBackAssetDataFlow, then requests the data. Each
 * emitted value redraws the header and, when non-null, is posted on the default EventBus.
 * LocalData.isSeek is shared state: the eye icon toggles it, and showBalance reads it to choose
 * between formatted amounts and a mask. onResume requests the data again and redraws from the
 * flow's current value.
 */
package com.velvifen.ui.asset.rakeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentAssetRaakeBackBinding
import com.velvifen.entity.rakeback.RakebackAllBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.ui.asset.RakeBackTransferActivity
import com.velvifen.ui.home.coinName
import com.velvifen.ui.order_center.OrderCenterActivity
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getCachedAssetTotalBean
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AssetRakeBackFragment : BaseFragment() {
    private val binding by lazy { FragmentAssetRaakeBackBinding.inflate(layoutInflater) }
    /**
     * Constructed directly rather than through a provider, so each fragment instance holds its own
     * view model.
     */
    private val viewModel by lazy { AssetViewModel() }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, RakeBackParentFragment())
            .commit()

        binding.btnTrans.onClick {
            // Only an empty list stops here; when the value or its list is null, the safe calls
            // below put a null bean into the extras.
            if (viewModel.allRakeBackAssetDataFlow.value?.coin_accounts?.size == 0) {
                requireContext().toast(getString(R.string.no_assets))
                return@onClick
            }
            requireContext().jumpToActivity(RakeBackTransferActivity::class.java, Bundle().apply {
                // Only the first coin account is handed to the transfer screen.
                putParcelable("bean", viewModel.allRakeBackAssetDataFlow.value?.coin_accounts?.get(0))
            })
        }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getRakeBackAllAssets()
            // Ends the spinner after a fixed 1500 ms delay rather than when the request completes.
            binding.refreshLayout.finishRefresh(1500)
        }
        notifyCoin()

        binding.ivEye.onClick {
            // Flips the global flag and redraws from the value already held, without a new
            // request.
            LocalData.isSeek = !LocalData.isSeek
            showBalance(viewModel.allRakeBackAssetDataFlow.value)
        }

        binding.ivBill.onClick {
            requireContext().jumpToActivity(OrderCenterActivity::class.java, Bundle().apply {
                putInt("toIndex", 4)
            })
        }

        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts when it
            // returns, so emissions never touch views while the fragment is in the background.
            viewModel.allRakeBackAssetDataFlow.flowWithLifecycle(this@AssetRakeBackFragment.lifecycle)
                .collect {
                    showBalance(it)
                    if (it != null) {
                        EventBus.getDefault().post(it)
                    }
                }
        }

        // tryEmit does not suspend; it returns false if the flow cannot take the cached total
        // without suspending.
        viewModel.assetTotalFlow.tryEmit(getCachedAssetTotalBean())

        viewModel.getRakeBackAllAssets()
    }

    fun showBalance(it: RakebackAllBean?) {
        // The eye's selected state, copied from isSeek, then serves as the switch for both lines.
        binding.ivEye.isSelected = LocalData.isSeek
        val decimalMap = CoinData.getCoinBean(coinName)

        // 账户金额
        if (binding.ivEye.isSelected) {
            // With no data the total shows as "0", formatted with the coin's decimals, or 8 when
            // the coin is unknown.
            val formatCS = NumberUtils.formatCS((it?.total_balance ?: "0"), decimalMap?.decimals ?: 8)
            binding.tvBanlance.setText(formatCS.toString())
        } else {
            binding.tvBanlance.setText("*****")
        }

        // 今日返佣
        binding.tvProfit.text = if (binding.ivEye.isSelected) {
            var coin = ""
            // day_rebate_worth is passed even when null and always uses 2 decimals.
            coin += "\u2248 " + NumberUtils.formatCS((it?.day_rebate_worth), 2)
            coin
        } else {
            "*****"
        }

        // Refreshes the labels on every redraw, so they follow the shared coinName.
        notifyCoin()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getRakeBackAllAssets()
        // Redraws at once from the held value, picking up any change to isSeek or coinName made
        // elsewhere.
        showBalance(viewModel.allRakeBackAssetDataFlow.value)
    }

    private fun notifyCoin() {
        binding.tvTxt1.text = getString(R.string.asset_pre_value, coinName)
        binding.tvBanlanceUnit.text = coinName
    }
}
