package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * @Description 返佣资产请求配置
 */
private val RakeBackRequestBlock: UrlRequest.() -> Unit = { }
