/*
 * Shows growth banner items in a RecyclerView, where DiffUtil matches items by coin and treats
 * them as changed when mark price, change or 24h volume differ. A full bind fills text, the tag,
 * images and the click listener, and then calls updatePrice. A bind with payloads calls only
 * updatePrice, which refreshes the price, volume and change fields in the user's currency.
 */
package com.velvifen.ui.chinext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.chinext.GrowthBannerResponseItem
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.glide.loadCircleImage
import com.velvifen.utils.glide.loadRoundCornersImage

class ChinextBannerAdapter : ListAdapter<GrowthBannerResponseItem, ChinextBannerAdapter.BannerViewHolder>(object : DiffUtil.ItemCallback<GrowthBannerResponseItem>() {

    override fun areItemsTheSame(oldItem: GrowthBannerResponseItem, newItem: GrowthBannerResponseItem): Boolean {
        return oldItem.coin == newItem.coin
    }

    /**
     * Only price, change and volume are compared, so a change in name, tags or images alone does
     * not rebind the item.
     */
    override fun areContentsTheSame(oldItem: GrowthBannerResponseItem, newItem: GrowthBannerResponseItem): Boolean {
        return oldItem.markPrice == newItem.markPrice && oldItem.change == newItem.change && oldItem.vol24h == newItem.vol24h
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_featured_project, parent, false))
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(holder.itemView.context, getItem(position))
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload, whatever it holds, refreshes only the price fields and keeps the
        // images and listener from the last full bind.
        if (payloads.isNotEmpty()) {
            holder.updatePrice(holder.itemView.context, getItem(position))
        } else {
            // With empty payloads the base method falls through to the two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivBg: ImageView = view.findViewById(R.id.ivBg)
        private val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvCoinName: TextView = view.findViewById(R.id.tvCoinName)
        private val tvTag: TextView = view.findViewById(R.id.tvTag)
        private val tvVol: TextView = view.findViewById(R.id.tvVol)
        private val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        private val tvChange: TextView = view.findViewById(R.id.tvChange)
        private val tvRate: TextView = view.findViewById(R.id.tvRate)

        fun bind(context: Context, item: GrowthBannerResponseItem) {
            tvTitle.text = item.coin
            tvCoinName.text = item.coin_full_name
            // Only the first tag is shown; a null list, an empty list or an empty first tag hides
            // the tag view.
            val firstTag = item.tags?.firstOrNull()
            if (!firstTag.isNullOrEmpty()) {
                tvTag.text = firstTag
                tvTag.visibility = View.VISIBLE
            } else {
                tvTag.visibility = View.GONE
            }
            updatePrice(context, item)
            loadRoundCornersImage(8F, ivBg, item.banner_url)
            ivAvatar.loadCircleImage(item.icon)
            // The listener is set again on each bind, so a recycled view opens the coin of the
            // item it now shows.
            itemView.setOnClickListener {
                ChinextUrlManage.openProjectDetails(itemView.context, item.coin)
            }
        }

        fun updatePrice(context: Context, item: GrowthBannerResponseItem) {
            val price = DoubleFormatUtils.parseDoubleSafely(item.markPrice)
            // Precision comes from the coin's USDT spot pair, and defaults to 2 decimals when no
            // pair is found.
            val spot = CoinData.findSpotBySymbol("${item.coin}-USDT")
            val precision = spot?.price_precision ?: 2
            val symbol = CurrencySymbolUtil.getSymbol()
            // Price and 24h volume are in USDT; next to the currency symbol they are converted at
            // the rate of the user's asset unit.
            val rate = CoinData.getAssetUnitRate()
            // For example, markPrice "2.5" at a rate of 7 shows as the symbol followed by 17.5,
            // formatted to the pair's precision.
            tvPrice.text = "${symbol}${NumberUtils.formatCS(price * rate, precision)}"
            val vol = item.vol24h.takeIf { !it.isNullOrEmpty() } ?: "0.0"
            tvVol.text = NumberUtils.formatVolume(vol.toBigDecimal(), 2)
            // tvRate shows the 24h volume converted to the user's currency with 2 decimals.
            tvRate.text = "${symbol}${NumberUtils.formatCS(vol.toDouble() * rate, 2)}"
            val change = DoubleFormatUtils.parseDoubleSafely(item.change)
            // change is a fraction, so 0.0123 is scaled to 1.23 and shown with a leading plus;
            // zero also gets the plus.
            tvChange.text = "${if (change >= 0) "+" else ""}${NumberUtils.formatScale(change * 100, 2)}%"
            // Zero change takes the up color, matching the plus sign it gets above.
            if (change >= 0) {
                tvChange.setTextColor(context.getColor(R.color.colorUp))
                tvRate.setTextColor(context.getColor(R.color.colorUp))
            } else {
                tvChange.setTextColor(context.getColor(R.color.colorDown))
                tvRate.setTextColor(context.getColor(R.color.colorDown))
            }
        }
    }
}
