/*
 * Fills new-listing rows with the coin name, the product name with "/" in place of "-", a
 * circle-cropped Glide icon, one chip per comma-separated tag and a live countdown to online_time.
 * Each holder's CountDownTimer is kept in timers so that rebinding or recycling that holder
 * cancels its old countdown before another writes to the same views. timer holds only the most
 * recently started countdown.
 */
package com.velvifen.adapter

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.home.NewCoinLaunchedListBean

class HomeNewCoinListAdapter :
    BaseQuickAdapter<NewCoinLaunchedListBean, BaseViewHolder>(R.layout.adapter_home_new_coin_list_item) {

    private var timer: CountDownTimer? = null
    /**
     * This map holds one running countdown per view holder and is cleared entry by entry on rebind
     * and on recycle.
     */
    private val timers = HashMap<BaseViewHolder, CountDownTimer>()
    private var onlineTime = 0L
    private var currentTime = 0L

    override fun convert(helper: BaseViewHolder, item: NewCoinLaunchedListBean) {
        helper.setText(R.id.text_symbol_first, item.coin_full_name)
        // "BTC-USDT" is shown as "BTC/USDT"; a name without "-" is shown unchanged.
        helper.setText(R.id.text_symbol, if (item.product_name.contains("-")) item.product_name.replace("-", "/") else item.product_name)

        Glide.with(mContext).load(item.icon).transform(CircleCrop()).into(helper.getView<ImageView>(R.id.image_coin))

        // An empty tag string still splits to one empty entry, which gives a single blank chip.
        val tagList = item.tag.split(",")
        val tagContainer = helper.getView<View>(R.id.ll_tag) as LinearLayout
        addTagsToContainer(tagContainer, tagList)

        currentTime = System.currentTimeMillis()
        // online_time is in seconds and is scaled to milliseconds before subtracting now. A
        // listing 90 s away gives 90000. A time already passed gives a non-positive duration, and
        // CountDownTimer then calls onFinish straight away.
        val seconds = item.online_time.toLong() * 1000 - System.currentTimeMillis()

        // Cancelling first stops an earlier countdown on this recycled holder from overwriting the
        // new row's digits.
        timers.remove(helper)?.cancel()
        timer = object : CountDownTimer(seconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This runs about once per 1000 ms interval with the time remaining.
                formatSecondsToDHMS(helper, millisUntilFinished)
            }

            override fun onFinish() {
                helper.setText(R.id.tvHours, "00")
                helper.setText(R.id.tvMinutes, "00")
                helper.setText(R.id.tvSeconds, "00")
            }
        }.start()
        timer?.let { timers[helper] = it }
    }

    /**
     * Whole days are removed before hours are shown: 90061000 ms is 90061 s, which displays as
     * 01:01:01, and the day is not displayed.
     */
    fun formatSecondsToDHMS(helper: BaseViewHolder, millisUntilFinished: Long) {
        val totalSeconds = millisUntilFinished / 1000
        val days = totalSeconds / (24 * 60 * 60)
        val hours = (totalSeconds % (24 * 60 * 60)) / (60 * 60)
        val minutes = (totalSeconds % (60 * 60)) / 60
        val seconds = totalSeconds % 60

        helper.setText(R.id.tvHours, String.format("%02d", hours))
        helper.setText(R.id.tvMinutes, String.format("%02d", minutes))
        helper.setText(R.id.tvSeconds, String.format("%02d", seconds))
    }

    /**
     * Recycling drops and cancels this holder's countdown so it stops touching views that another
     * item may reuse.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // 当 ViewHolder 被回收时，取消定时器
        timers.remove(holder)?.cancel()
        timer = null
    }

    private fun addTagsToContainer(container: LinearLayout, tags: List<String>) {
        // Recycled rows still hold the previous item's chips, so they are cleared before adding
        // new ones.
        container.removeAllViews()
        for (tag in tags) {
            val textView = TextView(mContext).apply {
                text = tag
                textSize = 12f
                // 设置文字颜色
                setTextColor(mContext.getColor(R.color.color_8D8D8D))
                background = ContextCompat.getDrawable(context, R.drawable.shape_bg_ff_262729_2)
                setPadding(dpToPx(4), dpToPx(1), dpToPx(4), dpToPx(1))
                // 设置布局参数
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMarginEnd(dpToPx(8))
                }
            }
            container.addView(textView)
        }
    }

    // dp 转 px
    private fun dpToPx(dp: Int): Int {
        // The result is truncated to an integer: 4 dp at density 2.75 gives 11 px.
        val density = mContext.resources.displayMetrics.density
        return (dp * density).toInt()
    }

}
