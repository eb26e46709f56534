/*
 * Request configuration block that leaves the given request exactly as it is.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object CurrentPositionBlock : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {}
}
