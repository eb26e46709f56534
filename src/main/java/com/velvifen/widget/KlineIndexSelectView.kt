/*
 * Shows two rows of K-line indicator choices, main (MA, EMA, BOLL) and child (VOL, MACD, KDJ,
 * RSI), each shown by its own IndexAdapter over a mutable item list. A tap changes isSelected on
 * the list items in place, redraws that adapter, calls the matching callback with the tapped item
 * and saves every item through KLineConfigManager. The setter methods apply a selection from
 * outside without calling callbacks or saving. Taps keep the main choices exclusive, while VOL
 * toggles on its own next to at most one other child indicator.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.databinding.ViewKlineIndexSelectBinding
import com.velvifen.widget.kline.IndicatorItem
import com.velvifen.widget.kline.IndicatorType
import com.velvifen.widget.kline.KLineConfigManager

import io.sentry.android.core.SentryLogcatAdapter

class KlineIndexSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var onMainIndexSelect: ((IndicatorItem) -> Unit)? = null
    /**
     * Callbacks may stay null; taps still update the selection and save it.
     */
    private var onChildIndexSelect: ((IndicatorItem) -> Unit)? = null

    private val binding: ViewKlineIndexSelectBinding by lazy {
        ViewKlineIndexSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val mainIndex: MutableList<IndicatorItem> = mutableListOf(
        IndicatorItem(IndicatorType.MA, false),
        IndicatorItem(IndicatorType.EMA, false),
        IndicatorItem(IndicatorType.BOLL, false)
    )

    private val childIndex: MutableList<IndicatorItem> = mutableListOf(
        IndicatorItem(IndicatorType.VOL, false),
        IndicatorItem(IndicatorType.MACD, false),
        IndicatorItem(IndicatorType.KDJ, false),
        IndicatorItem(IndicatorType.RSI, false)
    )

    private val adapterMain: IndexAdapter by lazy { IndexAdapter() }
    private val adapterChild: IndexAdapter by lazy { IndexAdapter() }

    init {
        binding.recyclerMain.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The span count equals the four child items, so they sit in one row.
        binding.recyclerChild.layoutManager = GridLayoutManager(context, childIndex.size)
        binding.recyclerMain.adapter = adapterMain
        // Works like a radio group: tapping an item that is already selected keeps it selected,
        // and tapping position 1 leaves only EMA selected.
        adapterMain.setOnItemClickListener { adapter, view, position ->
            mainIndex.forEachIndexed { index, indicatorItem ->
                indicatorItem.isSelected = index == position
            }
            onMainIndexSelect?.invoke(mainIndex[position])
            adapterMain.notifyDataSetChanged()
            saveConfig()
        }
        adapterMain.setNewData(mainIndex)

        binding.recyclerChild.adapter = adapterChild
        // VOL at position 0 toggles alone; any other tap toggles that item, clears the others and
        // leaves VOL as it is. Example: with VOL and MACD on, tapping KDJ gives VOL and KDJ, and
        // tapping KDJ again gives VOL only.
        adapterChild.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                val item = childIndex[0]
                item.isSelected = !item.isSelected
                adapterChild.notifyDataSetChanged()
                onChildIndexSelect?.invoke(item)
            } else {
                childIndex.forEachIndexed { index, indicatorItem ->
                    when (index) {
                        0 -> {
                        }

                        position -> {
                            indicatorItem.isSelected = !indicatorItem.isSelected
                        }

                        else -> {
                            indicatorItem.isSelected = false
                        }
                    }
                }
                adapterChild.notifyDataSetChanged()
                onChildIndexSelect?.invoke(childIndex[position])
            }
            saveConfig()
        }
        adapterChild.setNewData(childIndex)
    }


    fun setOnMainIndexListerner(block: (IndicatorItem) -> Unit) {
        this.onMainIndexSelect = block
    }

    fun setOnChildIndexListerner(block: (IndicatorItem) -> Unit) {
        this.onChildIndexSelect = block
    }

    /**
     * Selects only the matching item; a type that is not in the list clears every main choice.
     */
    fun setMainTypeSelectItem(type: IndicatorType) {
        mainIndex.forEachIndexed { index, indicatorItem ->
            indicatorItem.isSelected = indicatorItem.type == type
        }
        adapterMain.notifyDataSetChanged()
    }

    /**
     * Any number of items can end up selected here, unlike with taps.
     */
    fun setMainTypeSelectItem(list: List<IndicatorType>) {
        mainIndex.forEachIndexed { index, indicatorItem ->
            indicatorItem.isSelected = list.contains(indicatorItem.type)
        }
        adapterMain.notifyDataSetChanged()
    }

    fun setChildTypeSelectItem(type: IndicatorType) {
        childIndex.forEachIndexed { index, indicatorItem ->
            indicatorItem.isSelected = indicatorItem.type == type
        }
        adapterChild.notifyDataSetChanged()
    }


    fun setChildTypeSelectItem(list: List<IndicatorType>) {
        // Logs the requested list at error level under the devuser tag before applying it.
        SentryLogcatAdapter.e("devuser", "设置的子视图：list----->>${list}")
        childIndex.forEachIndexed { index, indicatorItem ->
            indicatorItem.isSelected = list.contains(indicatorItem.type)
        }
        adapterChild.notifyDataSetChanged()
    }

    /**
     * Writes all seven items, main first and then child, so the saved order matches the two lists.
     */
    private fun saveConfig() {
        val newConfig = ArrayList<IndicatorItem>()
        newConfig.addAll(mainIndex)
        newConfig.addAll(childIndex)
        KLineConfigManager.saveIndicatorSettingConfigs(newConfig)
    }

    /**
     * Declared inner so convert can resolve colours through the outer view's context; selected
     * items use color_text_1 and the rest use color_text_3.
     */
    inner class IndexAdapter :
        BaseQuickAdapter<IndicatorItem, BaseViewHolder>(R.layout.item_kline_index) {
        override fun convert(helper: BaseViewHolder, item: IndicatorItem) {
            helper.setText(R.id.tvIndex, item.type.displayName)
            helper.setTextColor(
                R.id.tvIndex, ContextCompat.getColor(
                    this@KlineIndexSelectView.context,
                    if (item.isSelected) R.color.color_text_1 else R.color.color_text_3
                )
            )
        }
    }


}
