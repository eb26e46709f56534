/*
 * Request block that, when invoked, adds qrCodeId and scanId as query parameters to the given
 * UrlRequest and changes nothing else.
 */
package com.velvifen.ui.login

import com.drake.net.request.UrlRequest

/**
 * Query parameters for [LoginViewModel.loginScanSure]
 */
internal class ScanSureRequestBlock(
    private val qrCodeId: String,
    private val scanId: String

) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.apply {

            param("qrCodeId",qrCodeId)
            param("scanId", scanId)
        }
    }
}
