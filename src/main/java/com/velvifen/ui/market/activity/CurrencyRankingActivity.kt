/*
 * Shows a four-tab ranking screen. Each tab title comes from the coin_item string array and is
 * paired by index with a HomeCoinListFragment of a matching HomeTabType. The fragments feed a
 * ViewPager2, while a CommonNavigator draws the tabs inside the MagicIndicator, and
 * ViewPager2Helper keeps the two in step. Callers open the screen through start, whose type extra
 * picks the first tab shown.
 */
package com.velvifen.ui.market.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.base.BaseFragment
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.ActivityCurrencyRankingBinding
import com.velvifen.ui.home.fragment.HomeCoinListFragment
import com.velvifen.ui.home.fragment.HomeTabType
import com.velvifen.utils.SvgThemeUtils
import com.velvifen.utils.expend.DisplayUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class CurrencyRankingActivity : BaseActivity() {


    /**
     * Titles and fragments share indices, so tabTitles[i] labels fragments[i]; both lists are
     * filled once, in initMagicIndicator.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    private val fragments: MutableList<BaseFragment> = ArrayList()

    companion object {
        // type selects the initial tab: 0 to 3 open that tab, and 4 or higher falls back to tab 0.
        fun start(context: Context, type: Int) {
            val mIntent = Intent(context, CurrencyRankingActivity::class.java)
            mIntent.putExtra("type", type)
            context.startActivity(mIntent)
        }
    }


    private val binding by lazy {
        ActivityCurrencyRankingBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bar.apply {
            SvgThemeUtils.setThemedSvgIcon(
                this@CurrencyRankingActivity,
                vLeft,
                R.drawable.svg_icon_back, R.color.color_8D8D8D
            )
            setTitle(context.getString(R.string.text_coin_rank))
        }
        initMagicIndicator()
    }

    override fun getContentView(): View {
        return binding.root
    }

    private fun initMagicIndicator() {
        // 初始化标题
        val coinList = resources.getStringArray(R.array.coin_item)
        // Titles are taken out of array order (4, then 1, 2, 3), so the coin_item entry at index 4
        // becomes the first tab.
        tabTitles.add(coinList[4])
        tabTitles.add(coinList[1])
        tabTitles.add(coinList[2])
        tabTitles.add(coinList[3])

        // 添加Fragment
        for (i in tabTitles.indices) {
            // The tab index picks the list type: tab 0 is Newest, 1 is Main, 2 is Hot and 3 is
            // Increase; with four titles the else branch is never reached.
            val type = when (i) {
                0 -> HomeTabType.Newest
                1 -> HomeTabType.Main
                2 -> HomeTabType.Hot
                3 -> HomeTabType.Increase
                else -> HomeTabType.Main
            }
            fragments.add(HomeCoinListFragment.newInstance(type = type))
        }
        // 初始化ViewPager2
        binding.viewpager.adapter = ViewPager2Adapter(this, fragments)
        // The limit equals the tab count, so all four fragments stay created next to the current
        // page instead of being rebuilt on swipes.
        binding.viewpager.offscreenPageLimit = tabTitles.size
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs over the full navigator width rather than letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.setTextColor(resources.getColor(R.color.color_8D8D8D))
                // The text is grey by default, and the part covered by the indicator is clipped
                // and drawn white.
                clipPagerTitleView.setClipColor(Color.WHITE)
                // Tapping a title jumps the pager to the same index, because titles and fragments
                // share positions.
                clipPagerTitleView.setOnClickListener { binding.viewpager.setCurrentItem(index) }
                badgePagerTitleView.innerPagerTitleView = clipPagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val navigatorHeight = UIUtil.dip2px(context, 28.0).toFloat()
                val borderWidth = UIUtil.dip2px(context, 1.0).toFloat()
                // The indicator fills the 28dp bar minus a 1dp border at top and bottom: 28 - 2 ×
                // 1 = 26dp tall, shifted down 1dp by yOffset, with 6dp rounded corners.
                indicator.lineHeight = navigatorHeight - 2 * borderWidth
                indicator.roundRadius = DisplayUtils.getDip(context, 6f)
                indicator.yOffset = borderWidth
                indicator.setColors(resources.getColor(R.color.main_color))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        //ViewPager2和MagicIndicator联动
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewpager)
        val currencyType = intent.getIntExtra("type", 4)
        // For example, start(context, 2) opens the Hot tab, and a missing extra reads as 4 and
        // opens tab 0. smoothScroll false jumps straight to the page without animating through the
        // tabs in between.
        binding.viewpager.setCurrentItem(if (currencyType < 4) currencyType else 0,false)
    }

}
