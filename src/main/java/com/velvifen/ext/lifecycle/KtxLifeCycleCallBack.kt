/*
 * Registered as application activity callbacks, this keeps ActivityStackManager and ActivityHolder
 * in step with real activity lifecycles. Create pushes and destroy pops, so the stack holds every
 * activity from creation until it is destroyed. Start and stop set and clear the holder, so it
 * follows only started activities.
 */
package com.velvifen.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velvifen.ext.loge
import com.velvifen.manager.ui.ActivityHolder

/**
 * Activity生命周期回调：维护Activity栈，并记录当前可见的Activity
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each instance is pushed once when it is created, which makes it the stack's current
        // activity.
        ActivityStackManager.pushActivity(activity)
        loge("onActivityCreated : ${activity.localClassName}")
    }
    override fun onActivityStarted(activity: Activity) {
        loge("onActivityStarted : ${activity.localClassName}")
        // This runs on every start, so returning to an activity sets it again.
        ActivityHolder.set(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        loge("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        loge("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        loge("onActivityStopped : ${activity.localClassName}")

        // The same instance is passed to clear.
        ActivityHolder.clear(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        loge("onActivityDestroyed : ${activity.localClassName}")
        // Removes the entry left by the finish methods, which only call finish().
        ActivityStackManager.popActivity(activity)
    }
}
