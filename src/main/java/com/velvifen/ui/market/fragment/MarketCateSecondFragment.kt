/*
 * Builds a second-level market page. Its tabs are an "All" tab followed by one tab per coin tag
 * cached in CoinData, and each tab is backed by a MarketCateThirdListFragment for the same
 * MarketCateTabType and that tag's id. initViews first builds the tabs from the cached tags, then
 * asks UContractViewModel for the market tags; each reply is stored in CoinData and the tabs are
 * rebuilt. initTags fills tabTitles and fragments before initViewPager runs, because the pager
 * adapter and the MagicIndicator navigator both read those lists. A menu button opens
 * MarketMoreTagsDialog so any tab can be picked from a list.
 */
package com.velvifen.ui.market.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.velvifen.R
import com.velvifen.adapter.PagerAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketCateSecondBinding
import com.velvifen.entity.market.CoinTagBean
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.MarketMoreTagsDialog
import com.velvifen.viewmodel.UContractViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MarketCateSecondFragment : BaseFragment() {

    lateinit var binding: FragmentMarketCateSecondBinding
    /**
     * Kept parallel with fragments: the title at index i labels the page at index i, and initTags
     * clears and refills both together.
     */
    private val tabTitles: MutableList<String> = mutableListOf()

    private val fragments: MutableList<BaseFragment> = mutableListOf()

    private var coinTagList = arrayListOf<CoinTagBean>()
    /**
     * The default All is replaced in initViews by the value passed to getInstance.
     */
    var type=MarketCateTabType.All


    companion object {
        /**
         * Stores the type in the arguments under "type", the key and Serializable cast that
         * initViews reads back.
         */
        fun getInstance(type:MarketCateTabType): MarketCateSecondFragment {
            val fragment = MarketCateSecondFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketCateSecondBinding.inflate(inflater)

        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The fragment must be created through getInstance; without that argument,
        // requireArguments or the non-null cast throws.
        type = requireArguments().getSerializable("type") as MarketCateTabType
        initTags()
        // The tabs are built again with the server's tags, which on a first start come after the
        // tabs were first built.
        val viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        // Each emission overwrites the cached tags and rebuilds every tab and page, and observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.coinTagBean.observe(viewLifecycleOwner) { CoinData.setCoinTags(it); initTags() }
        viewModel.getMarketTags()

        binding.btnImgEdit.visibility = View.VISIBLE
        binding.btnImgEdit.setImageResource(R.drawable.svg_icon_menu)
        binding.btnImgEdit.setOnClickListener {
            // With no titles the dialog would have nothing to list, so the tap is ignored.
            if (tabTitles.isEmpty()) return@setOnClickListener
            val dialog = MarketMoreTagsDialog()
            dialog.setClickListener(
                tabTitles,
                object : MarketMoreTagsDialog.TagSelectListener {
                    override fun onClick(index: Int) {
                        // The index is a position in tabTitles, which is also the position of that
                        // tab's page in the pager.
                        binding.viewPager.setCurrentItem(index, false)
                        binding.magicIndicator.onPageSelected(index)
                    }
                })
            dialog.show(childFragmentManager, "tags")
        }
    }

    /**
     * Rebuilds from scratch: "All" goes first with tag id 0, then the cached tags follow in order.
     * With 3 cached tags this gives 4 tabs, and tab k (k ≥ 1) shows tag k-1. Both lists are
     * complete before initViewPager reads them.
     */
    fun initTags(){
        tabTitles.clear()
        fragments.clear()
        binding.topTitleLay.visibility()
        tabTitles.add(getString(R.string.all))
        fragments.add(MarketCateThirdListFragment.getInstance(type,0))
        coinTagList = CoinData.getCoinTags()
        coinTagList.forEach {
            tabTitles.add(it.tag_name)
            fragments.add(MarketCateThirdListFragment.getInstance(type,it.tag_id))
        }
        initViewPager()
    }

    fun initViewPager() {
        // A new adapter is made on every rebuild, so the pager always shows the current fragments
        // list.
        binding.viewPager.adapter = PagerAdapter(childFragmentManager, fragments)
        val commonNavigator = CommonNavigator(context)
        // Sets where, as a fraction of the navigator's width, the selected title is scrolled to.
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count is read live from tabTitles, so it matches the list filled by
                // initTags.
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.c_l_90949d_n_8d))
                simplePagerTitleView.selectedColor = resources.getColor(R.color.c_l_0b_n_ff)

                simplePagerTitleView.setOnClickListener {
                    // Tapping a title selects its page, and the binding made below carries the
                    // change back to the indicator.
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
        // Binding relays ViewPager page events to the indicator, so the title colours and the
        // rounded WrapPagerIndicator follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // The tabs are rebuilt only when no page exists, so a normal resume keeps the current
        // pages and selection.
        if (fragments.size==0) initTags()
    }
}
