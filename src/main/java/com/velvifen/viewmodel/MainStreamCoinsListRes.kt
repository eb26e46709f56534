/*
 * An empty configuration block, so applying it has no effect on a UrlRequest.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val mainStreamCoinsListRes: UrlRequest.() -> Unit={}
