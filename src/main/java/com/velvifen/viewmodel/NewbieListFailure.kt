/*
 * Reports an exception to onError with code -1 and its message, or "fail".
 */
package com.velvifen.viewmodel

suspend fun newbieListFailure(onError: (code: Int, msg: String) -> Unit, e: java.lang.Exception) {
    onError.invoke(-1, e.message ?: "fail")
}
