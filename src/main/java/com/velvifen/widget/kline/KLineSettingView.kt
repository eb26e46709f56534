/*
 * A panel that lists price line options in a two-column grid and writes each toggle back to a full
 * stored list. loadData must run first: it reloads every config from KLineConfigManager into
 * totalItemList, then copies into itemList only the types allowed for SPOT or SWAP. The adapter is
 * handed itemList and reports each changed item. The callback copies that item's flag onto the
 * matching entry in totalItemList, saves the whole list and then notifies the listener. A tap on
 * the background view goes to the empty-click listener.
 */
package com.velvifen.widget.kline

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.utils.expend.decoration.GridSpaceItemDecoration
import com.velvifen.widget.roundview.RoundFrameLayout

/**
 * K线价格线设置面板
 */
class KLineSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    //<editor-fold defaultstate="collapsed" desc=" ========== 变量 ========== ">
    private lateinit var contentLayout: RoundFrameLayout
    private lateinit var recyclerView: RecyclerView
    private var onEmptyClickListener: OnClickListener? = null
    private var onPriceSettingChangedListener: onKLinePriceSettingChangedListener? = null
    /**
     * Every stored setting is kept here, so a save never drops the types that the current view
     * type hides.
     */
    private val totalItemList = mutableListOf<KLineSettingItem>()
    /**
     * Holds the subset shown for the current view type; these are the same item objects as in
     * totalItemList, not copies.
     */
    private val itemList = mutableListOf<KLineSettingItem>()
    private lateinit var adapter: KLineSettingAdapter

    // 每行显示的item数量
    private val maxItemsPerRow = 2
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" ========== 初始化 ========== ">
    init {
        // 绑定布局
        LayoutInflater.from(context).inflate(R.layout.view_kline_setting, this, true)

        // 初始化视图
        setupViews()
    }

    /**
     * 初始化视图
     */
    private fun setupViews() {
        contentLayout = findViewById(R.id.contentLayout)
        recyclerView = findViewById(R.id.recyclerView)

        findViewById<View>(R.id.emptyViewBg).setOnClickListener { onEmptyClickListener?.onClick(it) }
        // A no-op listener makes the content area clickable, so it consumes taps itself.
        contentLayout.setOnClickListener { }

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, maxItemsPerRow)
        // Converts 8dp of spacing to pixels; for example, a density of 3.0 gives 24px.
        recyclerView.addItemDecoration(GridSpaceItemDecoration((8 * recyclerView.context.resources.displayMetrics.density).toInt(), false, 1))
        adapter = KLineSettingAdapter(itemList) { item ->
            totalItemList.firstOrNull { it.type == item.type }?.apply {
                isSelected = item.isSelected
            }
            // Saves the full list rather than itemList, so hidden types keep their stored flags.
            KLineConfigManager.savePriceLineSettingConfigs(totalItemList)
            Log.i("devlog", "item---->>" + item)
            Log.i("devlog", "itemList---->>" + totalItemList.toString())
            onPriceSettingChangedListener?.onLinePriceSettingChanged(item)
        }
        recyclerView.adapter = adapter
    }
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc=" ========== 设置数据 ========== ">
    /**
     * K线设置类型
     */
    enum class ViewType {
        SPOT,
        SWAP
    }

    /**
     * Each call rebuilds both lists from storage and discards the previous contents.
     */
    fun loadData(type: ViewType) {
        totalItemList.clear()
        itemList.clear()
        totalItemList.addAll(KLineConfigManager.getPriceLineSettingConfigs())
        if (type == ViewType.SPOT) {
            for (item in totalItemList) {
                // CurrentCommission and HistoryCommission appear under both view types; the other
                // types here belong to SPOT only.
                if (item.type == KLinePriceLineType.CurrentCommission
                    || item.type == KLinePriceLineType.HistoryCommission
                    || item.type == KLinePriceLineType.SpotBuyAveragePrice
                    || item.type == KLinePriceLineType.SpotSellAveragePrice
                ) {
                    itemList.add(item)
                }
            }
        }
        if (type == ViewType.SWAP) {
            for (item in totalItemList) {
                if (item.type == KLinePriceLineType.CurrentCommission
                    || item.type == KLinePriceLineType.HistoryCommission
                    || item.type == KLinePriceLineType.PNL
                    || item.type == KLinePriceLineType.EstimatedLiqPrice
                    || item.type == KLinePriceLineType.BreakEvenPrice
                ) {
                    itemList.add(item)
                }
            }
        }

        // Refreshes the whole grid, since the list was cleared and refilled rather than edited in
        // place.
        adapter.notifyDataSetChanged()
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" ========== Listener ========== ">
    /**
     * 设置点击空白区域监听
     */
    fun setOnEmptyViewClickListener(listener: OnClickListener) {
        // Replaces any earlier listener; only one is kept at a time.
        this.onEmptyClickListener = listener
    }

    /**
     * 价格线设置选项改变监听
     */
    interface onKLinePriceSettingChangedListener {
        fun onLinePriceSettingChanged(item: KLineSettingItem)
    }

    fun setOnKLinePriceSettingChangedListener(listener: onKLinePriceSettingChangedListener) {
        this.onPriceSettingChangedListener = listener
    }
    //</editor-fold>
}
