package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// The fund list request needs no extra parameters.
private val AssetFunListRequest: (UrlRequest) -> Unit = {

}
