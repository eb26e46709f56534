/*
 * Returns a UrlRequest block that adds qrCodeId as a request parameter.
 */
package com.velvifen.ui.login

import com.drake.net.request.UrlRequest

fun loginScanBody(qrCodeId: String): UrlRequest.() -> Unit {
    return {
        param("qrCodeId", qrCodeId)
    }
}
