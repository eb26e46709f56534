package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// Request block for the trader trend call; adds no parameters
internal val traderTrendRespBlock: (UrlRequest.() -> Unit) =
    { }
