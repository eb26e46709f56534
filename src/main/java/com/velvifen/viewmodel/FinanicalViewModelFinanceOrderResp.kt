/*
 * Fills query parameters for one page of 20 orders; status is added only when it is not null.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

private class FinanicalViewModelFinanceOrderResp(
    private val pageNum: Int,
    private val status: Int?
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("pageNo", pageNum)
        request.param("pageSize", 20)
        // Null leaves the filter out entirely, while zero is still sent.
        status?.let {
            request.param("status", it)
        }
    }
}
