/*
 * Shows the user's assets in six account pages in a ViewPager2, linked to a TabLayout through a
 * TabLayoutMediator. Each page is a lazily created fragment that the inner adapter hands out by
 * position. The same positions label the custom tab views. After the tabs are attached, a listener
 * restyles each tab as it is selected or unselected. Outside callers switch pages with changeTab,
 * and every resume requests fresh position data from PositionDataManager.
 */
package com.velvifen.ui.asset

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentAssetBinding
import com.velvifen.manager.PositionDataManager
import com.velvifen.ui.asset.rakeback.AssetRakeBackFragment
import com.velvifen.viewmodel.AssetViewModel

/**
 * AssetFragment 页面 (按账户类型分标签展示资产)
 */
class AssetFragment : BaseFragment() {

    private lateinit var binding: FragmentAssetBinding
    /**
     * Kept so the mediator that links the tabs and pager stays referenced after onViewCreated
     * attaches it.
     */
    private var tabMed: TabLayoutMediator? = null
    private val viewModel: AssetViewModel by lazy {
        AssetViewModel()
    }

    private val assetAllFragment: AssetAllAccountFragment by lazy {
        AssetAllAccountFragment()
    }

    private val assetTradeFragment: AssetTradeAccountFragment by lazy {
        AssetTradeAccountFragment()
    }

    private val assetFunFragment: AssetFunAccountFragment by lazy {
        AssetFunAccountFragment()
    }

    private val assetFinaicalFragment: AssetFinanicalFragment by lazy {
        AssetFinanicalFragment()
    }

    private val assetRakeBackFragment: AssetRakeBackFragment by lazy {
        AssetRakeBackFragment()
    }

    private val trialAccountFragment: AssetTrialAccountFragment by lazy {
        AssetTrialAccountFragment()
    }

    /**
     * Maps pager positions to the cached page fragments, so each position always gets the same
     * fragment instance.
     */
    inner class AssetVp(context: Fragment) : FragmentStateAdapter(context) {
        override fun getItemCount(): Int {
            // Must match the position branches here and in the tab callback; positions 0 to 4 each
            // have their own page, and the else branch covers 5.
            return 6
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> assetAllFragment
                1 -> assetTradeFragment
                2 -> assetFunFragment
                3 -> assetFinaicalFragment
                4 -> assetRakeBackFragment
                else -> trialAccountFragment
            }
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * binding is only assigned here, so onViewCreated, changeTab and the tab listener must not run
     * before this inflate.
     */
    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentAssetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerAsset.adapter = AssetVp(this)
        // A limit of 6 covers every other page from any position (the farthest is 5 away), so all
        // six pages stay alive once created.
        binding.viewPagerAsset.offscreenPageLimit = 6
        // Runs once per tab position as attach() builds the tabs, so the labels must follow the
        // adapter's page order (for example, position 3 is the financial page).
        tabMed = TabLayoutMediator(binding.tablayout, binding.viewPagerAsset) { tab, pos ->
            val tabView =
                LayoutInflater.from(requireContext()).inflate(R.layout.tab_custom_view, null)
            val tabTextView = tabView.findViewById<TextView>(R.id.tab_text)

            when (pos) {
                0 -> {
                    tabTextView.text = getString(R.string.asset_total)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                }
                1 -> {
                    tabTextView.text = getString(R.string.asset_trade_account)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                }
                2 -> {
                    tabTextView.text = getString(R.string.asset_fun_account)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                }
                3 -> {
                    tabTextView.text = getString(R.string.finanical_account)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                }
                4 -> {
                    tabTextView.text = getString(R.string.rakeback_account)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                }
                else -> {
                    tabTextView.text = getString(R.string.text_trial_account)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                }
            }
            // updateTabStyle finds the label through this custom view; a tab without one is
            // skipped there.
            tab.customView = tabView
        }.apply {
            attach()
        }
        // The listener is registered after attach(), which has already selected the first tab, so
        // addListener styles that tab directly.
        addListener()
    }

    /**
     * Index 5 is the trial page; it is refreshed before the pager moves so the page shows current
     * data when it appears.
     */
    fun changeTab(index: Int) {
        if (index == 5) {
            trialAccountFragment.refreshPage()
        }
        binding.viewPagerAsset.currentItem = index
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from other screens, not only the first display.
        PositionDataManager.requestPositionListData()
    }

    fun addListener() {
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Only tab 0 is styled here, because the initial selection happened before the listener
        // existed.
        binding.tablayout.getTabAt(0)?.let {
            updateTabStyle(it, true)
        }
    }

    /**
     * Selected tabs use 18sp bold text in color_text_1; unselected tabs go back to 14sp normal
     * text in color_text_3.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.let { customView ->
            val tabTextView = customView.findViewById<TextView>(R.id.tab_text)
            if (isSelected) {
                tabTextView.textSize = 18f
                tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
                tabTextView.setTextColor(requireContext().getColor(R.color.color_text_1))
            } else {
                tabTextView.textSize = 14f
                tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                tabTextView.setTextColor(requireContext().getColor(R.color.color_text_3))
            }
        }
    }

}
