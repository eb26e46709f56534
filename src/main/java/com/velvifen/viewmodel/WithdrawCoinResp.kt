package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * Passes the request through unchanged; no settings are added.
 */
internal object WithdrawCoinResp : (UrlRequest) -> Unit {
    // No extra settings for the request
    override operator fun invoke(request: UrlRequest) {
    }
}
