/*
 * Shows the user's follow summary screen and hosts MyFollowOrderFragment in flContent. The
 * activity-scoped FollowViewModel loads the details on open and again on pull-to-refresh, and a
 * lifecycle-bound collector writes each value into the income, ratio and amount fields. The same
 * ViewModel instance is shared with the hosted fragment, and a refresh also posts a
 * RefreshEventNotify on EventBus for other subscribers.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityMyFollowOrderBinding
import com.velvifen.entity.followorder.RefreshEventNotify
import com.velvifen.entity.followorder.RefreshType
import com.velvifen.ext.onClick
import com.velvifen.ui.documentation.dialog.FollowMoreDetailsDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MyFollowActivity : BaseActivity() {

    val binding: ActivityMyFollowOrderBinding by lazy {
        ActivityMyFollowOrderBinding.inflate(layoutInflater)
    }

    private val viewModel: FollowViewModel by viewModels()

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Starts the load before the collector below is launched, so the first value reaches the
        // views through the flow and the More dialog reads the same value.
        viewModel.getMyFollowDetails()
        binding.tvTodayIncomeTxt.text = getString(R.string.swap_doc_today_income, "USDT")

        binding.ivReturn.onClick {
            finish()
        }

        binding.tvMore.onClick {
            // Reads the latest cached value rather than collecting, so the dialog opens only after
            // details have arrived; while the value is still null, a tap does nothing.
            val dt=viewModel.myFollowDetailsFlow.value
            if (dt!=null){
                FollowMoreDetailsDialog.newInstance(dt).show(supportFragmentManager, "FollowMoreDetailsDialog")
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMyFollowDetails()
            // Asks the subscribers of RefreshEventNotify to reload all follow-order lists along
            // with this summary.
            EventBus.getDefault()
                .post(RefreshEventNotify( RefreshType.REFRESH_FOLLOW_ORDER_ALL.toString()))
            // Ends the spinner after a fixed 1500 ms, whether or not either reload has finished.
            binding.refreshLayout.finishRefresh(1500)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, MyFollowOrderFragment())
            .commit()

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection when the activity drops below STARTED. A null
            // value or a null field falls back to zero strings, so fields show formatted zeros
            // rather than staying blank.
            viewModel.myFollowDetailsFlow.flowWithLifecycle(lifecycle).collect {
                binding.tvTodayIncome.text = NumberUtils.formatCS(it?.today_pnl?: "0", 2)
                binding.tvPersent.text = NumberUtils.formatPersent(it?.today_pnl_ratio ?:"0.00")
                binding.tvFollowModeValue.text = NumberUtils.formatCS(it?.copy_total_amt?: "0",2)
                binding.tvInvestmentAmountValue.text = NumberUtils.formatCS(it?.net_pnl ?: "0",2)
            }
        }
    }
}
