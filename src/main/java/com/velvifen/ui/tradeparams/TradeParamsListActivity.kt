/*
 * Lists trade-parameter entries from a string array and opens the matching detail screen when a
 * row is tapped. The type extra decides whether every entry appears or only the first. The symbol
 * extra is passed on unchanged to the leverage-and-margin screen.
 */
package com.velvifen.ui.tradeparams

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityTradeParamsListInfoBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.marketInfo.MarketTradeRuleActivity
import com.velvifen.ui.marketInfo.adapter.MarketInfoListAdapter
import com.velvifen.utils.permission.BaseUtils

class TradeParamsListActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context, type: Int, symbol: String = "") {
            context.startActivity(Intent(context, TradeParamsListActivity::class.java).apply {
                putExtra("type", type)
                putExtra("symbol", symbol)
            })
        }
    }

    private val binding by lazy { ActivityTradeParamsListInfoBinding.inflate(layoutInflater) }

    override fun getContentView() = binding.root

    private val mAdapter by lazy {
        MarketInfoListAdapter()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra defaults to 1, which shows the full list.
        val type = intent.getIntExtra("type", 1)
        val list = resources.getStringArray(R.array.trad_params_list).toMutableList()
        val listData = when (type) {
            1 -> {
                list
            }

            else -> {
                // Any other type keeps only the trade-rule row, so the leverage row cannot be
                // tapped.
                list.take(1)
            }
        }
        BaseUtils.initVerticalRecyclerView(this, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setNewData(listData)
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    jumpToActivity(MarketTradeRuleActivity::class.java)
                }

                1 -> {
                    LeverageAndMarginActivity.startActivity(
                        this,
                        intent.getStringExtra("symbol") ?: ""
                    )
                }
            }
        }
    }
}
