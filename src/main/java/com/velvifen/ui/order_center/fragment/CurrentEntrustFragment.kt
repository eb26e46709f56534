/*
 * Builds a tab pager of open-order lists, one CurrentEntrustListFragment per category, under a
 * MagicIndicator title strip. The categories list drives both the pager's pages and the
 * navigator's titles, so title index and page index always match. A title click moves the pager,
 * and ViewPager2Helper.bind keeps the strip in step when the user swipes.
 */
package com.velvifen.ui.order_center.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.FragmentCurrentEntrustBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

//当前委托
class CurrentEntrustFragment : BaseFragment() {

    /**
     * Inflated on first access and then kept for this fragment instance, so getContentView and
     * initViews work on the same view tree.
     */
    private val binding: FragmentCurrentEntrustBinding by lazy {
        FragmentCurrentEntrustBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val categories =
            ArrayList(listOf(*resources.getStringArray(R.array.history_entrust_list)))
        // Prepending "all" shifts array item k to index k+1. The list fragment reads this index as
        // its entrustType, so index 0 is the unfiltered tab.
        categories.add(0, getString(R.string.all))
        val fragments = arrayListOf<Fragment>()
        for (i in categories.indices) {
            // getInstance is called on a throwaway instance. It returns a new fragment whose
            // arguments carry the tab index i.
            fragments.add(CurrentEntrustListFragment().getInstance(i))
        }
        binding.apply {
            binding.viewPager.adapter = ViewPager2Adapter(this@CurrentEntrustFragment, fragments)
            // The limit equals the page count, so every tab's fragment stays alive once it is
            // created instead of being rebuilt on each swipe.
            binding.viewPager.offscreenPageLimit = categories.size
            val navigator = CommonNavigator(context)
            navigator.scrollPivotX = 0.35f
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return categories.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = categories[index]
                    simplePagerTitleView.normalColor =
                        resources.getColor(R.color.c_l_90949d_n_8d)
                    simplePagerTitleView.selectedColor = resources.getColor(R.color.c_l_0b_n_ff)
                    simplePagerTitleView.setOnClickListener {
                        // This only changes the pager page; the indicator follows through the bind
                        // call below.
                        viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = WrapPagerIndicator(context)
                    indicator.roundRadius = 8.0f
                    indicator.fillColor =
                        resources.getColor(R.color.c_l_ED_n_262729)
                    return indicator
                }
            }
            magicIndicator.navigator = navigator
            ViewPager2Helper.bind(magicIndicator, viewPager)
        }

    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

}
