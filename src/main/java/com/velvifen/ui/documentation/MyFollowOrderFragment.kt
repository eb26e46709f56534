/*
 * Builds a three-page ViewPager2 with synced tabs for current follow orders, history and traders.
 * It reads myCopierListFlow from the FollowViewModel owned by the host activity and puts the list
 * size into the first tab's title. A HisFiliterEvent from EventBus switches the pager to the
 * history page. EventBus registration happens in initViews and is undone in onDestroyView, so
 * these two calls must stay paired.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentMyFollowOrderBinding
import com.velvifen.entity.followorder.HisFiliterEvent
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFollowOrderFragment : BaseFragment() {

    private lateinit var tabMed: TabLayoutMediator

    val binding: FragmentMyFollowOrderBinding by lazy {
        FragmentMyFollowOrderBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to requireActivity(), so this is the same instance MyFollowActivity fills. It is lazy
     * because the activity is only reachable once the fragment is attached.
     */
    private val viewModel: FollowViewModel by lazy {
        ViewModelProvider(requireActivity())[FollowViewModel::class.java]
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)


        binding.viewPager2.adapter = FollowOrderVp(this)
        // With three pages, this keeps every page alive once it has been created.
        binding.viewPager2.offscreenPageLimit = 3
        // Tab positions here must match the order in createFragment. Tab 0 starts with a count of
        // "0" until myCopierListFlow emits.
        tabMed = TabLayoutMediator(binding.tablayout, binding.viewPager2) { tab, position ->
            if (position == 0) {
                tab.setText(
                    getString(
                        R.string.cur_follow_txt,
                        "0"
                    )
                )
            } else if (position == 1) {
                tab.setText(getString(R.string.his_follow_order))
            } else {
                tab.setText(getString(R.string.my_trader))
            }
        }

        tabMed.attach()

        lifecycleScope.launch {

            viewModel.myCopierListFlow.flowWithLifecycle(lifecycle).collect {
                // Rewrites only tab 0's text. Its position is fixed by the mediator above.
                binding.tablayout.getTabAt(0)
                    ?.setText(getString(R.string.cur_follow_txt, "${it?.size}"))
            }
        }

    }

    /**
     * MAIN delivery lets the handler touch the ViewPager2 directly, even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHisFiliterEvent(eventBus: HisFiliterEvent){
        // Index 1 is HisMyFollowOrderFragment in createFragment.
        binding.viewPager2.setCurrentItem(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    inner class FollowOrderVp(context: Fragment) :
        FragmentStateAdapter(context) {
        /**
         * Must stay equal to the number of titles the mediator assigns. Positions 2 and above fall
         * through to the trader page.
         */
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    MyCurFollowOrderFragment()
                }

                1 -> HisMyFollowOrderFragment()

                else->MyFollowTraderFragment()
            }
        }
    }
}
