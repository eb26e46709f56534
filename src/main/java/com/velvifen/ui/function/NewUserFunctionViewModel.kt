/*
 * Drives a new-user activity screen for data binding. getActInfo loads the activity info, caches
 * and publishes it, then starts a countdown. The countdown writes zero-padded day, hour, minute,
 * second and millisecond strings into observable fields. Logged-in users count down to the
 * activity end time and others to seven days from now. When time runs out, the shared
 * isNewbieNewUser flag is cleared. shareClick fetches the user's avatar and the share info in
 * parallel and shares only after both have settled.
 */
package com.velvifen.ui.function

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.entity.newbie.NewbieBean
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.cacheNewbieBean
import com.velvifen.utils.getUser
import com.velvifen.viewmodel.getNewbieInfo
import com.velvifen.viewmodel.getShareInfo
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class NewUserFunctionViewModel : BusinessViewModel() {
    val day = ObservableField("00")
    val hour = ObservableField("00")
    val min = ObservableField("00")
    val second = ObservableField("00")
    val millSecond = ObservableField("000")

    /**
     * Set only by a successful avatar load in shareClick; a failed load leaves any earlier value,
     * which is null on the first click.
     */
    private var avatarBitmap: Bitmap? = null
    val newbieBean = ObservableField<NewbieBean>()

    /**
     * The shared isCurrentLogin, which NewUserFunctionActivity.onResume keeps up to date.
     */
    val isLogin = isCurrentLogin
    /**
     * Same ObservableBoolean instance as the top-level isNewbieNewUser, so a change made through
     * either name is seen through both.
     */
    val isNewUser = isNewbieNewUser

    fun getActInfo() {
        showLoading()
        // On failure, shows a retry view whose click calls getActInfo again.
        getNewbieInfo({
            showContentView()
            cacheNewbieBean(it)
            newbieBean.set(it)
            if (MyApplication.app.isLogin()) {
                startCountdown(it.activity_end_time)
            } else {
                // The seven-day target is recomputed from the current time on each call, so it
                // moves forward with every reload.
                startCountdown(getTimestampAfterSevenDays())
            }
        }, { code, msg ->
            showNetErrorClick {
                getActInfo()
            }
        })
    }

    //新人学习
    fun newbieStudyClick(context: Context) {
        OpenActUtils.openWebActNewWithToken(
            context,
            R.string.activity_rules,
            "trialRules?",
            false
        )
    }

    // 新人分享
    @SuppressLint("CheckResult")
    fun shareClick(context: Context) {
        showLoading()
        var avatarDone = false
        // These two locals let whichever callback finishes second start the share. If the share
        // info arrives first, pendingShare is stored and later invoked from the Glide callback. If
        // the avatar settles first, the check after building pendingShare invokes it at once.
        var pendingShare: (() -> Unit)? = null
        Glide.with(context).asBitmap().load(getUser()?.avatar)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), CircleCrop())
            )
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // The avatar loads asynchronously, so the share waits until it has loaded
                    // or failed.
                    avatarBitmap = resource
                    avatarDone = true
                    pendingShare?.invoke()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    avatarDone = true
                    pendingShare?.invoke()
                }
            })
        // On failure the loading view is hidden and no share is made.
        getShareInfo({
            showContentView()
            val email = it.email
            val invitation_code = it.invitation_code
            val rewardText = "${it.reward_amount} USDT"
            val experienceText = "${it.experience_amount} USDT"
            val invitation_url = it.invitation_url
            pendingShare = {
            ContractUtil.doShareNewbie(
                context,
                email,
                invitation_code,
                rewardText,
                experienceText,
                invitation_url,
                (context as AppCompatActivity).supportFragmentManager,
                avatarBitmap
            )
            }
            if (avatarDone) pendingShare?.invoke()
        }, { code, msg ->
            showContentView()
        })
    }

    private fun getTimestampAfterSevenDays(): Long {
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the L suffix makes the product a Long.
        return System.currentTimeMillis() + (7 * 24 * 60 * 60 * 1000L) // 7天 * 24小时 * 每小时的毫秒数
    }

    private fun startCountdown(targetTimestamp: Long) {
        // Each call launches a separate loop, which ends when the time is up or viewModelScope is
        // cancelled, since delay is cancellable.
        viewModelScope.launch(Dispatchers.IO) {

            while (true) {
                val currentTimestamp = Date().time
                val remainingMillis = targetTimestamp - currentTimestamp
                val remainingSeconds = remainingMillis / 1000

                if (remainingMillis <= 0) {
                    // isNewUser refers to this same object, so both lines clear one flag.
                    isNewbieNewUser.set(false)
                    isNewUser.set(false)
                    break
                } else {
                    // Example: remainingMillis 90,061,500 gives remainingSeconds 90,061, so 1 day,
                    // 1 hour, 1 minute, 1 second and 500 ms, shown as "01", "01", "01", "01",
                    // "500".
                    val days = remainingSeconds / (24 * 60 * 60)
                    val hours = (remainingSeconds % (24 * 60 * 60)) / (60 * 60)
                    val minutes = (remainingSeconds % (60 * 60)) / 60
                    val seconds = remainingSeconds % 60
                    val milliseconds = remainingMillis % 1000

                    day.set(days.toString().padStart(2, '0'))
                    hour.set(hours.toString().padStart(2, '0'))
                    min.set(minutes.toString().padStart(2, '0'))
                    second.set(seconds.toString().padStart(2, '0'))
                    millSecond.set(milliseconds.toString().padStart(3, '0'))
                    // Refreshes about every 100 ms so the millisecond field keeps changing.
                    delay(100.milliseconds)
                }
            }

        }
    }
}
