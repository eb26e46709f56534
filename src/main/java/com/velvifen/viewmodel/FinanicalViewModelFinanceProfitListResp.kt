/*
 * Fills query parameters for one page of 20 profit entries, adding each optional filter only when
 * it is set.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

private class FinanicalViewModelFinanceProfitListResp(
    private val pageNum: Int,
    private val type: String?,
    private val orderId: String?,
    private val orderType: String?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("pageNo", pageNum)
        request.param("pageSize", 20)
        // isNullOrEmpty skips both null and zero-length values; a whitespace-only value is still
        // sent.
        if (!type.isNullOrEmpty()) {
            request.param("type", type)
        }
        if (!orderId.isNullOrEmpty()) {
            request.param("orderId", orderId)
        }
        if (!orderType.isNullOrEmpty()) {
            request.param("orderType", orderType)
        }
    }
}
