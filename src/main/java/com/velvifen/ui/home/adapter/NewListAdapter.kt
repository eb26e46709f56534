/*
 * Binds list rows for coins that are coming up or already listed. Each row shows the listing time,
 * the signed price change on a coloured badge, the pair name and a circular icon. While the
 * listing time is still ahead, the row also shows a per-second countdown. convert does all the
 * binding for a row: it turns the listing time into milliseconds, then starts a CountDownTimer
 * stored under the holder in timers. onViewRecycled cancels and removes that entry, so a reused
 * holder is not driven by two of this adapter's timers at once.
 */
package com.velvifen.ui.home.adapter

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.home.HotListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

/**
 * Each holder's countdown is kept in timers, so a rebind or recycle cancels that holder's own
 * timer only.
 */
class NewListAdapter : BaseQuickAdapter<HotListBean, BaseViewHolder>(R.layout.adapter_market_new_list_item) {
    private var data: OverviewResponse? = null
    private var currentTime: Long = 0
    private var onlineTime: Long = 0
    private var timer: CountDownTimer? = null
    private val timers = HashMap<BaseViewHolder, CountDownTimer>()
    
    @Synchronized
    override fun convert(helper: BaseViewHolder, item: HotListBean) {
        currentTime = System.currentTimeMillis()

        // A 10-digit value is read as epoch seconds and scaled to milliseconds, so 1234567890
        // becomes 1234567890000. Values of any other length are used as milliseconds already.
        onlineTime = if (item.online_time.toString().length == 10) {
            item.online_time * 1000
        } else {
            item.online_time
        }

        // update status
        if (currentTime >= onlineTime) {
            helper.setText(R.id.text_price, DateUtil.formatMdHms(onlineTime))
            helper.setGone(R.id.text_close, false)
        } else {
            helper.setText(R.id.text_price, DateUtil.formatMdHms(onlineTime))
            helper.setGone(R.id.text_close, true)
        }
        
        val priceChange = DoubleFormatUtils.parseDoubleSafely(item.price_change)
        // Changes of zero or more get a leading plus, so 0.0123 is scaled to 1.23 and shown as
        // +1.23%. Negative values get no added sign.
        val rateText = "${if (priceChange >= 0) "+" else ""}${NumberUtils.formatScale(priceChange * 100, 2)}%"
        helper.setText(R.id.text_chg, rateText)
        
        if (priceChange == 0.0) {
            helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_8d8d8d_2)
        } else if (priceChange > 0.0) {
            helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_green_2)
        } else if (priceChange < 0.0) {
            helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_red_2)
        }
        
        helper.setText(R.id.text_symbol_first, if (item.product_type == 1) {
            item.product_name.replace("-", "/")
        } else {
            item.product_name
        })
        
        helper.setText(R.id.text_vol, R.string.home_coin_type_spot)
        Glide.with(mContext)
            .load(item.icon)
            .transform(CircleCrop())
            .into(helper.getView<ImageView>(R.id.img_coin))

        synchronized(Any()) {
            val residualTime = onlineTime - currentTime
            // The holder's earlier timer is cancelled before a new one starts, so a rebound holder
            // gets no more ticks for its previous row. When the coin is already listed, the
            // residual is zero or negative and CountDownTimer finishes at once without ticking.
            timers.remove(helper)?.cancel()
            timer = object : CountDownTimer(residualTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    helper.setText(R.id.text_close, formatSecondsToDHMS(millisUntilFinished))
                }

                override fun onFinish() {}
            }.start()
            timer?.let { timers[helper] = it }
        }
    }

    /**
     * Splits a millisecond count into whole days, hours, minutes and seconds, dropping leftover
     * milliseconds. For example, 90061000 gives 1Day 01:01:01, and 3725000 gives 01:02:05 with no
     * day part.
     */
    fun formatSecondsToDHMS(millisUntilFinished: Long): String {
        val totalSeconds = millisUntilFinished / 1000 // Convert milliseconds to seconds

        val days = totalSeconds / 86400     // Calculate days (86400 seconds in a day)
        val hours = (totalSeconds % 86400) / 3600  // Calculate remaining hours (3600 seconds in an hour)
        val minutes = (totalSeconds % 3600) / 60   // Calculate remaining minutes (60 seconds in a minute)
        val seconds = totalSeconds % 60            // Calculate remaining seconds

        return if (days > 0) {
            String.format("%dDay %02d:%02d:%02d", days, hours, minutes, seconds) // Format for days
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds) // Format for hours, minutes, and seconds
        }
    }

    /**
     * Cancels the recycled holder's timer and clears the timer field.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        timers.remove(holder)?.cancel()
        timer = null
    }
}
