/*
 * Holds an empty request block that leaves a UrlRequest unchanged.
 */
package com.velvifen.ui.chinext

import com.drake.net.request.UrlRequest

internal val upComingsRequestBlock: UrlRequest.() -> Unit = {}
