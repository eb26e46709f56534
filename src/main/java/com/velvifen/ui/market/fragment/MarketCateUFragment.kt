/*
 * Builds a four-tab market category screen. initViewPager loads four tab titles from string
 * resources, maps each tab position to a MarketCateTabType and creates one
 * MarketCateSecondFragment for it, then puts those pages in a ViewPager2 with a MagicIndicator
 * CommonNavigator above it. Tapping a tab sets the pager's current item, and swiping is turned
 * off, so a tap is the only way to change page. getContentView must inflate binding before
 * initViews runs, because both the button setup and the pager use it.
 */
package com.velvifen.ui.market.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View


import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.FragmentMarketCateUBinding
import com.velvifen.ui.market.activity.CurrencyRankingActivity
import com.velvifen.widget.chance.MarketRankView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MarketCateUFragment : BaseFragment() {


    lateinit var binding: FragmentMarketCateUBinding
    /**
     * fragments and tabTitles are parallel lists: the title at index i labels the page at index i.
     * Each call to initViewPager appends four more entries to both.
     */
    private val fragments = mutableListOf<BaseFragment>()
    private val tabTitles = mutableListOf<String>()
    override fun initViews(savedInstanceState: Bundle?) {

        initViewPager()
        // The edit button is hidden here, so the click listener below only runs if the button is
        // made visible again.
        binding.btnImgEdit.visibility = View.GONE

        binding.btnImgEdit.setOnClickListener {
            CurrencyRankingActivity.start(getmActivity()!!, MarketRankView.NEW_COIN)
        }
    }

    override fun getContentView(inflater: LayoutInflater): View? {
        binding = FragmentMarketCateUBinding.inflate(inflater)
        return binding.root
    }


    fun initViewPager() {
        tabTitles.add(resources.getString(R.string.tv_currency))
        tabTitles.add(resources.getString(R.string.text_chi_next))
        tabTitles.add(resources.getString(R.string.home_coin_type_spot))
        tabTitles.add(resources.getString(R.string.flow_list_contract_txt))

        tabTitles.forEachIndexed { index, value ->
            val catType = when (index) {
                0 -> MarketCateTabType.Coins
                1 -> MarketCateTabType.ChiNext
                2 -> MarketCateTabType.Spot
                3 -> MarketCateTabType.Contract
                else -> MarketCateTabType.All
            }
            fragments.add(MarketCateSecondFragment.getInstance(catType))
        }

        binding.viewPager.adapter = ViewPager2Adapter(this, fragments)
        // The limit equals the page count, which is 4, so all four pages stay created instead of
        // being rebuilt when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size

        val commonNavigator = CommonNavigator(context)
        val navigatorAdapter = MyCommonNavigatorAdapter(
            titles = tabTitles,
            isAverage = false,
            selectColor = R.color.main_color,
            normalTextStyle = Typeface.BOLD,
            normalColor = R.color.color_939393,
            selectColorId = R.color.primaryText,
            selectSize = 14,
            normalSize = 12,
            indicatorWidth = 2,
            indicatorHeight = 1,
            0,
        ) {
            // The callback gets the index of the tapped tab and shows the page at that index.
            binding.viewPager.currentItem = it
        }
        commonNavigator.adapter = navigatorAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }
}
