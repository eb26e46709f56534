/*
 * Builds a tabbed history screen with one HistoryEntrustListFragment per title in the
 * history_entrust_list string array. The pages live in a ViewPager2, and a MagicIndicator
 * CommonNavigator draws their titles. ViewPager2Helper keeps the pager and the indicator in sync.
 * The fragments list is filled in the same order as the titles, so a pager position, a title index
 * and a list index all name the same page. showTimeTool relies on that to forward the time picker
 * to whichever page is visible.
 */
package com.velvifen.ui.order_center.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.FragmentHistoryEntrustBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class HistoryEntrustFragment : BaseFragment() {
    private val binding by lazy {
        FragmentHistoryEntrustBinding.inflate(layoutInflater)
    }

    /**
     * Filled once in initViews. Later code assumes position i holds the page built for title i.
     */
    val fragments = mutableListOf<BaseFragment>()
    override fun initViews(savedInstanceState: Bundle?) {

        val list = ArrayList(resources.getStringArray(R.array.history_entrust_list).toList())
        list.forEachIndexed { i, _ ->
            val historyEntrustListFragment = HistoryEntrustListFragment().getInstance(i)
            fragments.add(historyEntrustListFragment)
        }

        binding.viewPager.adapter = ViewPager2Adapter(this, fragments)
        // Setting the limit to the page count keeps every tab's fragment alive, so switching tabs
        // does not recreate the pages.
        binding.viewPager.offscreenPageLimit = list.size

        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // The library calls this for each index below getCount, so index always lies within
            // the title list.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.c_l_90949d_n_8d)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.c_l_0b_n_ff)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager. The indicator then follows through the
                    // binding set up below.
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.roundRadius = 8f
                indicator.fillColor = resources.getColor(R.color.c_l_ED_n_262729)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Must run after the navigator is attached, so that pager scroll and selection events
        // reach the indicator.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

    }

    fun showTimeTool() {

        // currentItem indexes straight into fragments. The cast holds because initViews adds only
        // HistoryEntrustListFragment instances. This must not be called before initViews has
        // filled the list, or the index is out of range.
        val entrustListFragment = fragments[binding.viewPager.currentItem] as HistoryEntrustListFragment
        entrustListFragment.showTimePickerView()

    }


    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }
}
