/*
 * Hosts two trader lists in a ViewPager2 with tabs. Position 0 shows all traders and position 1
 * shows followed traders. TabLayoutMediator labels each tab with the same position rule that the
 * pager adapter uses to pick the list type.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFollowOrderBinding

class FollowOrderParentFragment : BaseFragment() {

    private val binding by lazy { FragmentFollowOrderBinding.inflate(layoutInflater) }
    private var tabMed: TabLayoutMediator? = null

    inner class FollowOrderVp(context: Fragment) : FragmentStateAdapter(context) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Any position other than 0 creates the followed-traders list; with getItemCount at 2,
         * only position 1 reaches that branch.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                FollowOrderListFragment.newInstance(FollowOrderListFragment.TYPE_ALL_TRADE)
            } else {
                FollowOrderListFragment.newInstance(FollowOrderListFragment.TYPE_FOLLOW_TRADE)
            }
        }
    }

    override fun getContentView(inflater: LayoutInflater) = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewPager2.adapter = FollowOrderVp(this)
        // Keeps both pages created, so both lists load right away and are kept when the user
        // switches tabs.
        binding.viewPager2.offscreenPageLimit = 2
        tabMed = TabLayoutMediator(
            binding.tablayout, binding.viewPager2
        ) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.follow_all_trader)
            } else {
                tab.text = getString(R.string.follow_follow_trader)
            }
        }
        // Tabs are created and linked to the pager only after attach is called.
        tabMed?.attach()
    }

}
