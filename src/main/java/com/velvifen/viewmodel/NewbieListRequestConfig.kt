/*
 * Provides an empty UrlRequest configuration block that callers can pass to a request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val NewbieListRequestConfig: UrlRequest.() -> Unit = {
    //每次开始请求前会回调这里
}
