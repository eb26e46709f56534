/*
 * Shows a horizontal strip of chart-interval tabs and keeps one tab highlighted by its type
 * number. The tabs come from one of three fixed sets or from a list stored as JSON in LocalData,
 * and swapping the list keeps the current selection. A tap first passes the tab's type to the
 * registered listener, then moves the highlight unless the type equals Constant.TAG_MORE. Outside
 * code can move the highlight through notifySelect or setKlineType, and can hook the ivSet button
 * through onSetListerner.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.data.LocalData
import com.velvifen.databinding.ViewKlineTabSelectBinding
import com.velvifen.entity.kline.KlineTab
import com.velvifen.ext.gone
import com.velvifen.ext.onClick

class KlineTabSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as children of this view; the first access
     * is in init, so the layout exists before any public method runs.
     */
    private val binding: ViewKlineTabSelectBinding by lazy {
        ViewKlineTabSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val adapter: TabAdapter by lazy { TabAdapter() }
    private var OnKlineTypeListerner: ((Int?) -> Unit)? = null

    inner class TabAdapter :
        BaseQuickAdapter<KlineTab, BaseViewHolder>(R.layout.item_kline_tab_select) {
        /**
         * Type of the highlighted tab; it starts at 3, which matches the 15m entry of the default
         * list, and is kept when the list is replaced.
         */
        var selectType = 3
        /**
         * A row is highlighted only when its type is non-null and equals selectType: theme text
         * color and a main_color_16 card; every other row gets color_text_2 and a card color of 0,
         * which is fully transparent.
         */
        override fun convert(holder: BaseViewHolder, item: KlineTab) {
            holder.setText(R.id.tvKlineType, item.content).setTextColor(
                R.id.tvKlineType, ContextCompat.getColor(
                    mContext,
                    if (item.type == null || selectType != item.type) R.color.color_text_2 else R.color.colorTextTheme
                )
            )
            holder.getView<CardView>(R.id.cardBg).setCardBackgroundColor(
                if (item.type == null || selectType != item.type) 0 else
                    ContextCompat.getColor(mContext, R.color.main_color_16)
            )
        }
    }

    init {
        binding.tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tabRecycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val tab = adapter.data[position] as KlineTab
            OnKlineTypeListerner?.invoke(tab.type)
            // type 15 is the "more" tab and does not change the selection
            if (tab.type == null || tab.type != Constant.TAG_MORE) {
                // A tab with a null type is highlighted as type 1, though the listener above was
                // given null.
                setKlineType(tab.type ?: 1)
            }
        }
        notifyLikeData()
    }

    private fun getData(): List<KlineTab> {
        val data = mutableListOf<KlineTab>()
        data.add(KlineTab(0, context.getString(R.string.kline_time_chart)))
        data.add(KlineTab(3, "15m"))
        data.add(KlineTab(5, "1h"))
        data.add(KlineTab(11, "4h"))
        data.add(KlineTab(6, "1d"))
        data.add(KlineTab(7, "1w"))
        data.add(KlineTab(15, context.getString(R.string.more)))
        return data
    }


    private fun getDataNoMore(): List<KlineTab> {
        val data = mutableListOf<KlineTab>()
        data.add(KlineTab(0, context.getString(R.string.kline_time_chart)))
        data.add(KlineTab(1, "1m"))
        data.add(KlineTab(2, "5m"))
        data.add(KlineTab(3, "15m"))
        data.add(KlineTab(4, "30m"))
        data.add(KlineTab(5, "1h"))
        data.add(KlineTab(6, "1d"))
        data.add(KlineTab(7, "1w"))
        data.add(KlineTab(8, "1M"))
        return data
    }

    /**
     * Entries are ordered by interval length, not by type number; for example, 3m has type 9 but
     * sits between 1m (1) and 5m (2).
     */
    private fun getDataAll(): List<KlineTab> {
        val data = mutableListOf<KlineTab>()
        data.add(KlineTab(0, context.getString(R.string.kline_time_chart)))
        data.add(KlineTab(1, "1m"))
        data.add(KlineTab(9, "3m"))
        data.add(KlineTab(2, "5m"))
        data.add(KlineTab(3, "15m"))
        data.add(KlineTab(4, "30m"))
        data.add(KlineTab(5, "1h"))
        data.add(KlineTab(10, "2h"))
        data.add(KlineTab(11, "4h"))
        data.add(KlineTab(12, "6h"))
        data.add(KlineTab(13, "12h"))
        data.add(KlineTab(6, "1d"))
        data.add(KlineTab(14, "3d"))
        data.add(KlineTab(7, "1w"))
        data.add(KlineTab(8, "1M"))
        return data
    }

    fun onSetListerner(block: () -> Unit){
        binding.ivSet.onClick {
            block.invoke()
        }
    }

    fun notifySelect(type: Int){
        setKlineType(type)
    }


    /**
     * Example: a stored JSON array holding the 1h and 4h tabs is shown as time chart, 1h, 4h,
     * More, because the time chart and More entries are added here and are not stored.
     */
    fun notifyLikeData(){
       val data = LocalData.klineTabLike
        if (data.isEmpty()){
            binding.tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter.setNewData(getData())
        }else{
            val gson = Gson()
            val ts = object : TypeToken<ArrayList<KlineTab>>() {}.type
            val dataLike: ArrayList<KlineTab> = gson.fromJson(data, ts)
            dataLike.add(0, KlineTab(0, context.getString(R.string.kline_time_chart)))
            dataLike.add(KlineTab(15, context.getString(R.string.more)))
            binding.tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter.setNewData(dataLike)
        }
    }

    fun setKlineTypeListerner(block: (Int?) -> Unit) {
        this.OnKlineTypeListerner = block
    }

    /**
     * Only the selected type changes; notifyDataSetChanged rebinds every row, so the old highlight
     * clears, and if no tab has this type nothing is highlighted.
     */
    fun setKlineType(type: Int) {
        adapter.selectType = type
        adapter.notifyDataSetChanged()
    }

    /**
     * Hides ivSet as well; a later notifyLikeData call restores the stored list but does not show
     * ivSet again.
     */
    fun initNoMore() {
        binding.tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter.setNewData(getDataNoMore())
        binding.ivSet.gone()
    }

    fun getDataList(): ArrayList<KlineTab>{
        return adapter.data as ArrayList<KlineTab>
    }

    /**
     * The JvmName stops this getter from clashing on the JVM with getDataList(), which would
     * otherwise have the same signature.
     */
    @get:JvmName("dataListValue")
    val dataList: ArrayList<KlineTab> get() = getDataList()

    fun setAllData() {
        binding.tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter.setNewData(getDataAll())
        binding.ivSet.gone()
    }
}
