/*
 * Keeps a weak reference to one Activity so other code can reach it without keeping it alive;
 * clear drops it only when the same instance is passed.
 */
package com.velvifen.manager.ui

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityHolder {
    private var activityRef: WeakReference<Activity>? = null

    fun set(activity: Activity?) {
        activityRef = activity?.let { WeakReference(it) }
    }

    fun get(): Activity? {
        return activityRef?.get()
    }

    fun clear(activity: Activity) {
        if (activityRef?.get() == activity) activityRef = null
    }
}
