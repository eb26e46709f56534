package com.velvifen.manager

/**
 * Passes an exception to onFail as code -2, with its message or "fail".
 */
fun notifyAbort(onFail: (Int, String) -> Unit, e: Exception) {
    onFail(-2, "${e.message ?: "fail"}")
}
