/*
 * No-op UrlRequest configurator: invoking it leaves the request unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object JoinActivityBlock : (UrlRequest) -> Unit {
    // 不添加额外的请求配置
    override fun invoke(request: UrlRequest) {

    }
}
