/*
 * Binds trial-account entries with their amounts, note, and creation and expiry times, plus a
 * status badge. For any status other than 2, 3 or 4, the badge counts down live to expiry. Each
 * countdown is a CountDownTimer stored both per holder and per adapter position. cancelTimer
 * clears both records, and it runs at the start of every bind and when a holder is recycled.
 */
package com.velvifen.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.ExperienceListData
import com.velvifen.utils.DateUtil

class ExperienceListAdapter :
    BaseQuickAdapter<ExperienceListData, BaseViewHolder>(R.layout.adapter_trial_account_list_item) {

    /**
     * Running countdowns keyed by the adapter position they were started at.
     */
    private val timerMap = SparseArray<CountDownTimer>()

    /**
     * The map cancelTimer uses to find a holder's timer; the same timer object is then removed
     * from timerMap so the two maps stay in step.
     */
    private val holderTimers = HashMap<BaseViewHolder, CountDownTimer>()

    /**
     * Does nothing if the holder has no recorded timer.
     */
    private fun cancelTimer(holder: BaseViewHolder) {
        val timer = holderTimers.remove(holder) ?: return
        timer.cancel()
        val index = timerMap.indexOfValue(timer)
        if (index >= 0) timerMap.removeAt(index)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ExperienceListData) {
        // Captured before the timer starts so its callbacks can compare it with the holder's
        // position at tick time; if the holder has moved or been rebound, the update is skipped.
        val adapterPosition = helper.adapterPosition

        // 取消之前的定时器
        cancelTimer(helper)

        helper.setText(R.id.tvAmountOne, item.amount + "/")
            .setText(R.id.tvUseAmount, item.use_amount).setText(R.id.tvTitle, item.note)
            .setText(R.id.tvTime1, DateUtil.formatyMdHms(item.created))
            .setText(R.id.tvTime2, DateUtil.formatyMdHms(item.expired))
        // Statuses 3, 4 and 2 show fixed badges: timeout in red, returned in gray, and finished in
        // the main colour. Any other status is checked against the expiry time.
        if (item.status == 3) {
            helper.getView<LinearLayout>(R.id.layoutTime).setBackgroundResource(R.drawable.shape_bg_color_f04940_26_4);
            helper.setText(R.id.tvTime, mContext.getString(R.string.text_status_timeout))
            helper.getView<ImageView>(R.id.image_clock).setBackgroundResource(R.drawable.svg_icon_clock_red)
            helper.setTextColor(R.id.tvTime, mContext.getColor(R.color.color_F04940))
        } else if (item.status == 4) {

            helper.getView<LinearLayout>(R.id.layoutTime).setBackgroundResource(R.drawable.shape_bg_color_8d8d8d_4d_4);
            helper.setText(R.id.tvTime, mContext.getString(R.string.text_status_back))
            helper.getView<ImageView>(R.id.image_clock).setBackgroundResource(R.drawable.svg_icon_clock_gray)
            helper.setTextColor(R.id.tvTime, mContext.getColor(R.color.color_8D8D8D))

        } else if (item.status == 2) {
            helper.getView<LinearLayout>(R.id.layoutTime)
                .setBackgroundResource(R.drawable.shape_bg_main_color_4)
            helper.setText(R.id.tvTime, mContext.getString(R.string.text_status_finish))
            helper.getView<ImageView>(R.id.image_clock).setBackgroundResource(R.drawable.svg_icon_clock)
            helper.setTextColor(R.id.tvTime, mContext.getColor(R.color.main_color))
        } else {


            // If this is zero or negative, the entry has already expired, so it gets the red
            // timeout badge and no timer is started.
            val remainingTime = DateUtil.getTimeMillis(item.expired) - System.currentTimeMillis()
            if (remainingTime > 0) {
                helper.getView<LinearLayout>(R.id.layoutTime)
                    .setBackgroundResource(R.drawable.shape_bg_main_color_4)
                helper.getView<ImageView>(R.id.image_clock).setBackgroundResource(R.drawable.svg_icon_clock)
                helper.setTextColor(R.id.tvTime, mContext.getColor(R.color.main_color))
                // 创建并启动定时器
                val timer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // A destroyed Activity context makes the timer stop itself; a context that
                        // is not an Activity never triggers this check.
                        if ((mContext as? Activity)?.isDestroyed == true) {
                            cancel()
                            return
                        }
                        // 确保只更新当前位置的视图
                        if (helper.adapterPosition == adapterPosition) {
                            helper.setText(R.id.tvTime, formatSecondsToDHMS(millisUntilFinished))
                        }
                    }

                    override fun onFinish() {
                        // 确保只更新当前位置的视图
                        if (helper.adapterPosition == adapterPosition) {
                            helper.getView<LinearLayout>(R.id.layoutTime)
                                .setBackgroundResource(R.drawable.shape_bg_color_f04940_26_4);
                            helper.setText(R.id.tvTime, mContext.getString(R.string.text_status_timeout))
                            helper.getView<ImageView>(R.id.image_clock).setBackgroundResource(R.drawable.svg_icon_clock_red)
                            helper.setTextColor(R.id.tvTime, mContext.getColor(R.color.color_F04940))
                        }
                    }

                }.start()

                timerMap.put(adapterPosition, timer)
                holderTimers[helper] = timer
            } else {
                helper.getView<LinearLayout>(R.id.layoutTime)
                    .setBackgroundResource(R.drawable.shape_bg_color_f04940_26_4);
                helper.setText(R.id.tvTime, mContext.getString(R.string.text_status_timeout))
                helper.getView<ImageView>(R.id.image_clock).setBackgroundResource(R.drawable.svg_icon_clock_red)
                helper.setTextColor(R.id.tvTime, mContext.getColor(R.color.color_F04940))
            }
        }
    }


    /**
     * Hours are total hours, not wrapped at 24: 3,725,000 ms gives 01:02:05 and 90,000 seconds
     * gives 25:00:00. Partial seconds are dropped, so 1,999 ms shows 00:00:01.
     */
    fun formatSecondsToDHMS(millisUntilFinished: Long): String {
        val totalSeconds = millisUntilFinished / 1000
        val days = totalSeconds / (24 * 3600)
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    
    /**
     * Stops the countdown when the holder is recycled, so it no longer writes into views reused
     * for another item.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Looks up the timer by the holder it was started for.
        cancelTimer(holder)
    }
}
