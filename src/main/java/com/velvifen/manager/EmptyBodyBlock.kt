package com.velvifen.manager

import com.drake.net.request.BodyRequest

// 空的 BodyRequest 配置块
val emptyBodyBlock: BodyRequest.() -> Unit = {}
