/*
 * Hosts the in-site transfer screen. It reads a required WithdrawCoinBean and an optional coin
 * name from the launching intent. It builds one TransferInSiteEmailFragment per TransferPage,
 * EMAIL then UID, inside a ViewPager2, and links a MagicIndicator tab strip to that pager. The
 * same arguments go to TransferInnerViewModel in initVMData and are forwarded to the record screen
 * from the title bar's right button.
 */
package com.velvifen.ui.asset.transfer

import android.os.Bundle
import androidx.activity.viewModels
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.ActivityTransferInnerBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.record.WithdrawCoinRecordActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 *  站内转账 - 划转
 */
class TransferInnerActivity :
    BusinessVMActivity<TransferInnerViewModel, ActivityTransferInnerBinding>() {

    companion object {
        const val KEY_COIN = "coin"
        const val KEY_COIN_NAME = "coin_name"
        const val KEY_TAB_INDEX = "curTabIndex"
    }

    /**
     * Because this is lazy, a launch without the KEY_COIN extra throws IllegalArgumentException at
     * the first read, which is when the pages are built.
     */
    private val coin by lazy {
        intent.getParcelableExtra<WithdrawCoinBean>(KEY_COIN)
            ?: throw IllegalArgumentException("TransferInnerActivity 缺少必要参数：WithdrawCoinBean")
    }

    /**
     * A missing name becomes an empty string rather than null.
     */
    private val coinName: String by lazy { intent.getStringExtra(KEY_COIN_NAME).orEmpty() }

    private val vm: TransferInnerViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_transfer_inner

    override fun initVMView(savedInstanceState: Bundle?) {
        bindClicks()
        initPagerAndIndicator()
    }

    private fun initPagerAndIndicator() {
        // This order sets both the tab order and the page index: 0 is EMAIL and 1 is UID.
        val pages = listOf(TransferPage.EMAIL, TransferPage.UID)
        val fragments = pages.map { TransferInSiteEmailFragment.newInstance(it, coin, coinName) }
        val titles = pages.map { getString(it.titleRes) }

        val aderpat = ViewPager2Adapter(this@TransferInnerActivity, ArrayList(fragments))
        mViewBinding.viewPager.adapter = aderpat
        // With two pages this limit is 2, so the page that is not selected stays attached instead
        // of being recreated when the user switches tabs.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        // Starts on the EMAIL page with no scroll animation.
        mViewBinding.viewPager.setCurrentItem(0, false)

        bindMagicIndicatorWithCommonAdapter(
            titles = titles,
            onTabClick = { index ->
                mViewBinding.viewPager.setCurrentItem(index)
            }
        )
    }


    private fun bindMagicIndicatorWithCommonAdapter(titles: List<String>, onTabClick: (Int) -> Unit) {
        val commonNavigator = CommonNavigator(this)
        val adapter = MyCommonNavigatorAdapter(
            titles,
            isAverage = false,
            selectColor = R.color.main_color,
            normalTextStyle = 1,
            normalColor = R.color.colorTextSecondary,
            selectColorId = R.color.colorTextPrimary,
            selectSize = 14,
            normalSize = 12,
            indicatorWidth = 2,
            indicatorHeight = 1,
            titlePadding = 0
        ) { index ->
            onTabClick(index)
        }
        commonNavigator.adapter = adapter
        mViewBinding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mViewBinding.magicIndicator, mViewBinding.viewPager)
    }

    private fun bindClicks() {
        // Opens the record screen with the same coin extras, plus 1 under KEY_TAB_INDEX.
        mViewBinding.bar.setOnRightClickListener {
            val bundle = Bundle().apply {
                putString(KEY_COIN_NAME, coinName)
                putParcelable(KEY_COIN, coin)
                putInt(KEY_TAB_INDEX, 1)
            }
            jumpToActivity(WithdrawCoinRecordActivity::class.java, bundle)
        }
    }

    override fun initVMData() {
        // initOnce ignores repeat calls, so running this again keeps the first coin and name.
        vm.initOnce(coin = coin, coinName = coinName)
    }
}
