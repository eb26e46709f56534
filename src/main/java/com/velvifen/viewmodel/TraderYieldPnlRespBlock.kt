/*
 * Request block that adds the given latestNum as the latest_num request parameter.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class TraderYieldPnlRespBlock(val latestNum: String) :
    (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("latest_num", latestNum)
    }

}
