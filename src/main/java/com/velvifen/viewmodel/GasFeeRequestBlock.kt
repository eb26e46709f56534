package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * @Description gasfee 请求配置
 */
internal val GasFeeRequestBlock: UrlRequest.() -> Unit = { }
