/*
 * Request configurer that adds nothing; the request passes through unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

object FundingTypeListParams: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
