/*
 * Extension helpers converting dp and sp to pixels and back for Context, View and Fragment, plus
 * status bar height and screen size lookups. Each one reads the DisplayMetrics of the receiver's
 * resources. The Fragment variants go through the attached activity.
 */
package com.velvifen.utils.expend

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Truncates toward zero, e.g. 1.5 dp at density 2.75 gives 4.125, returned as 4.
 */
inline fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

inline fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

inline fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

inline fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()

/**
 * The inverse direction keeps the fraction, e.g. 5 px at density 2.0 gives 2.5.
 */
inline fun Context.px2dip(px: Int): Float = px / resources.displayMetrics.density

inline fun Context.px2sp(px: Int): Float = px / resources.displayMetrics.scaledDensity

/**
 * getDimensionPixelSize rounds the dimension to a whole pixel count.
 */
inline fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

/**
 * Unlike sp(), this rounds half away from zero: 14 sp at scaledDensity 2.75 gives 38.5 + 0.5 = 39,
 * where sp() gives 38; -1.6 at 1.0 gives -2.1, then -2.
 */
inline fun Context.sp2px(spValue: Float): Int {
    val fontScale = this.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f * (if (spValue >= 0) 1 else -1)).toInt()
}


inline fun View.dip(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

inline fun View.dip(value: Float): Int = (value * context.resources.displayMetrics.density).toInt()

inline fun View.sp(value: Int): Int = (value * context.resources.displayMetrics.scaledDensity).toInt()

inline fun View.sp(value: Float): Int = (value * context.resources.displayMetrics.scaledDensity).toInt()

inline fun View.px2dip(px: Int): Float = px / context.resources.displayMetrics.density

inline fun View.px2sp(px: Int): Float = px / context.resources.displayMetrics.scaledDensity

inline fun View.dimen(resource: Int): Int = context.resources.getDimensionPixelSize(resource)


/**
 * activity is null while the fragment is detached, so the result falls back to 0 rather than
 * throwing.
 */
inline fun Fragment.dip(value: Int): Int =
    activity?.run { (value * resources.displayMetrics.density).toInt() } ?: 0

inline fun Fragment.dip(value: Float): Int =
    activity?.run { (value * resources.displayMetrics.density).toInt() } ?: 0

inline fun Fragment.sp(value: Int): Int =
    activity?.run { (value * resources.displayMetrics.scaledDensity).toInt() } ?: 0

inline fun Fragment.sp(value: Float): Int =
    activity?.run { (value * resources.displayMetrics.scaledDensity).toInt() } ?: 0

inline fun Fragment.px2dip(px: Int): Float =
    activity?.run { px / resources.displayMetrics.density } ?: 0f

inline fun Fragment.px2sp(px: Int): Float =
    activity?.run { px / resources.displayMetrics.scaledDensity } ?: 0f

inline fun Fragment.dimen(resource: Int): Int =
    activity?.run { resources.getDimensionPixelSize(resource) } ?: 0


/**
 * 获取手机状态栏高度像素值.
 */
fun Context.getStateHeight(context: Context): Int {
    var result = 0
    //获取状态栏高度的资源id
    val resourceId = context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {

        result = context.applicationContext.resources.getDimensionPixelSize(resourceId)
    } else {
        // The fallback divides 50 by the receiver's density, e.g. density 2.0 gives 25.
        result = (50 / this.resources.displayMetrics.density).toInt()
    }

    return result
}

val Context.screenWidth
    inline get() = resources.displayMetrics.widthPixels

val Context.screenHeight
    inline get() = resources.displayMetrics.heightPixels

val View.screenWidth
    inline get() = resources.displayMetrics.widthPixels

val View.screenHeight
    inline get() = resources.displayMetrics.heightPixels

/**
 * These read the fragment's resources directly, without the 0 fallback used by the activity-based
 * helpers above.
 */
val Fragment.screenWidth
    inline get() = resources.displayMetrics.widthPixels

val Fragment.screenHeight
    inline get() = resources.displayMetrics.heightPixels

val Context.density
    inline get() = resources.displayMetrics.density
