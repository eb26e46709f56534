/*
 * Navigation helpers that start activities, with gates for the withdraw and deposit screens. Those
 * gates read the permission data cached in CoinData and may show a ConfirmInfoDialog or
 * BottomDialog in place of navigating. A coroutine countdown helper emits ticks on the Main
 * dispatcher and returns a Job the caller cancels.
 */
package com.velvifen.ext

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.velvifen.R
import com.velvifen.base.ActivityManage
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ui.dialog.BottomDialog
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.utils.DateUtil
import com.velvifen.utils.GetSelectCoinHistoryListUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * ⏹ 功能描述：
 * 跳转到activity
 */
fun jumpToActivity(classZ: Class<*>?, bundle: Bundle? = null) {
    // Uses whichever activity ActivityManage reports on top; when it has none, nothing happens.
    ActivityManage.getInstance().topActivity?.jumpToActivity(classZ, bundle)
}

/**
 * ⏹ 功能描述：
 * 跳转
 */
fun Context.jumpToActivity(classZ: Class<*>?, bundle: Bundle? = null) {
    val intent = Intent(
        this,
        classZ
    )
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
}

/**
 * ⏹ 功能描述：
 * 提币
 */
fun jumpWithdrawCoinActivity(
    context: Context,
    classZ: Class<*>?,
    bundle: Bundle? = null,
    manger: FragmentManager
) {
    // With no cached withdraw permission data, nothing happens: no dialog and no navigation.
    CoinData.withdrawPermissionData?.let {
        it.notSatisfiedCondition?.let { notSatisfied ->
            if (notSatisfied.contains("WITHDRAW_BANNED_TEMPORARY") || notSatisfied.contains("WITHDRAW_BANNED_FOREVER")  ) {
                var desc = ""
                var btnName = ""
                if (notSatisfied.contains("WITHDRAW_BANNED_TEMPORARY")) {
                    // A missing expiry time is formatted as 0L.
                    desc = context.getString(R.string.text_withdraw_time,DateUtil.formatMdHms(it.withdrawExpireTime?:0L))
                    btnName = context.getString(R.string.text_withdraw_banned)
                } else if (notSatisfied.contains("WITHDRAW_BANNED_FOREVER")) {
                    desc = context.getString(R.string.text_withdraw_kefu)
                    btnName = context.getString(R.string.text_withdraw_banned_forever)
                }
                ConfirmInfoDialog(
                    btnName, desc, context.getString(R.string.i_see),
                    {

                    }
                ).show(manger, "Confirm Info")
                return
            }

            if (notSatisfied.contains("REALNAME_NOT_FINISH")){
                BottomDialog.getInstance(
                    context.getString(R.string.text_d_and_w_verification),
                    context.getString(R.string.text_d_and_w_tips)
                ).show(manger, "Confirm_Info_Bottom")
                return
            }
            // On API 33 and above, the typed getParcelable overload is used; older versions use
            // the untyped one.
            val coinBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable("coin", WithdrawCoinBean::class.java)
            } else {
                bundle?.getParcelable<WithdrawCoinBean>("coin") as? WithdrawCoinBean
            }
            // The coin is recorded to local history only on this path. When notSatisfiedCondition
            // is null, navigation happens without saving.
            coinBean?.let {
                GetSelectCoinHistoryListUtils.getInstance().saveData(it)  //保存币种到本地
            }
            context.jumpToActivity(classZ, bundle)
            return
        }
        context.jumpToActivity(classZ, bundle)
    }
}

/**
 * ⏹ 功能描述：
 * 充币
 */
fun jumpDepositCoinActivity(
    context: Context,
    classZ: Class<*>?,
    bundle: Bundle? = null,
    manger: FragmentManager
) {
    // Only REALNAME_NOT_FINISH blocks a deposit; other unmet conditions still navigate.
    CoinData.depositPermissionData?.let {
        it.notSatisfiedCondition?.let { notSatisfied ->

            if (notSatisfied.contains("REALNAME_NOT_FINISH") ){
                BottomDialog.getInstance(
                    context.getString(R.string.text_d_and_w_verification),
                    context.getString(R.string.text_d_and_w_tips)
                ).show(manger, "Confirm_Info_Bottom")
                return
            }
        }
        context.jumpToActivity(classZ, bundle)
    }
}

fun countDownCoroutine(
    duration: Int = 60,
    interval: Int = 1,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: ((Int) -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    // Zero or negative values throw at once, before any flow is built.
    if (duration <= 0 || interval <= 0) throw IllegalArgumentException("duration or interval can not less than zero")
    return flow {
        // Each value is emitted after a delay of interval seconds. With duration 60 and interval
        // 1, that gives 60, 59 … 0: 61 ticks over about 61 seconds. With duration 20 and interval
        // 7, it gives 20, 13, 6.
        for (i in duration downTo 0 step interval) {
            delay(interval.times(1000).toLong())
            emit(i)
        }
    }
        .onEach { onTick(it) }
        .onStart { onStart?.invoke(duration) }
        .onCompletion { if (it == null) onFinish?.invoke() }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
