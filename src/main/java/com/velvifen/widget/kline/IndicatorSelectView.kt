/*
 * Shows a panel with two grids of indicator choices, one for the main chart and one for the sub
 * chart, and keeps selection state in the IndicatorItem objects themselves. Callers fill the grids
 * with setMainChartItems and setSubChartItems; init has already built the views and adapters, so
 * these setters work right after construction. Each tap updates isSelected, refreshes the grid,
 * tells the OnIndicatorSelectedListener, and then writes main items followed by sub items to
 * KLineConfigManager. Taps on the background area or the settings button go to the empty-view
 * click listener.
 */
package com.velvifen.widget.kline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvifen.R
import com.velvifen.ui.kline.setting.IndicatorSettingsActivity
import com.velvifen.utils.expend.decoration.GridSpaceItemDecoration
import com.velvifen.widget.roundview.RoundLinearLayout

class IndicatorSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var contentLayout: RoundLinearLayout
    private lateinit var tvMainChartTitle: TextView
    private lateinit var tvSubChartTitle: TextView
    private lateinit var mainChartRecyclerView: RecyclerView
    private lateinit var subChartRecyclerView: RecyclerView
    private lateinit var mainChartAdapter: IndicatorAdapter
    private lateinit var subChartAdapter: IndicatorAdapter

    private var onIndicatorSelectedListener: OnIndicatorSelectedListener? = null
    private var onEmptyClickListener: OnClickListener? = null
    /**
     * These are the backing lists handed to the adapters at construction. The setters refill these
     * same instances and never reassign them.
     */
    private val mainChartItems = mutableListOf<IndicatorItem>()
    private val subChartItems = mutableListOf<IndicatorItem>()

    // 每行显示的指标数量
    private val maxItemsPerRow = 4

    init {
        orientation = VERTICAL
        // Inflates into this view with attachToRoot true. This must happen before setupViews,
        // because its findViewById calls look up the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_indicator_select, this as ViewGroup, true)
        setupViews()
    }

    private fun setupViews() {
        contentLayout = findViewById(R.id.contentLayout)
        tvMainChartTitle = findViewById(R.id.tv_main_chart_title)
        tvSubChartTitle = findViewById(R.id.tv_sub_chart_title)
        mainChartRecyclerView = findViewById(R.id.rv_main_chart)
        subChartRecyclerView = findViewById(R.id.rv_sub_chart)

        findViewById<View>(R.id.emptyViewBg).setOnClickListener {
            onEmptyClickListener?.onClick(it)
        }
        // A no-op listener makes the content panel clickable. Taps on the panel are then taken by
        // it and not passed on to views beneath it.
        contentLayout.setOnClickListener { }
        findViewById<View>(R.id.indicatorSettingBtn).setOnClickListener {
            IndicatorSettingsActivity.startActivity(context)
            // After launching the settings screen, the button also fires the empty-view listener,
            // passing the button as the view, so the host gets the same callback as for a
            // background tap.
            onEmptyClickListener?.onClick(it)
        }
        // 设置主图指标RecyclerView
        mainChartRecyclerView.layoutManager = GridLayoutManager(
            mainChartRecyclerView.context, maxItemsPerRow
        )
        // Spacing is 8 dp converted to pixels and truncated to an int; for example, density 2.75
        // gives 22 px.
        mainChartRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                (8 * mainChartRecyclerView.context.resources.displayMetrics.density).toInt(), false, 1
            )
        )

        // 设置副图指标RecyclerView
        subChartRecyclerView.layoutManager = GridLayoutManager(
            subChartRecyclerView.context, maxItemsPerRow
        )
        subChartRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                (8 * subChartRecyclerView.context.resources.displayMetrics.density).toInt(), false, 1
            )
        )

        // 初始化适配器（单选）
        mainChartAdapter = IndicatorAdapter(mainChartItems).also {
            // Single choice: each item is set to whether its index equals the tapped position.
            // Tapping the already-selected item leaves the state unchanged but still notifies the
            // listener and saves again.
            it.setOnItemClickListener { _, _, position ->
                // 如果再次点击，无效
                mainChartItems.forEachIndexed { index, indicatorItem ->
                    indicatorItem.isSelected = index == position
                }
                onIndicatorSelectedListener?.onMainChartIndicatorSelected(mainChartItems[position])
                // 刷新
                mainChartAdapter.notifyDataSetChanged()
                saveConfig()
            }
        }
        mainChartRecyclerView.adapter = mainChartAdapter

        subChartAdapter = IndicatorAdapter(subChartItems).also {
            // Position 0 is a standalone toggle. Positions from 1 upward form a group in which at
            // most one item is selected.
            it.setOnItemClickListener { _, _, position ->
                if (position==0) {
                    val item = subChartItems[0]
                    item.isSelected = !item.isSelected
                    // 刷新
                    subChartAdapter.notifyDataSetChanged()
                    // The listener receives the item after its toggle, so its isSelected may now
                    // be false.
                    onIndicatorSelectedListener?.onSubChartIndicatorSelected(item)
                } else {
                    // Tapping position 1 or higher flips that item and clears the rest of the
                    // group, skipping index 0. For example, with [on, on, off], tapping position 2
                    // gives [on, off, on], and tapping it again gives [on, off, off].
                    subChartItems.forEachIndexed { index, indicatorItem ->
                        if (index!=0) {
                            if (index == position) {
                                // 点击切换
                                indicatorItem.isSelected = !indicatorItem.isSelected
                            } else {
                                indicatorItem.isSelected = false
                            }
                        }
                    }
                    // 刷新
                    subChartAdapter.notifyDataSetChanged()
                    // As with position 0, the reported item may now be deselected.
                    onIndicatorSelectedListener?.onSubChartIndicatorSelected(subChartItems[position])
                }
                // Runs after either branch, so every tap on the sub grid persists both lists.
                saveConfig()
            }
        }
        subChartRecyclerView.adapter = subChartAdapter
    }

    /**
     * Replaces the contents of mainChartItems in place. The IndicatorItem objects are shared with
     * the caller, so later taps change isSelected on the caller's instances too.
     */
    fun setMainChartItems(items: List<IndicatorItem>) {
        mainChartItems.clear()
        mainChartItems.addAll(items)
        mainChartAdapter.notifyDataSetChanged()
    }

    fun setSubChartItems(items: List<IndicatorItem>) {
        subChartItems.clear()
        subChartItems.addAll(items)
        subChartAdapter.notifyDataSetChanged()
    }

    /**
     * Builds one list from the adapters' data, main items first and then sub items, and saves it
     * as a whole over whatever list was stored before.
     */
    private fun saveConfig() {
        val items = mutableListOf<IndicatorItem>().apply {
            addAll(mainChartAdapter.data)
            addAll(subChartAdapter.data)
        }
        KLineConfigManager.saveIndicatorSettingConfigs(items)
    }

    /**
     * Called from both grids on every tap, after the tapped item's isSelected has been updated.
     */
    fun setOnIndicatorSelectedListener(listener: OnIndicatorSelectedListener) {
        this.onIndicatorSelectedListener = listener
    }

    /**
     * Receives taps on the background area and on the settings button.
     */
    fun setOnEmptyViewClickListener(listener: OnClickListener) {
        this.onEmptyClickListener = listener
    }
}
