package com.velvifen.manager

/**
 * Forwards an exception to onFail as code -1 with its message, defaulting to "fail".
 */
fun notifyFailureAgain(onFail: (Int, String) -> Unit, e: Exception) {
    onFail(-1, "${e.message ?: "fail"}")
}
