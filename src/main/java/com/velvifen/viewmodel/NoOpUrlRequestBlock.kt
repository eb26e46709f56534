/*
 * A request block that leaves the UrlRequest unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal val noOpUrlRequestBlock: UrlRequest.() -> Unit = {}
