/*
 * Renders a list of ChinextUiItem in two layouts: Normal rows show symbol, icon, price, 24h
 * turnover and change, while Coming rows show price and volume once their online time has passed,
 * or a live countdown before it. Diff matches items by id and, when a Normal item's price, change
 * or turnover differs, returns PAYLOAD_PRICE_UPDATE so the payload bind rewrites only those text
 * views. Each ComingViewHolder holds at most one CountDownTimer, which is cancelled on rebind, on
 * recycle and when the adapter detaches from its RecyclerView. Row clicks go to onNormalClick or
 * onComingClick depending on the item kind.
 */
package com.velvifen.ui.chinext

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.chinext.HotsResponseItem
import com.velvifen.entity.chinext.IChinextResponse
import com.velvifen.entity.chinext.IncreasesResponseItem
import com.velvifen.entity.chinext.NewsResponseItem
import com.velvifen.entity.chinext.UpCommingsResponseItem
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.glide.loadCircleImage
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 多类型适配器：
 * - NORMAL：涨幅 / 热门 / 新币
 * - COMING：即将上线
 */
class ChinextMultiAdapter(
    private val context: Context,
    private val onNormalClick: (IChinextResponse) -> Unit,
    private val onComingClick: (IChinextResponse) -> Unit
) : ListAdapter<ChinextUiItem, BaseViewHolder>(Diff) {

    companion object {
        const val VT_NORMAL = 1
        const val VT_COMING = 2

        /**
         * Token returned by Diff.getChangePayload and looked for by the three-argument
         * onBindViewHolder.
         */
        const val PAYLOAD_PRICE_UPDATE = "PAYLOAD_PRICE_UPDATE"
    }

    /**
     * ChinextUiItem is sealed, so this when is exhaustive and every item maps to exactly one of
     * the two view types.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ChinextUiItem.Normal -> VT_NORMAL
            is ChinextUiItem.Coming -> VT_COMING
        }

    /**
     * Only VT_COMING gets a ComingViewHolder, because only those rows need somewhere to keep a
     * timer; any other view type falls through to the plain list layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VT_COMING) {
            val v = inflater.inflate(R.layout.item_chinext_new_item, parent, false)
            ComingViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.item_chinext_list_item, parent, false)
            BaseViewHolder(v)
        }
    }

    /**
     * The cast in the Coming branch relies on onCreateViewHolder having built a ComingViewHolder
     * for VT_COMING.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChinextUiItem.Normal -> bindNormal(holder, item.data)
            is ChinextUiItem.Coming -> bindComing(holder as ComingViewHolder, item.data)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The partial path is taken only for Normal rows carrying the price token; for example, a
        // price moving from "1.0" to "1.1" rewrites tvClose, tvVol and tvChange and leaves the
        // symbol and icon as they are. Anything else falls back to a full bind.
        if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_PRICE_UPDATE) &&
            getItemViewType(position) == VT_NORMAL
        ) {
            val item = getItem(position) as ChinextUiItem.Normal
            val data = item.data
            // 只更新价格 / 涨幅 / 成交额（不影响文案/图标/定时器）
            updatePriceAndChange(
                holder,
                data.product_name,
                data.price,
                data.price_change,
                data.turnover
            )
            // Returning here skips the full rebind, so the icon is not reloaded on every price
            // tick.
            return
        }
        // 全量绑定
        onBindViewHolder(holder, position)
    }

    /**
     * 绑定普通 item：增长榜 / 热门 / 新币
     */
    private fun bindNormal(holder: BaseViewHolder, item: IChinextResponse) {
        // Only these three subtypes set text and icon; any other IChinextResponse skips them but
        // still gets the click listener below.
        when (item) {
            is IncreasesResponseItem -> {
                // Dashes become slashes, so "BTC-USDT" is shown as "BTC/USDT".
                holder.setText(
                    R.id.tvSymbol,
                    item.product_name.replace("-", "/")
                )
                // 图标
                loadCircleImage(holder.getView(R.id.ivLogo), item.icon)

                updatePriceAndChange(
                    holder,
                    item.product_name,
                    item.price,
                    item.price_change,
                    item.turnover
                )
            }

            is HotsResponseItem -> {
                holder.setText(
                    R.id.tvSymbol,
                    item.product_name.replace("-", "/")
                )
                // A null or empty icon falls back to CoinData.getCoinLogo(coin_name), and the logo
                // is loaded only when that lookup gives a non-null URL.
                val iconUrl = item.icon.orEmpty().ifEmpty { CoinData.getCoinLogo(item.coin_name) }
                if (iconUrl != null) {
                    loadCircleImage(holder.getView(R.id.ivLogo), iconUrl)
                }
                updatePriceAndChange(
                    holder,
                    item.product_name,
                    item.price,
                    item.price_change,
                    item.turnover
                )
            }

            is NewsResponseItem -> {
                holder.setText(
                    R.id.tvSymbol,
                    item.product_name.replace("-", "/")
                )
                loadCircleImage(holder.getView(R.id.ivLogo), item.icon)

                updatePriceAndChange(
                    holder,
                    item.product_name,
                    item.price,
                    item.price_change,
                    item.turnover

                )
            }
        }

        holder.itemView.setOnClickListener { onNormalClick(item) }
    }

    /**
     * 绑定“敬请期待”item
     */
    private fun bindComing(holder: ComingViewHolder, data: IChinextResponse) {
        // A reused holder may still own a running timer from its previous item; cancelling it
        // first keeps two timers from writing text_close.
        holder.timer?.cancel()
        holder.timer = null

        // Non-UpComming data only gets a symbol and a click listener, so the other views keep
        // whatever the previous binding left in them.
        if (data !is UpCommingsResponseItem) {
            holder.setText(R.id.tvSymbol, data.product_name.replace("-", "/"))
            holder.itemView.setOnClickListener { onComingClick(data) }
            return
        }

        holder.setText(
            R.id.tvSymbol,
            data.product_name.replace("-", "/")
        )
        data.icon?.let {
            loadCircleImage(holder.getView(R.id.ivLogo), it)
        }

        // 10 位为秒级时间戳，转换为毫秒
        val timeRaw = data.online_time.trim().toLongOrNull() ?: 0L
        // A ten-digit trimmed string counts as seconds, so "1234567890" becomes 1234567890000 ms;
        // other lengths are taken as milliseconds already. Unparsable text becomes 0, which is not
        // after now, so the row shows as already online.
        val onlineMillis = if (data.online_time.trim().length == 10) {
            timeRaw * 1000
        } else {
            timeRaw
        }
        val now = System.currentTimeMillis()

        if (onlineMillis <= now) {
            // 已经上线：展示 price + vol
            val decimal = CoinData.findSpotBySymbol(data.product_name)
                ?.price_precision
                ?: 2
            holder.setText(
                R.id.text_close,
                NumberUtils.formatCS(
                    DoubleFormatUtils.parseDoubleSafely(data.price),
                    decimal
                )
            )
            // A null or empty turnover is shown as zero volume.
            val turnoverStr = data.turnover?.takeIf { it.isNotEmpty() }
                ?: "0.0"
            val turnoverNum = BigDecimal(turnoverStr)
            holder.setText(
                R.id.tvVol,
                context.getString(R.string.coin_trade_24_vol) + ": " +
                        NumberUtils.formatVolume(turnoverNum, 2)
            )

            // The background and colour are reset explicitly because a reused holder may still
            // carry the countdown styling.
            holder.getView<View>(R.id.text_close).setBackgroundColor(Color.TRANSPARENT)
            holder.setTextColor(
                R.id.text_close,
                context.getColor(R.color.colorTextPrimary)
            )
        } else {
            // 未上线：展示倒计时
            holder.getView<View>(R.id.text_close).setBackgroundResource(R.drawable.shape_bg_main_color_4)
            holder.setTextColor(
                R.id.text_close,
                context.getColor(R.color.main_color)
            )
            // Before launch, tvVol shows the launch time instead of a volume.
            holder.setText(
                R.id.tvVol,
                DateUtil.formatYYDDMdHms(onlineMillis)
            )

            // diff is positive here because this branch runs only when onlineMillis is after now.
            val diff = onlineMillis - now
            // The first value is written at once, so the row does not wait a second for the first
            // tick.
            holder.setText(
                R.id.text_close,
                formatMillisToDHMS(diff)
            )

            // Ticks every second. onFinish only writes zeros; the row switches to the price view
            // only on its next full bind.
            holder.timer = object : CountDownTimer(diff, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    holder.setText(
                        R.id.text_close,
                        formatMillisToDHMS(millisUntilFinished)
                    )
                }

                override fun onFinish() {
                    holder.setText(
                        R.id.text_close,
                        "00:00:00"
                    )
                }
            }.start()
        }

        // The change badge is updated in both branches, including for rows that have not launched
        // yet.
        updateChange(
            holder,
            data.price_change
        )

        holder.itemView.setOnClickListener { onComingClick(data) }
    }

    /**
     * Splits the remaining seconds into days, hours, minutes and seconds. For example, 90061000 ms
     * is 90061 s, which gives "1Day 01:01:01", and 59000 ms gives "00:00:59". Negative input is
     * clamped to 0 and gives "00:00:00".
     */
    private fun formatMillisToDHMS(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis).coerceAtLeast(0L)
        val days = seconds / (24 * 3600)
        val hours = (seconds % (24 * 3600)) / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (days > 0) {
            String.format("%dDay %02d:%02d:%02d", days, hours, minutes, secs)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        }
    }

    /**
     * 更新涨跌幅
     */
    private fun updateChange(
        holder: BaseViewHolder,
        priceChange: String,
    ) {
        // priceChange is a ratio, so 0.0523 is scaled to 5.23 and shown with a "+" prefix. Zero
        // also gets "+", and only negative values carry their own minus sign.
        val change = DoubleFormatUtils.parseDoubleSafely(priceChange)
        val sign = if (change >= 0) "+" else ""

        holder.setText(
            R.id.tvChange,
            sign + NumberUtils.formatScale(change * 100, 2) + "%"
        )
        val bgRes = holder.getView<View>(R.id.tvChange)
        // Exactly zero is grey, positive is green and negative is red.
        when {
            change == 0.0 -> bgRes.setBackgroundResource(R.drawable.shape_bg_8d8d8d_2)
            change > 0 ->   bgRes.setBackgroundResource(R.drawable.shape_bg_green_2)
            else ->         bgRes.setBackgroundResource(R.drawable.shape_bg_red_2)
        }
    }

    /**
     * 更新价格和涨跌幅
     */
    private fun updatePriceAndChange(
        holder: BaseViewHolder,
        symbol: String,
        price: String,
        priceChange: String,
        turnover: String?,
    ) {
        // This method is shared by the full and payload binds and touches only tvClose, tvVol and
        // tvChange.
        val decimal = CoinData.findSpotBySymbol(symbol)
            ?.price_precision
            ?: 2  // 默认保留 2 位

        holder.setText(
            R.id.tvClose,
            NumberUtils.formatCS(
                DoubleFormatUtils.parseDoubleSafely(price),
                decimal
            )
        )

        // A null or empty turnover becomes "0.0" before it is parsed as a BigDecimal.
        val turnoverStr = turnover?.takeIf { it.isNotEmpty() } ?: "0.0"
        holder.setText(
            R.id.tvVol,
            context.getString(R.string.coin_trade_24_vol) + ": " +
                    NumberUtils.formatVolume(BigDecimal(turnoverStr), 2)
        )

        updateChange(holder, priceChange)
    }

    /**
     * 复用 ViewHolder 时，停止定时器
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        // Stops the countdown before the holder is reused, so a ticking timer cannot write into a
        // row that shows another item.
        if (holder is ComingViewHolder) {
            holder.timer?.cancel()
            holder.timer = null
        }
        super.onViewRecycled(holder)
    }

    /**
     * 防止定时器内存泄漏
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancels the timers of the holders that are still attached as children when the adapter
        // is removed.
        for (i in 0 until recyclerView.childCount) {
            val vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (vh is ComingViewHolder) {
                vh.timer?.cancel()
                vh.timer = null
            }
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * 即将上线 ViewHolder
     */
    class ComingViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Set only by bindComing and cleared by rebind, recycle or detach.
         */
        var timer: CountDownTimer? = null
    }

    /**
     * DiffUtil：比较两条数据是否相同（业务主键：product_name）
     */
    object Diff : DiffUtil.ItemCallback<ChinextUiItem>() {
        /**
         * Identity is product_name, so a Normal and a Coming item with the same name count as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: ChinextUiItem, newItem: ChinextUiItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChinextUiItem, newItem: ChinextUiItem): Boolean =
            oldItem == newItem

        /**
         * A payload is returned only for Normal-to-Normal changes in the three price fields; every
         * other content difference returns null, which causes a full rebind.
         */
        override fun getChangePayload(oldItem: ChinextUiItem, newItem: ChinextUiItem): Any? {
            if (oldItem is ChinextUiItem.Normal && newItem is ChinextUiItem.Normal) {
                val o = oldItem.data
                val n = newItem.data
                // The fields are compared as strings, so "1.0" versus "1.00" counts as a change.
                val changed =
                        o.price != n.price ||
                        o.price_change != n.price_change ||
                        o.turnover != n.turnover
                if (changed) return PAYLOAD_PRICE_UPDATE
            }
            // COMING 或者其他字段变化，走全量刷新
            return null
        }
    }
}
