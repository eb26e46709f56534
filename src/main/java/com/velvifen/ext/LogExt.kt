/*
 * Writes messages to the Android log under one shared tag.
 */
package com.velvifen.ext

import android.util.Log

private const val TAG = "velvifen"

fun loge(msg: String) {
    Log.e(TAG, msg)
}

/**
 * Both loge functions would compile to the same static loge(String), so this one takes another JVM
 * name.
 */
@JvmName("logeText")
fun String.loge() = loge(this)

fun String.logd() {
    Log.d(TAG, this)
}
