/*
 * Routes dialog events to the activity held by ActivityHolder. The activity is looked up when the
 * block runs, and an activity that is not a BaseActivity is skipped.
 */
package com.velvifen.manager.ui

import com.velvifen.base.BaseActivity

/**
 * 在主线程上把弹窗事件交给当前的 BaseActivity；没有当前 Activity 时忽略。
 * */
object UiDialogDispatcher {

    enum class DialogEvent {
        UPDATE_TIPS
    }

    fun show(event: DialogEvent) {
        MainThread.run {
            val activity = ActivityHolder.get() as? BaseActivity ?: return@run
            activity.showDialogEvent(event)
        }
    }
}
