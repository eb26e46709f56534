/*
 * Shows short or long toasts from a literal string or a string resource, with every overload
 * ending in the Context string version that builds and shows the Toast. The Any overloads take an
 * explicit context so code without a Context receiver can call them.
 */
package com.velvifen.ext

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * @desc   : Toast 相关的扩展方法
 */

@SuppressLint("ShowToast")
@Suppress("DEPRECATION")
fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, content, duration).show()
}

fun Context.toast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    // The resource id is resolved here so the string overload stays the one place that shows
    // toasts.
    toast(this.getString(id), duration)
}

fun Context.longToast(content: String) {
    toast(content, Toast.LENGTH_LONG)
}

fun Context.longToast(@StringRes id: Int) {
    toast(id, Toast.LENGTH_LONG)
}

/**
 * The receiver is ignored; only the passed context is used.
 */
fun Any.toast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(content, duration)
}

fun Any.toast(context: Context, @StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(id, duration)
}

fun Any.longToast(context: Context, content: String) {
    context.longToast(content)
}

fun Any.longToast(context: Context, @StringRes id: Int) {
    context.longToast(id)
}
