/*
 * Shows the titles from the market_info_list string array in a vertical RecyclerView and opens one
 * of three perpetual-contract screens when a row is tapped. The row order in that resource must
 * match the position mapping in the click listener.
 */
package com.velvifen.ui.marketInfo

import android.os.Bundle
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityMarketListInfoBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.marketInfo.adapter.MarketInfoListAdapter
import com.velvifen.utils.permission.BaseUtils

class MarketInfoListActivity : BaseActivity() {
    private val binding by lazy { ActivityMarketListInfoBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { MarketInfoListAdapter() }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        val stringsArray = resources.getStringArray(R.array.market_info_list)
        val infoList = stringsArray.toMutableList()

        BaseUtils.initVerticalRecyclerView(this, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setNewData(infoList)
        // The row position selects the screen: tapping the second row (position 1) opens
        // PerpetualFouceRecordActivity. Any position past 2 matches no branch, so extra array
        // entries do nothing when tapped.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> jumpToActivity(PerpetualCapitalRiskReserveFundActivity::class.java)
                1 -> jumpToActivity(PerpetualFouceRecordActivity::class.java)
                2 -> jumpToActivity(PerpetualFundingExpensesActivity::class.java)
            }
        }
    }
}
