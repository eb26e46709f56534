/*
 * Hosts the order center as five tab pages in a ViewPager2 driven by a MagicIndicator tab strip,
 * and routes the toolbar's right icon to the time filter of whichever page is showing. initViews
 * builds the title list and the fragment list in parallel, wires the navigator click callback, and
 * then jumps to the requested start page. Titles and fragments are matched by position, so both
 * lists must keep the same order and length. The fourth title pairs with
 * TransactionDetailsFragment (f4) and the fifth with TransactionStreamFragment (f3).
 */
package com.velvifen.ui.order_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.ActivityOrderCenterBinding
import com.velvifen.ui.order_center.fragment.CurrentEntrustFragment
import com.velvifen.ui.order_center.fragment.HistoryEntrustFragment
import com.velvifen.ui.order_center.fragment.HistoryPositionListFragment
import com.velvifen.ui.order_center.fragment.TransactionDetailsFragment
import com.velvifen.ui.order_center.fragment.TransactionStreamFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * description: 订单中心
 */
class OrderCenterActivity : BaseActivity() {

    lateinit var binding: ActivityOrderCenterBinding
    /**
     * Start page, read once from the "toIndex" extra. start() never puts that extra, so an
     * activity opened through it always begins on page 0.
     */
    private val index by lazy { intent.getIntExtra("toIndex", 0) }
    override fun getContentView(): View {
        binding = ActivityOrderCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        intent.getIntExtra("coinType",0)
        val mDataList: MutableList<String> = ArrayList()
        mDataList.add(getString(R.string.current_trust))
        mDataList.add(getString(R.string.history_trust))
        mDataList.add(getString(R.string.tab_position_history))
        mDataList.add(getString(R.string.trade_bill))
        mDataList.add(getString(R.string.asset_bill))
        val f1 = CurrentEntrustFragment()
        val f2 = HistoryEntrustFragment()
        val f3 = TransactionStreamFragment()
        val f4 = TransactionDetailsFragment()
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(f1)
        fragments.add(f2)
        fragments.add(HistoryPositionListFragment())
        fragments.add(f4)
        fragments.add(f3)

        binding.viewPager.adapter = ViewPager2Adapter(this, fragments)
        // With five titles the limit is 5, so every page stays created once it has been shown.
        binding.viewPager.offscreenPageLimit = mDataList.size
        val mCommonNavigator2 = CommonNavigator(this)
        mCommonNavigator2.adapter = MyCommonNavigatorAdapter(
            mDataList, false, R.color.main_color, 1,
            R.color.color_939393, R.color.primaryText, 14, 14, 2, 2, 56
        ) { index: Int ->
            if (index == 0) {
                // Page 0 has no time filter, so the icon is hidden there and shown on every other
                // tab.
                binding.bar.setRightIconGone()
            } else {
                binding.bar.setRightIconVISIBLE()
            }
            binding.viewPager.currentItem = index
        }
        binding.magicIndicator.navigator = mCommonNavigator2
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        mCommonNavigator2.onPageSelected(0)
        // coerceAtMost clamps a too-large toIndex, e.g. toIndex 7 becomes page 4.
        binding.viewPager.setCurrentItem(index.coerceAtMost(mDataList.size - 1), false) //坑！viewpager2的setCurrentItem第二个参数默认是true和时间有关
        // Swiping is off, so pages change only through tab clicks or setCurrentItem calls.
        binding.viewPager.isUserInputEnabled=false
        binding.bar.setTitle(getString(R.string.text_order_center))
        binding.bar.setLeftListener {
            finish()
        }
        // Dispatches on the current page index. Page 1 opens HistoryEntrustFragment's time tool,
        // and pages 2, 3 and 4 open the time picker of the fragment at that position. Page 0 does
        // nothing.
        binding.bar.setRightIcon(R.drawable.svg_icon_history_order){
            if (binding.viewPager.currentItem==2){
                (fragments[2] as HistoryPositionListFragment).showTimePickerView()
            }else if (binding.viewPager.currentItem==1){
                f2.showTimeTool()
            }else if (binding.viewPager.currentItem==3){
                f4.showTimePickerView()
            }else if (binding.viewPager.currentItem==4){
                f3.showTimePickerView()
            }
        }
    }

    companion object {
        fun start(context: Context,coinType:Int) {
            context.startActivity(Intent(context, OrderCenterActivity::class.java).apply {
                putExtra("coinType",coinType)
            })
        }
    }
}
