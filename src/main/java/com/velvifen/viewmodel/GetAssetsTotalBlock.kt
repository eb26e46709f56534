/*
 * Function object that adds the stored coin value as the coin_name request parameter.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

class GetAssetsTotalBlock(private val coin : String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("coin_name", coin)
    }
}
