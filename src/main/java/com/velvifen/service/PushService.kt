/*
 * A Firebase messaging service that handles FCM token updates and incoming messages. Each new
 * token is logged and stored through LocalData. Each message is logged, and then the service
 * checks whether the app process is in the background to choose a branch. In either branch, when
 * the message has a notification payload and a current activity exists, work is posted to that
 * activity's UI thread.
 */
package com.velvifen.service

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velvifen.data.LocalData
import com.velvifen.ext.lifecycle.ActivityStackManager
import com.velvifen.ext.loge

/**
 * 接收消息进行处理。
 */
class PushService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        loge("PushService:fcmToken---->$token")
        // The token can be replaced at any time, so the latest one is stored.
        LocalData.setPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        loge("onMessageReceived-->$message")
        val receivedMessage = message.data
        receivedMessage.isEmpty()
        val activity = ActivityStackManager.getCurrentActivity()
        if (isRunBackground(this)) {  //判断app是否在后台
            if (message.notification != null && activity != null) {
                activity.runOnUiThread(Runnable {
                })
            }
        } else {
            if (message.notification != null && activity != null) {
                activity.runOnUiThread(Runnable {
                })
            }
        }
    }


    /**
     * 判断app是否在后台
     */
    private fun isRunBackground(context: Context): Boolean {
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfos = activityManager.runningAppProcesses
        // Looks for the entry whose process name matches the package name. It returns true only
        // for IMPORTANCE_BACKGROUND, so a foreground process gives false.
        for (runningAppProcessInfo in appProcessInfos) {
            if (runningAppProcessInfo.processName == context.packageName) {
                return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
            }
        }
        // False when no entry for this package is found.
        return false
    }
}
