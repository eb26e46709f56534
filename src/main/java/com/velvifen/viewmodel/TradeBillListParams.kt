/*
 * Adds paging and optional filter query parameters to a trade bill list request, and sends each
 * filter only when its value passes a check.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

private class TradeBillListParams(private val page : Int,private val billType : Int, private val insType : String?, private val coinId : Long, private val begin : Long?, private val end : Long?) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        with(request) {
            param("page", page)
            param("size", 20)
            if (billType > 0) {
                param("bill_type", billType)
            }
            insType?.let {
                if ( it.isNotEmpty() ) {
                    param("ins_type", insType)
                }
            }
            // coin_id is left out only when it is 0, so negative ids are still sent.
            if ( coinId != 0L) {
                param("coin_id", coinId)
            }
            // The range is sent only when both ends are positive and end is after begin; for
            // example, begin 100 and end 50 sends neither value, and neither does begin 100 and
            // end 100.
            begin?.let { s ->
                end?.let { e ->
                    if ( s > 0 && e > 0 && e > s) {
                        param("begin", begin)
                        param("end", end)
                    }
                }
            }

        }
    }
}
