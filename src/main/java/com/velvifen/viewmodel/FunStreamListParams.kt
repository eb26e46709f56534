/*
 * Adds paging and filter parameters to a UrlRequest, fixing page size at 20 and leaving out
 * filters that are unset.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

class FunStreamListParams(
    private val page: Int,
    private val billType: Int,
    private val coinId: Long,
    private val begin: Long?,
    private val end: Long?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("page", page)
        request.param("size", 20)
        if (billType > 0) {
            request.param("bill_type", billType)
        }
        if (coinId != 0L) {
            request.param("coin_id", coinId)
        }
        // The time range is sent only when both ends are positive and end exceeds begin;
        // begin=100, end=50 sends neither.
        if (begin != null && end != null && begin > 0 && end > 0 && end > begin) {
            request.param("begin", begin)
            request.param("end", end)
        }
    }
}
