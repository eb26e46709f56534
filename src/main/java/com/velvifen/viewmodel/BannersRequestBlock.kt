/*
 * Adds banner query parameters, reading login state and night mode on each invoke.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest
import com.velvifen.app.MyApplication
import com.velvifen.utils.AndroidUtils

//广告位置(固定3或4), 用户登录情况(登录用户=3, 游客=4)
//是否白天, 白天=1, 黑夜模式=0
internal class BannersRequestBlock(private val isVertical:Int) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        val loginType = if (MyApplication.app.isLogin()) {
            3
        } else {
            4
        }
        val nightOrDay = if (AndroidUtils.isNightMode()) 0 else 1
        request.apply {
            param("sysAdvertiseLocation", loginType)
            param("nightOrDay", nightOrDay)
            param("adVersion", "2")
            // The constructor value is sent unchanged; for example a logged-in user in night mode
            // sends sysAdvertiseLocation 3 and nightOrDay 0.
            param("isVertical", isVertical)
        }
    }
}
