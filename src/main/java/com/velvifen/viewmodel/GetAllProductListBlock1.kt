/*
 * Empty UrlRequest lambda; applying it leaves every request setting unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val getAllProductListBlock1: UrlRequest.() -> Unit = {
}
