/*
 * Shows one trader's follow details as four swipeable tabs, each a child fragment built for the
 * same trader code. The code arrives in the arguments bundle written by newInstance and is read in
 * initViews. It must be set before the pager adapter is attached, because FollowOrderVp reads the
 * current traderCode each time it creates a page. TabLayoutMediator ties the tab strip to the
 * pager and titles each tab by the same position numbers the adapter uses for its pages.
 */
package com.velvifen.ui.documentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFollowerDetailBinding
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

class FollowerDetailsFragment : BaseFragment() {

    private val binding by lazy {
        FragmentFollowerDetailBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy { FollowViewModel() }

    var traderCode = ""
    override fun getContentView(inflater: LayoutInflater): View? {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        var arguments = arguments
        // Read under the same key that newInstance writes.
        traderCode = arguments?.getString("trader_code").toString()
        traderCode?.let { viewModel.getTraderDetail(it) }
        lifecycleScope.launch {
            // Values are collected but not used here
            viewModel.traderFollowDetailBean.flowWithLifecycle(lifecycle).collect {

            }
        }
        binding.viewPager2.adapter = FollowOrderVp(this)
        // With only four pages, a limit of 4 keeps every created page alive, so the pager does not
        // destroy and recreate tabs while swiping.
        binding.viewPager2.offscreenPageLimit = 4
        // A mediator left from an earlier initViews call is detached first, so its listeners stop
        // driving the tab strip before a fresh one is attached.
        tabMed?.detach()
        tabMed = TabLayoutMediator(
            binding.tablayout, binding.viewPager2
        ) { tab, position ->
            when (position) {
                // Positions must match createFragment: 0 is the chart, 1 the data, 2 the order
                // list, and anything else (here only 3) the follower list.
                0 -> {
                    tab.text = getString(R.string.text_follow_chart)
                }

                1 -> {
                    tab.text = getString(R.string.text_follow_data)
                }

                2 -> {
                    tab.text = getString(R.string.order)
                }

                else -> {
                    tab.text = getString(R.string.text_follow_follower)
                }
            }
        }
        tabMed?.attach()
    }

    /**
     * Declared inner so it can read the outer traderCode at the moment each page is created.
     */
    inner class FollowOrderVp(context: Fragment) : FragmentStateAdapter(context) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FragmentFollowChart.newInstance(traderCode)
                1 -> FragmentFollowData.newInstance(traderCode)
                2 -> FragmentFollowOrderList.newInstance(traderCode)
                else -> FragmentFollowerList.newInstance(traderCode)
            }
        }
    }

    private var tabMed: TabLayoutMediator? = null

    companion object {

        /**
         * Stores the code under trader_code, the key that initViews and the child fragments read
         * back.
         */
        fun newInstance(traderCode: String): FollowerDetailsFragment {
            val fragment = FollowerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("trader_code", traderCode)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
