/*
 * Shows star projects in a RecyclerView grid: each card gets the coin name, a price formatted with
 * its spot pair's precision, a round icon and a rounded background tinted from the item's colour
 * string. Tapping a card opens that coin's project details. DiffCallback treats items with the
 * same coin as one row and compares only price and bg_color. A bind that carries payloads rewrites
 * just the price text, while a plain bind runs convert. setItemWidth fixes the card width and
 * rebinds every row.
 */
package com.velvifen.ui.chinext

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLFrameLayout
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.chinext.StarsResponseItem
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.glide.loadCircleImage

class StarsAdapter : ListAdapter<StarsResponseItem, BaseViewHolder>(DiffCallback()) {

    /**
     * Zero means keep the width from the layout file; only a positive value overrides it.
     */
    private var itemWidth = 0
    fun setItemWidth(w: Int) {
        itemWidth = w
        // Rows that are already bound only pick up the new width when they are rebound, so every
        // row is refreshed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_star_project, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        convert(holder, item)
    }

    /**
     * Any non-empty payload takes the light path: only the raw price string is shown, with "0.0"
     * for null or empty, and without the precision formatting of a full bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            holder.setText(R.id.tvPrice, item.price.orEmpty().ifEmpty { "0.0" })
        } else {
            // 如果没有 payload，则进行完整绑定
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun convert(helper: BaseViewHolder, item: StarsResponseItem) {
        if (itemWidth > 0) {
            helper.itemView.layoutParams.width = itemWidth
        }
        helper.setText(R.id.tvName, item.coin)
        // The precision comes from the coin's USDT spot pair, e.g. coin "BTC" looks up "BTC-USDT";
        // with no match it falls back to 8 decimals.
        val bean = CoinData.findSpotBySymbol("${item.coin}-USDT")
        val coinPricePrecise = bean?.price_precision ?: 8
        helper.setText(
            R.id.tvPrice, NumberUtils.formatCS(item.price, coinPricePrecise)
        )

        val price = (item.price.orEmpty()).trim()

        val iamge = helper.getView<ImageView>(R.id.ivIcon)
        iamge.loadCircleImage(item.icon)
        // A blank or unparsable bg_color yields transparent, so the tinted background then becomes
        // invisible.
        val color = item.bg_color.toColorInt()
        val colorWithAlpha = ColorUtils.setAlphaComponent(color, 76) // 30% 透明度
        val cornerRadius = DpPxUtils.dip2px(16f).toFloat()
        val view: View = helper.getView<BLFrameLayout>(R.id.coinBg)
        view.background = DrawableCreator.Builder()
            .setSolidColor(colorWithAlpha)
            .setCornersRadius(cornerRadius)
            .build()

        // click
        helper.itemView.setOnClickListener {
            ChinextUrlManage.openProjectDetails(helper.itemView.context, item.coin)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<StarsResponseItem>() {
        override fun areItemsTheSame(
            oldItem: StarsResponseItem,
            newItem: StarsResponseItem
        ): Boolean {
            // 判断两个 item 是否代表同一个对象，比如通过唯一 ID
            return oldItem.coin == newItem.coin
        }

        /**
         * The icon and other fields are not compared, so a change to them alone does not rebind
         * the row.
         */
        override fun areContentsTheSame(
            oldItem: StarsResponseItem,
            newItem: StarsResponseItem
        ): Boolean {
            // 判断两个 item 的内容是否相同
            return oldItem.price == newItem.price && oldItem.bg_color == newItem.bg_color
            // 如果所有可能影响 UI 的字段都相同，则认为内容相同
        }
    }

}


/**
 * Null or blank input returns defaultColor without parsing. Color.parseColor throws on formats it
 * does not know, e.g. "abc", which is caught and also returns defaultColor, while "#FF0000" gives
 * opaque red.
 */
fun String?.toColorInt(defaultColor: Int = Color.TRANSPARENT): Int {
    return if (this.isNullOrBlank()) defaultColor else try {
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultColor
    }
}
