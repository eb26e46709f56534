package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * This block is stateless and adds nothing, so one shared instance serves every call.
 */
object UpcomingCoinsRequestBlock : (UrlRequest) -> Unit {
    // No extra request configuration is needed.
    override fun invoke(request: UrlRequest) {

    }
}
