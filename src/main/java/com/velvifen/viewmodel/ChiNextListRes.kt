/*
 * An empty request configuration block, so applying it leaves a UrlRequest unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val chiNextListRes: UrlRequest.() -> Unit = {

}
