/*
 * A fragment that lists one trader's orders in two tabs: position history in mAdapter and current
 * positions in mCurrentAdapter. The trader code passed to newInstance goes into the arguments, and
 * initViews reads it back to ask FollowViewModel for data. Two lifecycle-bound flow collectors
 * then push each result into its adapter. Live market messages arriving over EventBus rewrite the
 * tag_price of matching current-position rows. The fragment registers for those messages in
 * initViews and unregisters in onDestroy.
 */
package com.velvifen.ui.documentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFollowDetailListBinding
import com.velvifen.ext.onClick
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.documentation.adapter.FollowCurrentOrderListAdapter
import com.velvifen.ui.documentation.adapter.FollowOrderListAdapter
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentFollowOrderList : BaseFragment() {
    private val binding by lazy { FragmentFollowDetailListBinding.inflate(layoutInflater) }

    companion object {
        /**
         * The code is stored under "trader_code", the key initViews reads; without it, nothing is
         * ever fetched.
         */
        fun newInstance(traderCode: String): FragmentFollowOrderList {
            val fragment = FragmentFollowOrderList()
            val bundle = Bundle()
            bundle.putString("trader_code", traderCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    internal val mCurrentAdapter by lazy { FollowCurrentOrderListAdapter() }
    internal val mAdapter by lazy { FollowOrderListAdapter() }
    private val viewModel by lazy { FollowViewModel() }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        // With no item animator, the frequent notifyItemChanged calls from onGetMessage redraw
        // rows without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter

        val traderCode = arguments?.getString("trader_code")

        // History is the tab shown first, so only its data is requested at startup; current
        // positions wait for a btn2 tap.
        if (traderCode != null) {
            viewModel.getTraderHistoryPosition(traderCode)
        }

        // Each tap swaps the adapter and fetches again rather than reusing cached rows, then
        // styles btn1 as selected and btn2 as unselected.
        binding.btn1.onClick {
            binding.recyclerView.adapter = mAdapter
            if (traderCode != null) {
                viewModel.getTraderHistoryPosition(traderCode)
            }
            binding.btn1.setBackgroundResource(R.drawable.shape_grid_list_text_bg_6)
            binding.btn2.background = null
            binding.btn1.setTextColor(resources.getColor(R.color.main_color))
            binding.btn2.setTextColor(resources.getColor(R.color.color_8D8D8D))

        }
        binding.btn2.onClick {
            binding.recyclerView.adapter = mCurrentAdapter
            if (traderCode != null) {
                viewModel.getCurrentPosition(traderCode)
            }
            binding.btn1.background = null
            binding.btn2.setBackgroundResource(R.drawable.shape_grid_list_text_bg_6)
            binding.btn1.setTextColor(resources.getColor(R.color.color_8D8D8D))
            binding.btn2.setTextColor(resources.getColor(R.color.main_color))
        }
        // flowWithLifecycle uses the STARTED state by default, so emissions are only collected
        // while the fragment is at least started.
        lifecycleScope.launch {
            viewModel
                .traderFollowOrderListFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    mCurrentAdapter.setNewData(it)
                }
        }

        lifecycleScope.launch {
            viewModel
                .traderFollowOrderHistoryListFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // A null history result passes a null list to setNewData.
                    mAdapter.setNewData(it?.list)
                }
        }

    }
    /**
    行情数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // The triple negation is the same as !isVisible, so price updates are ignored while the
        // fragment is hidden.
        if (!!!isVisible){
            return
        }
        if (!BaseUtils.isEmptyList(mCurrentAdapter.data) && !BaseUtils.isEmptyList(response.data)){
            // If two entries share a symbol, associateBy keeps the last one.
            val tempMap: Map<String, OverviewData?> = response.data.associateBy({ it.symbol }, { it })
            mCurrentAdapter.data.forEachIndexed { index, item ->
                val marketOverview = tempMap[item.symbol]
                val market = marketOverview?.market
                if (market != null){
                    // For example, a row with symbol BTC takes the close of BTC's market entry,
                    // and only that row is redrawn; rows with no matching market keep their old
                    // price.
                    item.tag_price= market.close
                    mCurrentAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
