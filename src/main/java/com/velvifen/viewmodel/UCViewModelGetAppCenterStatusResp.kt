/*
 * Provides a UrlRequest configuration block that adds nothing to the request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal val UCViewModelGetAppCenterStatusResp: (UrlRequest.() -> Unit) = { }
