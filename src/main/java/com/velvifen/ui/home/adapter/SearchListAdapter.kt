/*
 * Binds ranked search-result rows for several market types. For each item type it takes the
 * display precision, a quote-to-USDT factor and the listing time from CoinData. It then shows
 * either the converted price or, for spot-type rows whose listing time is still ahead, a
 * per-second countdown. Timers live in timerMap, keyed by adapter position: convert cancels the
 * timer at a row's position before rebinding, and onViewRecycled cancels and removes it. Timer
 * callbacks compare the holder's current position with the one captured at bind time, so a holder
 * that moved to another row is not rewritten.
 */
package com.velvifen.ui.home.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.home.SearchTabType
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class SearchListAdapter(val tabType: SearchTabType) : BaseQuickAdapter<OptionalListBean, BaseViewHolder>(R.layout.adapter_market_rank_list_item) {
    private var data: OverviewResponse? = null
    private var currentTime: Long = 0
    private var onlineTime: Long = 0
    private var timer: CountDownTimer? = null
    private val timerMap = SparseArray<CountDownTimer>()

    override fun convert(helper: BaseViewHolder, item: OptionalListBean) {
        val pos = helper.adapterPosition
        // Stops any countdown left at this position from an earlier bind. The map entry itself is
        // replaced below only if a new countdown starts.
        timerMap[pos]?.cancel()

        val headerLayoutCount = getHeaderLayoutCount()
        val priceF = DoubleFormatUtils.parseDoubleSafely(item.price)
        val priceChange = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        // Rank starts at one and skips header rows: with one header, the first data row sits at
        // position 1 and shows rank 1.
        helper.setText(R.id.text_rank, (helper.bindingAdapterPosition + 1 - headerLayoutCount).toString())
        val conversionPrice: Double = CoinData.getAssetUnitRate()
        val currencySymbol = CurrencySymbolUtil.getSymbol()

        var scale = 2
        var usdtPrice = 1.0
        // Both times are reset to zero on every bind. Rows of types 2 and 3, and spot rows with no
        // CoinData match, then compare 0 >= 0 and take the price branch rather than inheriting a
        // countdown from the previous row.
        currentTime = 0
        onlineTime = 0
        when (item.type) {
            1 -> {
                // spot
                val bean = CoinData.findSpotBySymbol(item.symbol.toString())
                if (null != bean) {
                    currentTime = System.currentTimeMillis()

                    // A 10-digit listing time is read as epoch seconds and scaled to milliseconds;
                    // any other length is taken as milliseconds.
                    onlineTime = if (bean.fix_time_online.toString().length == 10) {
                        bean.fix_time_online * 1000
                    } else {
                        bean.fix_time_online
                    }

                    scale = bean.price_precision
                }

                // The text after the first hyphen is taken as the quote coin. When it is not USDT,
                // that coin's USDT spot price becomes the multiplier, so A-B is priced through
                // B-USDT, with 1.0 used if no price is known.
                val split = item.symbol?.split("-")
                if (split?.get(1) != "USDT") {
                    usdtPrice = CoinData.getSpotPrice("${split?.get(1)}-USDT")?.toDouble() ?: 1.0
                }
            }
            2 -> {
                // futures
                val bean = CoinData.findCurrencyBySymbol(item.symbol.toString())
                if (null != bean) {
                    scale = bean.price_precision
                }
            }
            // Type 5 takes its listing time, precision and quote factor in the same way as spot
            // type 1.
            5 -> {
                val findSpot = CoinData.findSpotBySymbol(item.symbol.toString())
                if (null != findSpot) {
                    currentTime = System.currentTimeMillis()

                    if (findSpot.fix_time_online.toString().length == 10) {
                        onlineTime = findSpot.fix_time_online * 1000
                    } else {
                        onlineTime = findSpot.fix_time_online
                    }

                    scale = findSpot.price_precision
                }

                val split = item.symbol?.split("-")
                if (split?.get(1) != "USDT") {
                    usdtPrice = CoinData.getSpotPrice("${split?.get(1)}-USDT")?.toDouble() ?: 1.0
                }
            }
            3 -> {
                val bean = CoinData.findBaseBySymbol(item.symbol.toString())
                if (null != bean) {
                    scale = bean.price_precision
                }
            }
        }

        // update price and status
        when (item.type) {
            1, 5 -> {
                if (currentTime >= onlineTime) {
                    // The shown price is raw price times asset unit rate times quote factor, to
                    // two places. For example, 0.05 with a factor of 2000 and a rate of 1.0 gives
                    // 100. text_close shows the raw price at the pair's own precision, with its
                    // background cleared.
                    helper.setText(R.id.text_price, currencySymbol + NumberUtils.formatCS(priceF * conversionPrice * usdtPrice, 2))
                    helper.setText(R.id.text_close, NumberUtils.formatCSZero(priceF, scale)).setBackgroundRes(R.id.text_close, 0)
                        .setTextColor(
                            R.id.text_close, mContext.getColor(R.color.c_l_0b_n_ff)
                        )
                } else {
                    helper.setText(R.id.text_price, DateUtil.formatMdHms(onlineTime))
                    val residualTime = onlineTime - currentTime
                    // The timer is stored under the bind position, so the next bind or recycle at
                    // that position can cancel it.
                    timerMap.put(pos, object : CountDownTimer(residualTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Ticks only write while the holder still sits at the position it was
                            // bound for, so a holder recycled to another row is left alone.
                            if (helper.adapterPosition == pos) {
                                helper.setText(R.id.text_close, formatSecondsToDHMS(millisUntilFinished)).setBackgroundRes(R.id.text_close, R.drawable.shape_bg_main_color_4)
                                    .setTextColor(R.id.text_close, mContext.getColor(R.color.main_color))
                            }
                        }

                        // When the listing time arrives, the row switches to the same price
                        // display as the listed branch, using values captured at bind time.
                        override fun onFinish() {
                            if (helper.adapterPosition == pos) {
                                helper.setText(R.id.text_price, currencySymbol + NumberUtils.formatCS(priceF * conversionPrice * usdtPrice, 2))
                                helper.setText(R.id.text_close, NumberUtils.formatCSZero(priceF, scale)).setBackgroundRes(R.id.text_close, 0)
                                    .setTextColor(
                                        R.id.text_close, mContext.getColor(R.color.c_l_0b_n_ff)
                                    )
                            }
                        }
                    }.start())
                }
            }

            else -> {
                // Types 2 and 3, and any other type, never count down and always show the
                // converted price.
                helper.setText(R.id.text_price, currencySymbol + NumberUtils.formatCS(priceF * conversionPrice * usdtPrice, 2))
                helper.setText(R.id.text_close, NumberUtils.formatCSZero(priceF, scale)).setBackgroundRes(R.id.text_close, 0)
                    .setTextColor(
                        R.id.text_close, mContext.getColor(R.color.c_l_0b_n_ff)
                    )
            }
        }

        val rateText = "${if (priceChange >= 0) "+" else ""}${NumberUtils.formatScale(priceChange * 100, 2)}%"
        helper.setText(R.id.text_chg, rateText)

        // Only spot-type rows, types 1 and 5, swap hyphens for slashes in the name.
        helper.setText(R.id.text_symbol_first, if (item.type == 1 || item.type == 5) {
            item.symbol!!.replace("-", "/")
        } else {
            item.symbol
        })

        if (priceChange == 0.0) {
            helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_8d8d8d_2)
        } else if (priceChange > 0.0) {
            helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_green_2)
        } else if (priceChange < 0.0) {
            helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_red_2)
        }

        helper.setText(
            R.id.text_vol, mContext.getString(
                when (item.type) {
                    1 -> R.string.home_coin_type_spot
                    2 -> {
                        R.string.prep
                    }

                    else -> {
                        R.string.cm_prep
                    }
                }
            )
        )

        // Spot-type icons are looked up by the base coin, which is the text before the first
        // hyphen. Other types load the item's own icon and show a placeholder while it loads.
        if (item.type == 1 || item.type == 5) {
            Glide.with(mContext)
                .load(CoinData.getCoinLogo(item.symbol!!.substringBefore("-")))
                .transform(CircleCrop())
                .into(helper.getView<ImageView>(R.id.img_coin))
        } else {
            Glide.with(mContext)
                .load(item.icon)
                .transform(CircleCrop())
                .placeholder(R.drawable.icon_uzx_80)
                .into(helper.getView<ImageView>(R.id.img_coin))
        }

        // On the ChiNext tab the type label is hidden and the ChiNext flag is shown; every other
        // tab does the reverse.
        if (tabType == SearchTabType.ChiNext) {
            helper.setGone(R.id.text_vol, false)
            helper.setGone(R.id.chiNextFlag, true)
        } else {
            helper.setGone(R.id.text_vol, true)
            helper.setGone(R.id.chiNextFlag, false)
        }
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, adding a day prefix only
     * from 86400 seconds up. For example, 3725000 gives 01:02:05.
     */
    fun formatSecondsToDHMS(millisUntilFinished: Long): String {
        val totalSeconds = millisUntilFinished / 1000 // Convert milliseconds to seconds

        val days = totalSeconds / 86400     // Calculate days (86400 seconds in a day)
        val hours =
            (totalSeconds % 86400) / 3600  // Calculate remaining hours (3600 seconds in an hour)
        val minutes = (totalSeconds % 3600) / 60   // Calculate remaining minutes (60 seconds in a minute)
        val seconds = totalSeconds % 60            // Calculate remaining seconds

        return if (days > 0) {
            String.format("%dDay %02d:%02d:%02d", days, hours, minutes, seconds) // Format for days
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds) // Format for hours, minutes, and seconds
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The timer is found by the holder's current adapter position, the same key convert used
        // to store it.
        val pos = holder.adapterPosition
        timerMap[pos]?.cancel()
        timerMap.remove(pos)
    }
}
