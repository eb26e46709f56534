/*
 * Builds a swipeable tab pager for picking a coin, and the pages it shows depend on the
 * MarketSelectTabType passed in the arguments. Self gets four fixed child pages, while every other
 * type gets an all page plus one page per coin tag, and each page receives the same selection
 * listener. Titles and child fragments are kept in two parallel lists, so index i of the title
 * list names page i of the pager. The listener must be set, normally through getInstance, before
 * initViews runs, and setSearchWord forwards a query to every page built so far.
 */
package com.velvifen.ui.market.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.common.SelectCoinUListener
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketSelectListBinding
import com.velvifen.utils.permission.BaseUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MarketSelectListFragment : BaseFragment() {

    private lateinit var binding: FragmentMarketSelectListBinding

    private var listener: SelectCoinUListener? = null

    fun setListener(listener: SelectCoinUListener?) {
        this.listener = listener
    }

    /**
     * Tab captions, index-aligned with fragments; null until initViews fills it.
     */
    private var tabTitles: ArrayList<String>? = null

    private var fragments: ArrayList<BaseFragment> = ArrayList()

    /**
     * Chooses which branch of initViews builds the pages and which child class setSearchWord casts
     * each page to.
     */
    private var type = MarketSelectTabType.Self

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentMarketSelectListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        type = requireArguments().getSerializable("type") as MarketSelectTabType
        tabTitles = arrayListOf()
        if (type == MarketSelectTabType.Self){
            tabTitles?.add(getString(R.string.all))
            tabTitles?.add(getString(R.string.text_chi_next))
            tabTitles?.add(getString(R.string.home_coin_type_spot))
            tabTitles?.add(getString(R.string.contract))
            for (i in 0 until tabTitles!!.size){
                // Maps position to TabType in title order, e.g. index 2 gives Spot; this local
                // shadows the field of the same name.
                val type = when(i){
                    0 -> TabType.All
                    1 -> TabType.ChiNext
                    2 -> TabType.Spot
                    3 -> TabType.Contract
                    else -> TabType.All
                }
                val instance = MarketSelectListChildFragment.getInstance(type, listener!!)
                fragments.add(instance)
            }
        }else{
            // The all page uses tag id 0; with two coin tags the list ends with three pages, the
            // third bound to the second tag's id.
            tabTitles?.add(0,getString(R.string.all))
            val instance = MarketSelectThirdListFragment.getInstance(type.code,0,listener!!)
            fragments.add(instance)
            val tags = CoinData.getCoinTags()
            // With no tags, only the all page exists.
            if (!BaseUtils.isEmptyList(tags)) {
                for (tag in tags!!) {
                    tabTitles?.add(tag!!.tag_name!!)
                    val instance = MarketSelectThirdListFragment.getInstance(type.code,tag.tag_id,listener!!)
                    fragments.add(instance)
                }
            }
        }
        binding.viewPager.adapter =
            ViewPager2Adapter(
                this,
                fragments
            )
        // Retains as many offscreen pages as there are tabs, e.g. 4 for Self, so no page is
        // dropped while switching.
        binding.viewPager.offscreenPageLimit = tabTitles!!.size

        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reports zero tabs if the titles were never built.
            override fun getCount() = tabTitles?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = tabTitles?.get(index)
                simplePagerTitleView.normalColor = resources.getColor(R.color.c_l_90949d_n_8d)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.c_l_0b_n_ff)
                // Tapping a title jumps the pager to that title's index.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.roundRadius = 4f
                indicator.fillColor = resources.getColor(R.color.c_l_ED_n_262729)
                return indicator

            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

    }

    private var searchFilterString = ""
    fun setSearchWord(searchWord: String?) {
        // Before initViews the list is empty and nothing happens; the casts rely on type still
        // matching the branch that filled the list.
        for (index in 0 until fragments.size) {
            if (type == MarketSelectTabType.Self){
                (fragments[index] as MarketSelectListChildFragment).run {
                    setSearchWord(searchWord)
                    notifyData()
                }
            }else{
                (fragments[index] as MarketSelectThirdListFragment).run {
                    setSearchWord(searchWord)
                    notifyData()
                }
            }

        }
    }
    companion object {
        /**
         * The type travels in the arguments under the key that initViews reads, while the listener
         * is only held in a field.
         */
        fun getInstance(type: MarketSelectTabType, listener: SelectCoinUListener): MarketSelectListFragment {
            val fragment = MarketSelectListFragment()
            val bundle = Bundle()
            bundle.putSerializable("type",type)
            fragment.arguments = bundle
            fragment.setListener(listener)
            return fragment
        }
    }

}
