/*
 * Builds the request parameters for history positions, leaving out empty dates and a zero page or
 * size but always sending last_ts and last_id.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

fun historyPositionsRequest(
    begin: String,
    end: String,
    page: Int,
    size: Int,
    lastTs: Long,
    lastId: String
): UrlRequest.() -> Unit = {
    if (begin != "") param("begin", begin)
    if (end != "") param("end", end)
    if (page != 0) param("page", page)
    if (size != 0) param("size", size)
    param("last_ts", lastTs)
    param("last_id", lastId)
}
