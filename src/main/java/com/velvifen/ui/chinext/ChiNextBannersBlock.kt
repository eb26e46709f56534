/*
 * Adds the query parameter channel with value 3 to each request it configures.
 */
package com.velvifen.ui.chinext

import com.drake.net.request.UrlRequest

internal object ChiNextBannersBlock:(UrlRequest)->Unit{
    override fun invoke(request: UrlRequest) {
        request.param("channel",3)
    }

}
