/*
 * Lead-trader management screen. It loads the trader details through FollowViewModel, shows total
 * and today income to two decimals, and adds CurLeadOrderFragment into flContent once the details
 * arrive. Pull-to-refresh reloads the details. The menu opens FollowPopManager anchored at the top
 * card, and only its copy-management entry has an action, which opens MyFollowActivity.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityLeadFollowBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.documentation.pop.FollowPopManager
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

/**
 * 带单管理: the lead trader's income report and current lead positions (CurLeadOrderFragment,
 * which shares this activity's FollowViewModel).
 */
class FollowTraderActivity : BaseActivity() {
    private val binding by lazy { ActivityLeadFollowBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    /**
     * Scoped to this activity through ViewModelProvider, so a fragment that asks the activity's
     * provider gets this same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FollowViewModel::class.java] }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvTotalIncomeTxt.text = getString(R.string.swap_lead_total_income, "USDT")
        binding.tvTodayIncomeTxt.text = getString(R.string.swap_doc_today_income, "USDT")
        binding.ivClose.onClick { finish() }
        binding.ivMenu.onClick {
            val popup = FollowPopManager(this).apply {
                setToCopieManagerListener {
                    jumpToActivity(MyFollowActivity::class.java)
                }
            }
            XPopup.Builder(this).atView(binding.cardTop).asCustom(popup).show()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getTraderDetail()
            // The refresh indicator stops after a fixed 1500 ms, not when the data arrives.
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.refreshLayout.setEnableLoadMore(false)

        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED. A null emission shows
            // formatCS(null, 2) in both income fields.
            viewModel.traderOrderDetailsFlow.flowWithLifecycle(lifecycle).collect {
                binding.tvTotalIncomeValue.text = NumberUtils.formatCS(it?.total_pnl, 2)
                binding.tvTodayIncomeValue.text = NumberUtils.formatCS(it?.today_pnl, 2)
                // The positions page reads the trader code from the details, so it is added once
                // they have arrived.
                if (it != null && supportFragmentManager.findFragmentByTag("CurLeadOrderFragment") == null) {
                    // The tag check keeps later emissions, such as those after a refresh, from
                    // adding a second positions page.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.flContent, CurLeadOrderFragment(), "CurLeadOrderFragment")
                        .commit()
                }
            }
        }
        // The first request is sent after the collector is launched, so its result is picked up by
        // it.
        viewModel.getTraderDetail()
    }
}
