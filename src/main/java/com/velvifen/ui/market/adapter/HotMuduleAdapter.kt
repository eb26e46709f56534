/*
 * Shows a list of MarketHotBean entries in a grid where the first two entries each fill a whole
 * row and every later entry takes one cell. getItemViewType maps positions 0, 1 and 2 onward to
 * view types 0, 1 and 2. onCreateViewHolder inflates a different layout for each type, and
 * onBindViewHolder uses the same mapping to cast the holder and call its bind. getSpanSizeLookup
 * reuses that mapping too, so all three must stay in step. Each holder writes the plate name and
 * the formatted change, and tints its card by the sign of the change.
 */
package com.velvifen.ui.market.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvifen.R
import com.velvifen.entity.market.MarketHotBean
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class HotMuduleAdapter(

    private var items: List<MarketHotBean>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Span width given to the two full-row items. It only fills a row when the GridLayoutManager
     * using this lookup is built with 6 spans; in that case the grid shows six one-span cells per
     * row.
     */
    private val spanCount = 6

    /**
     * 设置数据
     */
    fun setData(items: List<MarketHotBean>) {
        this.items = items
        // Replaces the list reference and redraws every row with no diffing. The list is held as
        // passed, not copied here.
        notifyDataSetChanged()
    }

    /**
     * 根据位置计算 viewType：0 第1项全宽，1 第2项全宽，2 第3个开始网格
     */
    override fun getItemViewType(position: Int): Int {
        // Position alone decides the type, not the item data: with 5 items, positions 0 and 1 give
        // types 0 and 1, and positions 2 to 4 give type 2.
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    /**
     * 创建不同类型的 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_market_hot_mudule, parent, false)
                FullWidthFirstHolder(view)
            }

            1 -> {
                val view = inflater.inflate(R.layout.item_market_hot_mudule_second, parent, false)
                FullWidthSecondHolder(view)
            }

            2 -> {
                val view = inflater.inflate(R.layout.item_market_hot_mudule_grid, parent, false)
                GridItemHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * 绑定数据到对应的 ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that type. Any change to getItemViewType must keep both
        // methods in step, or the cast throws ClassCastException.
        val item = items[position]
        when (getItemViewType(position)) {
            0 -> (holder as FullWidthFirstHolder).bind(item)
            1 -> (holder as FullWidthSecondHolder).bind(item)
            2 -> (holder as GridItemHolder).bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 控制 GridLayoutManager 的跨度：
     * - 前两项：占满整行 (spanSize = spanCount)
     * - 其余项：占1格 (spanSize = 1)
     */
    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 6, a list of 8 items lays out as two full rows for positions 0
                // and 1, then one row of six one-span cells for positions 2 to 7.
                return when (getItemViewType(position)) {
                    0, 1 -> spanCount
                    else -> 1
                }
            }
        }
    }

    // ----------------- ViewHolder 定义 -----------------

    /** 第1项的 ViewHolder，占满整行 */
    class FullWidthFirstHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSymbol: TextView = itemView.findViewById(R.id.tvSymbol)
        val tvChange: TextView = itemView.findViewById(R.id.tvChange)
        val cardView: CardView = itemView.findViewById(R.id.card)
        /**
         * The change arrives as a string: it is formatted as text for display and, separately,
         * parsed to a Double to choose the card colour.
         */
        fun bind(item: MarketHotBean) {
            tvSymbol.text = item.plate_name
            tvChange.text = NumberUtils.formatPersent( item.change )
            val change: Double = DoubleFormatUtils.parseDoubleSafely( item.change )
            // Zero gets the neutral background colour, a positive value the rise colour and a
            // negative value the fall colour from RiseFallUtil; for example, "-1.2" parses to -1.2
            // and picks the fall colour.
            if( change == 0.0 )
            {
                cardView.setCardBackgroundColor(ContextCompat.getColor(
                    cardView.context,  R.color.color_bg_3 ))
            }else if( change > 0 )
            {
                cardView.setCardBackgroundColor(RiseFallUtil.getInstance().getRiseColor() )
            }else if( change < 0 )
            {
                cardView.setCardBackgroundColor(RiseFallUtil.getInstance().getFallColor() )
            }
        }
    }

    /** 第2项的 ViewHolder，占满整行 */
    class FullWidthSecondHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSymbol: TextView = itemView.findViewById(R.id.tvSymbol)
        val tvChange: TextView = itemView.findViewById(R.id.tvChange)
        val cardView: CardView = itemView.findViewById(R.id.card)
        /**
         * Binds exactly as the first holder does; only the inflated layout differs, so a colour
         * change must be made in all three holders.
         */
        fun bind(item: MarketHotBean) {
            tvSymbol.text = item.plate_name
            tvChange.text = NumberUtils.formatPersent( item.change )
            val change: Double = DoubleFormatUtils.parseDoubleSafely( item.change )
            if( change == 0.0 )
            {
                cardView.setCardBackgroundColor(ContextCompat.getColor(
                    cardView.context,  R.color.color_bg_3 ))
            }else if( change > 0 )
            {
                cardView.setCardBackgroundColor(RiseFallUtil.getInstance().getRiseColor() )
            }else if( change < 0 )
            {
                cardView.setCardBackgroundColor(RiseFallUtil.getInstance().getFallColor() )
            }
        }
    }

    /** 第3个及以后的 ViewHolder，网格布局 */
    class GridItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSymbol: TextView = itemView.findViewById(R.id.tvSymbol)
        val tvChange: TextView = itemView.findViewById(R.id.tvChange)
        val cardView: CardView = itemView.findViewById(R.id.card)
        /**
         * Same binding as the two full-width holders, applied to the smaller grid cell layout.
         */
        fun bind(item: MarketHotBean) {
            tvSymbol.text = item.plate_name
            tvChange.text = NumberUtils.formatPersent( item.change )
            val change: Double = DoubleFormatUtils.parseDoubleSafely( item.change )
            if( change == 0.0 )
            {
                cardView.setCardBackgroundColor(ContextCompat.getColor(
                    cardView.context,  R.color.color_bg_3 ))
            }else if( change > 0 )
            {
                cardView.setCardBackgroundColor(RiseFallUtil.getInstance().getRiseColor() )
            }else if( change < 0 )
            {
                cardView.setCardBackgroundColor(RiseFallUtil.getInstance().getFallColor() )
            }
        }
    }
}
