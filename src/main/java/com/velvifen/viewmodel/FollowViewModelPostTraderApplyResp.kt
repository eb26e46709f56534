package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

/**
 * 社交媒体类型
 * @param social_media_type string telegram	飞机
 * @param social_media_account string 账号
 * @param intro string 交易员简介
 * */
//交易员申请
internal fun FollowViewModelPostTraderApplyResp(social_media_type: String, social_media_account: String, intro: String) = { req: BodyRequest ->
    req.run {
        // The fields go as one JSON body, unlike the follow request, which adds status as a
        // parameter.
        json(
            "social_media_type" to social_media_type,
            "social_media_account" to social_media_account,
            "intro" to intro
        )
    }
}
