/*
 * An empty configuration lambda, so applying it changes nothing on the request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val hotListRes: UrlRequest.() -> Unit={}
