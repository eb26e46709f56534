/*
 * An empty configuration block; a UrlRequest it is applied to stays unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal val UserVipRequestBlock: UrlRequest.() -> Unit = {
}
