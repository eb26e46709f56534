/*
 * Builds the query for one page of records, 20 rows per page, adding each filter only when it
 * holds a usable value.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal fun depositRecordRequest(page: Int,coin : String?, status: Int?, begin: Long?, end: Long?): UrlRequest.() -> Unit {
    return {
        param("page",page)
        param("size",20)
        if(coin != null && coin.isNotEmpty()){
            param("coin",coin)
        }
        if (status != 0) {
            param("status",status)
        }
        // For example, begin=0 and end=1700 sends neither bound.
        if (begin != null && end != null && begin > 0 && end > 0) {
            param("begin",begin)
            param("end",end)
        }
    }
}
