/*
 * Request block that leaves every request it is handed unchanged, adding no parameters.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

@Suppress("ClassName")
internal object ExperienceAssetsBlock : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        // No extra request parameters
    }

}
