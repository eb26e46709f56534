/*
 * Reads the screen size and converts between dp and pixels with the display density. The Context
 * and View extensions read the density from their own resources; the Int and Float extensions use
 * the metrics reached through MyApplication.getApp().
 */
package com.velvifen.ext

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.velvifen.app.MyApplication

fun Context.getScreenWidth(): Int {
    val outMetrics = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

fun Context.getScreenHeight(): Int {
    val outMetrics = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

fun Context.dp2px(dp: Int): Int {
    val scale = this.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at density
    // 2.75 is 27.5, plus 0.5 gives 28.
    return (dp * scale + 0.5f).toInt()
}

fun Context.px2dp(px: Int): Int {
    val scale = this.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

fun View.dp2px(dp: Int): Int {
    val scale = this.resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

fun View.dp2px(dp: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}


fun View.px2dp(px: Int): Int {
    val scale = this.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}


fun getDisplayMetrics(): DisplayMetrics {
    // Lets conversions run without a Context by taking the resources of the object
    // MyApplication.getApp() returns.
    return MyApplication.getApp().resources.displayMetrics
}

fun Int.toPx(): Int {
    return (this * getDisplayMetrics().density + 0.5f).toInt()
}

fun Float.toPx(): Float {
    return (this * getDisplayMetrics().density + 0.5f)
}
