/*
 * Shows hot market plates in a six-column grid. The adapter starts empty, a lifecycle-aware
 * collector pushes each non-null marketHotListFlow list into it, and getMarketPlateHeat asks the
 * view model to load the data.
 */
package com.velvifen.ui.market.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch

import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityMarketHotMuduleBinding
import com.velvifen.ui.market.adapter.HotMuduleAdapter
import com.velvifen.utils.DpPxUtils
import com.velvifen.viewmodel.MarketChanceViewModel
import com.velvifen.widget.chance.GridSpacingItemDecoration

// 买卖机会-热门版块
class MarketHotMarketActivity: BaseActivity() {

    private val binding by lazy {
        ActivityMarketHotMuduleBinding.inflate(layoutInflater)
    }

    val adapter by lazy {
        HotMuduleAdapter(mutableListOf())
    }

    private val viewModel by lazy {
        MarketChanceViewModel()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        val gridLayoutManager: GridLayoutManager =
            GridLayoutManager(this, 6)
        // The adapter's span lookup decides how many of the six columns each item occupies, so
        // items can have different widths.
        adapter.getSpanSizeLookup().let { gridLayoutManager.setSpanSizeLookup(it) }
        binding.recycler.layoutManager = gridLayoutManager
        lifecycleScope.launch {
            viewModel.marketHotListFlow.flowWithLifecycle(lifecycle).collect {
                // Null emissions are skipped, which leaves the previous list on screen.
                it?.let { list ->
                    adapter.setData(list)
                }
            }
        }

        // The request is sent after the collector is launched; collection itself runs only while
        // the activity is at least started.
        viewModel.getMarketPlateHeat()

        //创建自定义分隔线
        val mDividerHeight = DpPxUtils.dip2px(2f)
        // The decoration gets the same six-column count as the layout manager, with 2dp converted
        // to pixels as the gap between cells.
        val itemDecoration = GridSpacingItemDecoration(6, mDividerHeight)
        binding.recycler.addItemDecoration(itemDecoration)

    }

}
