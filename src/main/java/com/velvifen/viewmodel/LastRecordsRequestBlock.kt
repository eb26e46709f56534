package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * @Description 最近记录请求配置
 */
private val LastRecordsRequestBlock: UrlRequest.() -> Unit = { }
