/*
 * Sets coin_name, possibly null, on each request it is applied to.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class AssetTotalRequest(private val coinName: String?) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("coin_name", coinName)
    }
}
