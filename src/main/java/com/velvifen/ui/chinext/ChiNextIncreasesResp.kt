/*
 * Defines a request-configuration lambda whose empty body leaves the UrlRequest unchanged.
 */
package com.velvifen.ui.chinext

import com.drake.net.request.UrlRequest

val increasesResp : UrlRequest.() -> Unit = {


}
