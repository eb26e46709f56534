/*
 * A function object whose invoke leaves the given UrlRequest unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * 佣金记录列表请求不附加参数
 */
internal object CommissionRecordListRequest : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
    }
}
