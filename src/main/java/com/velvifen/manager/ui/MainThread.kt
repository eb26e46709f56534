package com.velvifen.manager.ui

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread: at once when already there, else posted to it. */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    fun run(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
