/*
 * No-op UrlRequest configuration block; passing it adds nothing to a request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val getAllProductListBlock2: UrlRequest.() -> Unit = {
}
