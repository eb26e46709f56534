/*
 * Shows a trader's performance figures and a grid of that trader's instruments for the code passed
 * under trader_code. initViews asks its own FollowViewModel, a separate instance from the one the
 * parent creates, to load both the detail and the instrument list. Two lifecycle-bound collectors
 * then push each emission into the text views and the grid adapter. flowWithLifecycle pauses
 * collection while the view is below the started state and resumes it afterwards.
 */
package com.velvifen.ui.documentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFollowOrderDetailDataBinding
import com.velvifen.ui.documentation.adapter.TextGridListAdapter
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

class FragmentFollowData : BaseFragment() {

    internal val binding by lazy {
        FragmentFollowOrderDetailDataBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy { FollowViewModel() }

    internal val mAdapter: TextGridListAdapter by lazy { TextGridListAdapter() }

    override fun getContentView(inflater: LayoutInflater): View? {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        var traderCode = arguments?.getString("trader_code")
        // Both requests are skipped when no code was supplied, and the views then keep their
        // layout defaults.
        traderCode?.let { viewModel.getTraderDetail(it) }
        traderCode?.let { viewModel.getTraderInstruments(it) }
        lifecycleScope.launch {
            viewModel.traderFollowDetailBean.flowWithLifecycle(lifecycle).collect {
                // A null detail is ignored, so the views keep whatever text they last showed.
                it?.let {
                    binding.tvProfitRate.setText(NumberUtils.formatPersent(it.yield_ratio, 2))
                    binding.tvMaxDrawdown.setText(NumberUtils.formatPersent(it.max_drawdown, 2))

                    // Profit is shown as the raw number with a dollar sign in front, without the
                    // percent formatting used for the ratios above.
                    binding.tvTotalProfit.setText("$" + it.pnl.toString())
                    binding.tvTotalFollowers.setText(it.total_copier_num.toString())
                    binding.tvWinRate.setText(NumberUtils.formatPersent(it.win_ratio))
                    binding.tvTradeFrequency.setText(it.trading_frequency.toString())
                }
            }
        }

        lifecycleScope.launch {
            viewModel.traderFollowerInstrumentsFlow.flowWithLifecycle(lifecycle).collect {
                mAdapter.setNewData(it)
            }
        }


        BaseUtils.initGridRecyclerView(activity, binding.gridRecyclerView, 3)
        binding.gridRecyclerView.adapter = mAdapter

    }

    var isload = false
    override fun onViewShow() {
        super.onViewShow()
    }

    companion object {
        /**
         * Writes the same trader_code key that initViews reads back.
         */
        fun newInstance(traderCode: String): FragmentFollowData {
            val data = FragmentFollowData()
            val bundle = Bundle()
            bundle.putString("trader_code", traderCode)
            data.arguments = bundle
            return data
        }
    }


}
