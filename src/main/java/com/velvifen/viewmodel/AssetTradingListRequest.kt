package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// The trading list request needs no extra parameters.
private val AssetTradingListRequest: (UrlRequest) -> Unit = {

}
