package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * @param page 页码
 * @param coin 币种
 * @param status 提现状态，为0时不传
 * @param begin 开始时间（时间戳）
 * @param end 结束时间（时间戳）
 *
 * 注：开始结束时间必须同时存在且大于0才会传递
 */
internal fun withdrawRecordListParams(
    page: Int,
    coin: String?,
    status: Int?,
    begin: Long?,
    end: Long?
): UrlRequest.() -> Unit = {
    param("page", page)
    param("size", 20)
    if (coin != null && coin.isNotEmpty()) {
        param("coin", coin)
    }
    if (status == null || status != 0) {
        // Only 0 is omitted; a null status still reaches param.
        param("status", status)
    }
    if (begin != null && end != null && begin > 0 && end > 0) {
        // Sent as a pair, never just one bound.
        param("begin", begin)
        param("end", end)
    }
}
