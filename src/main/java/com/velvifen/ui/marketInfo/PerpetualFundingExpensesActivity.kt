/*
 * Shows a screen with a two-button tab bar above a ViewPager whose adapter holds a single
 * HistoryFundingRateFragment page. The toolbar title comes from the market_info_list string array.
 * Button clicks and page swipes both go through changeBtn, so the highlighted button follows the
 * selected page. initViewPager runs before the click handlers are attached, so the adapter is
 * already set when a button can be tapped.
 */
package com.velvifen.ui.marketInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvifen.R
import com.velvifen.adapter.PagerAdapter
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityPerpetualFundingExpensesBinding
import com.velvifen.ext.onClick
import com.velvifen.ui.marketInfo.fragment.HistoryFundingRateFragment

class PerpetualFundingExpensesActivity :BaseActivity() {

    private  val binding:ActivityPerpetualFundingExpensesBinding by lazy { ActivityPerpetualFundingExpensesBinding.inflate(layoutInflater) }


    override fun getContentView(): View? = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        initViewPager()
         // The title is the third entry (index 2), so market_info_list must hold at least three
         // strings.
         var list = listOf(*resources.getStringArray(R.array.market_info_list))
        var dataList = ArrayList(list)
        binding.bar.setTitle(dataList[2])

        binding.btn1.onClick{
            changeBtn(0)
            binding.viewPager2.setCurrentItem(0)
        }
        binding.btn2.onClick {
            changeBtn(1)
             binding.viewPager2.setCurrentItem(1)

        }
    }

    /**
     * A pos of 0 highlights btn1 and clears btn2, and any other value highlights btn2 and clears
     * btn1, so exactly one button carries the background.
     */
    private fun changeBtn(pos: Int) {
        if (pos == 0) {
            binding.btn2.background = null
            binding.btn1.setBackgroundResource(R.drawable.shape_bg_main_color_14)
        } else {
            binding.btn1.background = null
            binding.btn2.setBackgroundResource(R.drawable.shape_bg_main_color_14)
        }
    }

    private fun initViewPager(){
        val fragList = ArrayList<Fragment>()
        val fragment_1 = HistoryFundingRateFragment()
        fragList.add(fragment_1)
        binding.viewPager2.setAdapter(
            PagerAdapter(
                supportFragmentManager, fragList
            )
        )
        binding.viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page changes made by swiping reach changeBtn here, so the button highlight matches
            // the page.
            override fun onPageSelected(position: Int) {
                binding.viewPager2.setCurrentItem(position)
                changeBtn(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
