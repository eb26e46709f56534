/*
 * Shows withdrawal records as two pages, on-chain at position 0 and in-site at position 1, in a
 * ViewPager2 with a tab indicator above it. The starting page and the coin filter come from intent
 * extras. The filter dialog and the time picker both record the current tab in the shared
 * RecordFilterSharedVM first, then push their result to it. The filter result also goes straight
 * to the matching fragment. initVMView builds the pager, then the tabs, then the page callback.
 */
package com.velvifen.ui.asset.record

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.base.mv.business.BusinessVMFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.ActivityWithdrawCoinRecordBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.dialog.BottomWithdrawRecordFilterConfirmDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 提币记录
 */
class WithdrawCoinRecordActivity :
    BusinessVMActivity<RecordFilterSharedVM, ActivityWithdrawCoinRecordBinding>() {
    /**
     * Page index to open on. It is read from KEY_TAB_INDEX before the pager is built, then kept in
     * step with every page change by the callback in bindTabToVM.
     */
    private var curTab: Int = 0
    /**
     * Read lazily, so a missing KEY_COIN extra throws IllegalArgumentException only when the
     * filter icon is first tapped and coin.icon is needed, not when the screen opens. An extra of
     * another Parcelable type fails the cast instead.
     */
    private val coin: WithdrawCoinBean by lazy {
        (intent.getParcelableExtra<Parcelable>(KEY_COIN)
            ?: throw IllegalArgumentException("TransferInnerActivity 缺少必要参数：WithdrawCoinBean")) as WithdrawCoinBean
    }
    /**
     * Coin filter from KEY_COIN_NAME, empty when absent. Both fragments get it at creation, and it
     * is sent with every tab and time-range update to the ViewModel.
     */
    private var coinName = ""
    /**
     * Last picked range, starting at "0", and handed back to SelectTimeTool.show each time the
     * picker opens.
     */
    private var startTime = "0"
    private var endTime = "0"

    /**
     * Intent extra keys read in initVMView and by the coin delegate.
     */
    companion object {
        const val KEY_TAB_INDEX = "curTabIndex"
        const val KEY_COIN_NAME = "coin_name"
        const val KEY_COIN = "coin"

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_coin_record
    }

    override fun initVMData() {

    }

    override fun initVMView(savedInstanceState: Bundle?) {
        // Extras are read before initViewPager runs, since the fragments need coinName and the
        // pager opens at curTab.
        curTab = intent.getIntExtra(KEY_TAB_INDEX, 0)
        coinName = intent.getStringExtra(KEY_COIN_NAME)?:""
        mViewBinding.bar.setOnRightClickListener {
            showTimePickerView()
        }

        //设置筛选弹窗
        mViewBinding.ivFilter.setOnClickListener {
            // The position is captured when the icon is tapped, and the confirm callback reuses
            // it, so a swipe while the dialog is open does not change which tab the result applies
            // to. 0 maps to ON_CHAIN and any other value to IN_SITE, matching the fragment order
            // in initViewPager.
            val selectedPosition = mViewBinding.viewPager.currentItem
            val currentTab = if (selectedPosition == 0) RecordTab.ON_CHAIN else RecordTab.IN_SITE

            // 最后一次选到的币种名称：存 ViewModel
            mViewModel.setCurrentTab(currentTab, coinName)

            BottomWithdrawRecordFilterConfirmDialog.getInstance(
                coinName,
                coin.icon,
                selectedPosition
            )
                .setOnConfirmClickListener { str ->
                    Log.d("okHttp", "====result==" + str.coinName + "===" + str.coinUrl)

                    val currentFragmentTab =
                        if (selectedPosition == 0) RecordTab.ON_CHAIN else RecordTab.IN_SITE

                    // 根据 currentItem 取当前 Fragment，并调用接口
                    val adapter = mViewBinding.viewPager.adapter as ViewPager2Adapter
                    // The adapter supplies the fragment for the captured position. Either record
                    // fragment type receives the chosen coin name, and any other type is ignored
                    // by the when.
                    val currentFragment = adapter.createFragment(selectedPosition)

                    when (currentFragment) {
                        is WithdrawChainRecordFragment -> {
                            currentFragment.updateCoin(str.coinName)
                        }

                        is WithdrawInSiteRecordFragment -> {
                            currentFragment.updateCoin(str.coinName)
                        }
                    }

                    // 记住最后一次筛选：交给 ViewModel
                    mViewModel.updateFilter(
                        RecordFilter(
                            tab = currentFragmentTab,
                            coinName = str.coinName,
                            coinUrl = str.coinUrl,
                            status = str.status,
                            type = str.type
                        )
                    )
                }
                .show(supportFragmentManager, "withdraw_record_filter")
        }
        // The pager must have its adapter and start item before initTabs binds the indicator to
        // it. The page callback is registered last, so the initial setCurrentItem is not reported
        // through it.
        initViewPager()
        initTabs()
        bindTabToVM()
    }

    private fun bindTabToVM() {
        // 选项卡切换时，告诉 VM 当前 Tab
        mViewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires on swipes and on tab taps alike, because the tab click handler sets
            // viewPager.currentItem.
            override fun onPageSelected(position: Int) {
                curTab = position
                val tab = if (position == 0) RecordTab.ON_CHAIN else RecordTab.IN_SITE
                mViewModel.setCurrentTab(tab, coinName)
            }
        })
    }

    private fun initViewPager() {
        val fragments = arrayListOf<BusinessVMFragment<*, *>>(
            WithdrawChainRecordFragment.newInstance(coinName),   // 0
            WithdrawInSiteRecordFragment.newInstance(coinName)   // 1
        )

        mViewBinding.viewPager.apply {
            adapter = ViewPager2Adapter(this@WithdrawCoinRecordActivity, fragments)
            // With two fragments, this keeps both pages alive off screen.
            offscreenPageLimit = fragments.size
            setCurrentItem(curTab, false)
        }
    }

    /**
     * 初始化选项卡 指示器
     */
    private fun initTabs() {
        val commonNavigator = CommonNavigator(this)
        val list =
            arrayListOf(
                getString(R.string.withdraw_on_chain),
                getString(R.string.withdraw_in_site),
            )
        // 创建 Adapter
        val adapter = MyCommonNavigatorAdapter(
            list,
            false,
            R.color.main_color,
            1,
            R.color.colorTextSecondary,
            R.color.colorTextPrimary,
            14,
            12,
            2,
            1,
            0,
        ) { index ->
            mViewBinding.viewPager.currentItem = index
        }
        commonNavigator.adapter = adapter
        mViewBinding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mViewBinding.magicIndicator, mViewBinding.viewPager)
        // setCurrentItem ran before the helper was bound, so the indicator is moved to curTab by
        // hand. With curTab 1, it selects the second title at zero scroll offset.
        mViewBinding.magicIndicator.onPageSelected(curTab)
        mViewBinding.magicIndicator.onPageScrolled(curTab, 0f, 0)


    }

    // 时间选择
    private fun showTimePickerView() {
        val selectedPosition = mViewBinding.viewPager.currentItem
        val currentTab = if (selectedPosition == 0) RecordTab.ON_CHAIN else RecordTab.IN_SITE

        // 最后一次选到的币种名称：存 ViewModel
        mViewModel.setCurrentTab(currentTab, coinName)
        // The chosen range is kept in startTime and endTime for the next opening, and sent to
        // updateTimeRange together with coinName.
        SelectTimeTool(this) { startTimeStr, endTimeStr ->
            startTime = startTimeStr
            endTime = endTimeStr
            mViewModel.updateTimeRange(startTimeStr, endTimeStr, coinName)
        }.show(startTime, endTime)
    }


}
