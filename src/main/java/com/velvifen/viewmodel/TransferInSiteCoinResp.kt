package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * 站内转账（内部转账）
 */
internal object TransferInSiteCoinResp : (UrlRequest) -> Unit {
    // No extra settings for the request
    override operator fun invoke(request: UrlRequest) {
    }
}
