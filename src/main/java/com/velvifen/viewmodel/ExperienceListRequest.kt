/*
 * Empty configuration that adds no query parameters or other settings to the request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal val experienceListRequest: UrlRequest.() -> Unit = {
}
