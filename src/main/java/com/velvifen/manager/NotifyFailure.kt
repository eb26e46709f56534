package com.velvifen.manager

/**
 * Reports an exception to onFail as code -1, with "fail" when its message is null.
 */
fun notifyFailure(onFail: (Int, String) -> Unit, e: Exception) {
    onFail(-1, "${e.message ?: "fail"}")
}
