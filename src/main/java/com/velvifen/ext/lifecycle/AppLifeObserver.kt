/*
 * Ties the socket connection to foreground and background changes. onStop disconnects through
 * SocketFlowManager, and every onStart after the first reconnects it. Both callbacks must come
 * from the same registered owner, so that each reconnect follows a disconnect.
 */
package com.velvifen.ext.lifecycle

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvifen.socket.ws.SocketFlowManager

/**
 * 检测App前后台切换
 *
 * 应用到后台时断开SOCKET，再回到前台时重连
 */
class AppLifeObserver : DefaultLifecycleObserver {
    /**
     * The wall-clock time in milliseconds of the latest onStop.
     */
    private  var lastExitTime = 0L

    /**
     * True until the first onStart has run.
     */
    private var isFirstIn = true

    override fun onCreate(owner: LifecycleOwner) {
        Log.i("app_life","AppLifeObserver,onCreate()！！！！")
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {  // 到 前台 方法
        super.onStart(owner)
        Log.i("app_life","AppLifeObserver,onStart()应用到前台了！！！-----isFirstIn------>>>$isFirstIn")
        // The first start has no stop before it, so there is nothing to reconnect.
        if (isFirstIn){  //第一次到前台，不需要连接服务器
            isFirstIn = false
            return
        }
        SocketFlowManager.reconnect()
    }


    override fun onResume(owner: LifecycleOwner) {
        Log.i("app_life","AppLifeObserver,onResume()！！！！")
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.i("app_life","AppLifeObserver,onPause()！！！")
    }

    override fun onStop(owner: LifecycleOwner) { // 到 后台 方法
        super.onStop(owner)
        Log.i("app_life","AppLifeObserver,onStop()应用到后台了！！！")
        lastExitTime = System.currentTimeMillis()
        // This runs on every move to the background, right after the time is recorded.
        SocketFlowManager.disConnect()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}
