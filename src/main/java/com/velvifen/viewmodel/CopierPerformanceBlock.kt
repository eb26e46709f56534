/*
 * Request configuration block that leaves the request unchanged and adds no parameters.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object CopierPerformanceBlock : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {}
}
