/*
 * Shows the user's self-selected coins as titled tabs over a ViewPager, with a different tab set
 * depending on whether CoinData's optional list is empty. initTabData must run before
 * initViewPager, because the pager adapter, the page limit and the indicator all read the
 * tabTitles and fragments lists it fills. The selected page is mirrored into currentTabType, which
 * the edit button passes to SelfSelectEditActivity. An EventBus subscription is live from
 * initViews to onDestroyView, and an event tagged 15 rebuilds both lists and the pager.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketSelfSelectListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.ui.home.fragment.HomeSelfSelectListFragment
import com.velvifen.ui.market.activity.SelfSelectEditActivity
import com.velvifen.utils.permission.BaseUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketSelfSelectListFragment : BaseFragment() {

    /**
     * Pages in tab order: index i matches tabTitles[i], and initTabData refills both lists
     * together.
     */
    private val fragments = ArrayList<BaseFragment>()

    private val tabTitles = arrayListOf<String>()

    /**
     * Reset to All on each rebuild and changed only by onPageSelected when the optional list is
     * non-empty, so in the empty case it stays All.
     */
    var currentTabType = TabType.All

    companion object {
        fun getInstance(): MarketSelfSelectListFragment {
            return MarketSelfSelectListFragment()
        }
    }


    lateinit var binding: FragmentMarketSelfSelectListBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketSelfSelectListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so onMainEvent runs only while the view
        // exists.
        EventBus.getDefault().register(this)
        initTabData()
        initViewPager()
        binding.btnImgEdit.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                return@setOnClickListener
            }
            // The third argument is true when the last page's typeValue is ContractU. The cast
            // holds because the button is visible only in the non-empty case, where every page is
            // a MarketSelfListFragment.
            SelfSelectEditActivity.start(
                getmActivity()!!,
                currentTabType,
                (fragments.last() as MarketSelfListFragment).typeValue == TabValueType.ContractU
            )
        }
    }


    fun initTabData() {
        currentTabType = TabType.All
        tabTitles.clear()
        fragments.clear()
        // An empty list gives three tabs (ChiNext, Spot, Contract) backed by
        // HomeSelfSelectListFragment, with the edit button hidden. Otherwise an All tab comes
        // first and each page is a MarketSelfListFragment.
        val empty = BaseUtils.isEmptyList(CoinData.getOptionalList())
        if (empty) {
            tabTitles.add(resources.getString(R.string.text_chi_next))
            tabTitles.add(resources.getString(R.string.home_coin_type_spot))
            tabTitles.add(resources.getString(R.string.string_he_yue))
            binding.btnImgEdit.gone()
        } else {
            tabTitles.add(resources.getString(R.string.all))
            tabTitles.add(resources.getString(R.string.text_chi_next))
            tabTitles.add(resources.getString(R.string.home_coin_type_spot))
            tabTitles.add(resources.getString(R.string.string_he_yue))
            binding.btnImgEdit.visibility()
        }
        for (i in tabTitles.indices) {
            if (empty) {
                //首页自选
                val tabType = when (i) {
                    0 -> {
                        TabType.ChiNext
                    }

                    1 -> {
                        TabType.Spot
                    }

                    else -> {
                        TabType.Contract
                    }
                }
                fragments.add(HomeSelfSelectListFragment.getInstance(tabType))
            } else {
                // The All tab shifts the indices by one: index 0 gives All and 2 gives Spot.
                var tabType = when (i) {
                    1 -> TabType.ChiNext
                    2 -> TabType.Spot
                    3 -> TabType.Contract
                    else -> TabType.All
                }
                fragments.add(MarketSelfListFragment.getInstance(tabType))
            }
        }
    }

    //配置ViewPager和MagicIndicator
    fun initViewPager() {
        // A new adapter is set on each call, so lists rebuilt by initTabData reach the pager.
        binding.viewPager.adapter = com.velvifen.adapter.PagerAdapter(childFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The list is re-read on each selection. With four tabs, position 3 sets Contract;
                // with three tabs, currentTabType is left unchanged.
                val empty = BaseUtils.isEmptyList(CoinData.getOptionalList())
                if (!empty) {
                    when (position) {
                        0 -> {
                            currentTabType = TabType.All
                        }

                        1 -> {
                            currentTabType = TabType.ChiNext
                        }

                        2 -> {
                            currentTabType = TabType.Spot
                        }

                        3 -> {
                            currentTabType = TabType.Contract
                        }
                    }
                }
            }
        })
        // Keeps every page alive instead of recreating it when swiped away.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = MyCommonNavigatorAdapter(
            tabTitles,
            false,
            R.color.main_color,
            1,
            R.color.color_939393,
            R.color.primaryText,
            14,
            12,
            2,
            1,
            0
        ) {
            // Tapping a title moves the pager to that index.
            binding.viewPager.currentItem = it
        }

        binding.magicIndicator.navigator = commonNavigator
        // Makes the highlighted title follow swipes.
        binding.viewPager.let { ViewPagerHelper.bind(binding.magicIndicator, it) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // initTabData must refill the lists before initViewPager reads them.
        if (normalEvent.tag == 15) {
            initTabData()
            initViewPager()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

}
