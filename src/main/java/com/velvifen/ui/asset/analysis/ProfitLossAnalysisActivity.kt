/*
 * Shows the asset analysis and contract analysis pages in a ViewPager2 that stays in sync with a
 * tab indicator. initViewPager builds the fragment list, attaches the adapter and passes the
 * titles to the indicator. It then links both directions: a page change updates the indicator, and
 * a tab tap switches the page. The fragments list and tabTitles must keep the same order and
 * length, because the same position indexes both.
 */
package com.velvifen.ui.asset.analysis

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.velvifen.base.BaseActivity
import com.velvifen.base.BaseFragment
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.databinding.ActivityProfitLossAnalysisBinding

class ProfitLossAnalysisActivity : BaseActivity() {

    //资产分析
    private val mAssetAnalysisFragment by lazy {
        AssetAnalysisFragment()
    }

    //合约分析
    private val mContractAnalysisFragment by lazy {
        ContractAnalysisFragment()
    }

    var tabTitles: List<String> = mutableListOf(
        "资产分析", "合约分析"
    )

    private val fragments = mutableListOf<BaseFragment>()

    private val binding by lazy { ActivityProfitLossAnalysisBinding.inflate(layoutInflater) }


    override fun getContentView(): View = binding.root
    override fun initViews(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        // Clearing first keeps exactly two entries if this runs again, and the lazy properties
        // return the same fragment instances each time.
        fragments.clear()
        fragments.add(mAssetAnalysisFragment)
        fragments.add(mContractAnalysisFragment)

        // 使用 ViewPager2 适配器
        val viewPager2Adapter = ViewPager2Adapter(this, fragments)
        binding.viewPager.adapter = viewPager2Adapter

        // 设置 offscreenPageLimit，缓存页面
        binding.viewPager.offscreenPageLimit = tabTitles.size

        // 绑定指示器数据
        binding.commonIndicator.setData(tabTitles)

        // 页面联动：ViewPager → 指示器
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.commonIndicator.handlePageSelected(position)
            }
        })

        // 指示器回调：点击Tab触发ViewPager切页
        binding.commonIndicator.setItemSelectedCallback {
            binding.viewPager.setCurrentItem(it)
        }
    }

}
