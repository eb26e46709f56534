/*
 * Object wrapper over the density and status bar helpers; getDip and getSp truncate to whole
 * pixels but return Float, e.g. 10.5 at density 1.5 gives 15.0.
 */
package com.velvifen.utils.expend

import android.content.Context

object DisplayUtils {
    fun getStateHeight(context: Context): Int {
        return context.getStateHeight(context)
    }

    fun getDip(context: Context, value: Float): Float {
        return (value * context.resources.displayMetrics.density).toInt().toFloat()
    }

    fun getSp(context: Context, value: Float): Float {
        return (value * context.resources.displayMetrics.scaledDensity).toInt().toFloat()
    }
}
