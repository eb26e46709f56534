/*
 * Resolves colors and strings from resources through a Context, using the top activity for colors
 * when one exists and the application context otherwise.
 */
package com.velvifen.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.velvifen.app.MyApplication
import com.velvifen.base.ActivityManage

/**
 * @desc   : 跟Resource相关的扩展方法
 */

fun getAppCtx(): Context = MyApplication.getApp()

fun getKtxColor(@ColorRes resId: Int): Int {
    // The elvis falls back to the application context whenever topActivity is null.
    val ctx = ActivityManage.getInstance().topActivity ?: getAppCtx()
    return ctx.getKtxColor(resId)
}

fun Context.getKtxColor(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

fun getKtxString(@StringRes resId: Int): String {
    // Strings always come from the application context, never from an activity.
    val ctx = getAppCtx()
    return ctx.getKtxString(resId)
}

fun Context.getKtxString(@StringRes resId: Int): String = getString(resId)
