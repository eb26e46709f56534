package com.velvifen.viewmodel

import com.drake.net.Put
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

// Sends a PUT request on the IO dispatcher and waits for the body as a String
internal suspend inline fun CoroutineScope.putRequestCoroutine(
    path: String,
    tag: Any? = null,
    noinline block: BodyRequest.() -> Unit,
): String {
    // Failures surface from await; callers parse the returned String themselves.
    return Put<String>(path, tag, block).await()
}
