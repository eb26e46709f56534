/*
 * Adds the same banner parameters as BannersRequestBlock minus isVertical, recomputing login and
 * night-mode values each time the block is applied.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest
import com.velvifen.app.MyApplication
import com.velvifen.utils.AndroidUtils

//广告位置(固定3或4), 用户登录情况(登录用户=3, 游客=4)
//是否白天, 白天=1, 黑夜模式=0
internal val bannersV1RequestBlock: UrlRequest.() -> Unit = {
    val loginType = if (MyApplication.app.isLogin()) {
        3
    } else {
        4
    }
    val nightOrDay = if (AndroidUtils.isNightMode()) 0 else 1
    param("sysAdvertiseLocation", loginType)
    param("nightOrDay", nightOrDay)
    param("adVersion", "2")
}
