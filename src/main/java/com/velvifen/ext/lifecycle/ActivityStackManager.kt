/*
 * Keeps an app-wide list of live activities, ordered oldest to newest, so the last entry counts as
 * the current one. Lifecycle callbacks push on create and pop on destroy. The finish methods
 * request finish() and rely on that destroy callback to remove most entries later.
 */
package com.velvifen.ext.lifecycle

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.LinkedList
import kotlin.system.exitProcess

/**
 *  Activity栈管理类，主要功能有：
 *  1.Activity的入栈和出栈操作
 *  2.结束Activity
 *  3.获取当前Activity
 */
object ActivityStackManager {

    private val mActivityList = LinkedList<Activity>()

    fun getCurrentActivity(): Activity ?= if(mActivityList.isNullOrEmpty()) null else mActivityList.last

    fun pushActivity(activity: Activity) {
        // No activity is added twice. A known activity that is not last is moved to the end, for
        // example [A, B] with A pushed becomes [B, A].
        if(mActivityList.contains(activity)) {
            if(mActivityList.last != activity) {  //说明已经存在了Activity，移到末尾
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    /**
     * This matches the exact runtime class only, so subclasses do not count.
     */
    fun findActivity(clazz: Class<*>): Boolean {
        mActivityList.forEach {
            if(it.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    /** The newest activity of exactly this class, or null. */
    fun <T : Activity> getActivity(clazz: Class<T>): T? = mActivityList.lastOrNull { it.javaClass == clazz }?.let(clazz::cast)

    fun finishCurrentActivity() {
        getCurrentActivity()?.finish()
    }

    fun finishActivity(activity: Activity) {
        mActivityList.remove(activity)
        activity.finish()
    }

    /**
     * Finishes every instance of the class but leaves them in the list until they are destroyed.
     */
    fun finishActivity(clazz: Class<*>) {
        mActivityList.forEach {
            if(it.javaClass == clazz) {
                it.finish()
            }
        }
    }


    fun finishAllActivity() {
        mActivityList.forEach {
            it.finish()
        }
    }


    fun appExit(context: Context) {
        // Finishes all activities first, then kills the package's background processes, then ends
        // the JVM with status 0.
        finishAllActivity()
        val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityMgr.killBackgroundProcesses(context.packageName)
        exitProcess(0)
    }
}
