/*
 * Reports a caught exception to onError with code -1, using "fail" when its message is null.
 */
package com.velvifen.viewmodel

internal fun reportAdvancedFailure(
    onError: (Int, String) -> Unit,
    e: Exception
) {
    onError(-1, e.message ?: "fail")
}
