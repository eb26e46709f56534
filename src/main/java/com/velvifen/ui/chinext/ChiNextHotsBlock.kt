/*
 * Request block that leaves any UrlRequest it receives unchanged.
 */
package com.velvifen.ui.chinext

import com.drake.net.request.UrlRequest

internal object ChiNextHotsBlock:(UrlRequest)->Unit{
    override fun invoke(request: UrlRequest) {
    }

}
