/*
 * Empty request configuration block; applying it leaves a UrlRequest unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal val assetsTrendChangeBlock: UrlRequest.() -> Unit = {
}
