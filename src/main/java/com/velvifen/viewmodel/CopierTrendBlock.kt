/*
 * Request configuration block that does nothing to the request and adds no parameters.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object CopierTrendBlock : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {}
}
