/*
 * Checks that the scope is still active, then sends a GET through the package's get helper and
 * returns the body as a String.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.symbolsListGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): String {
    ensureActive()
    return get<String>(path, tag, block)
}
