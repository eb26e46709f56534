/*
 * Adds paging query parameters to a request, with the page size fixed at 20.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class CopierHisPositionBlock(
    private val traderCode: String?,
    private val lastId: String?,
    private val lastTs: String?
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        // Each optional value is sent only when it is non-null and non-empty.
        if (!traderCode.isNullOrEmpty()) request.param("trader_code", traderCode)
        request.param("size", 20)
        if (!lastId.isNullOrEmpty()) request.param("last_id", lastId)
        if (!lastTs.isNullOrEmpty()) request.param("last_ts", lastTs)
    }
}
