/*
 * Feeds a list of ProfitDay cells to a RecyclerView, inflating item_profit_day for each cell and
 * highlighting at most one selected position. setData replaces the list and clears the selection.
 * setSelected finds an item by data-class equality and rebinds only the old and new positions.
 * Cells with a null day are drawn blank and their clicks are ignored; other clicks go to
 * onItemClick.
 */
package com.velvifen.widget.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R

/**
 * 日历适配器
 */
class ProfitCalendarAdapter : RecyclerView.Adapter<ProfitCalendarAdapter.VH>() {
    private val items = mutableListOf<ProfitDay>()
    var onItemClick: ((ProfitDay) -> Unit)? = null

    fun setData(list: List<ProfitDay>) {
        items.clear()
        items.addAll(list)
        // Old positions no longer refer to the same cells, so the highlight is reset along with
        // the data.
        selectedPos = -1
        notifyDataSetChanged()
    }

    private var selectedPos = -1

    fun setSelected(item: ProfitDay) {
        // indexOf uses ProfitDay equality, so the first cell with equal fields is chosen. An item
        // that is not in the list leaves the selection unchanged.
        val pos = items.indexOf(item)
        if (pos != -1) {
            val old = selectedPos
            selectedPos = pos
            // Only the previously highlighted row and the new one are rebound, not the whole grid.
            if (old != -1) notifyItemChanged(old)
            notifyItemChanged(pos)
        }
    }


    class VH(v: View) : RecyclerView.ViewHolder(v) {
        private val tvDay = v.findViewById<TextView>(R.id.tvDay)
        private val tvProfit = v.findViewById<TextView>(R.id.tvProfit)
        private val tvRate = v.findViewById<TextView>(R.id.tvRate)

        fun bind(item: ProfitDay, selected: Boolean) {
            if (item.day == null) {
                tvDay.text = ""
                tvProfit.text = ""
                tvRate.text = ""
                itemView.setBackgroundResource(R.drawable.bg_day_normal)
                return
            }
            tvDay.text = item.day.toString()

            // A missing profit is treated as zero only for colour, giving gray, while the text
            // below still shows "--".
            val profit = item.profit ?: 0.0
            val color = when {
                profit > 0 -> Color.parseColor("#00FF99")
                profit < 0 -> Color.parseColor("#FF5555")
                else -> Color.GRAY
            }

            tvProfit.text = item.profit?.let { "%+.2f".format(it) } ?: "--"
            // Example: profit 12.5 and rate -3.0 give "+12.50" and "-3.00%". Both are coloured
            // green because the colour follows the sign of profit, not rate.
            tvRate.text = item.rate?.let { "%+.2f%%".format(it) } ?: "--"

            tvProfit.setTextColor(color)
            tvRate.setTextColor(color)

            itemView.setBackgroundResource(
                if (selected) R.drawable.bg_day_selected else R.drawable.bg_day_normal
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profit_day, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.bind(item, position == selectedPos)
        // The listener is replaced on every bind so it always captures the item currently bound to
        // this recycled view.
        holder.itemView.setOnClickListener {
            if (item.day != null) {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun getItemCount() = items.size
}
