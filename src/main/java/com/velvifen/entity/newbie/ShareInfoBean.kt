package com.velvifen.entity.newbie

/**
 * 分享信息实体
 *
 *@param email                    用户邮箱
 *@param reward_amount            奖励数量
 *@param shared_title             标题
 *@param experience_amount        经验数量
 *@param invitation_code          邀请码
 *@param invitation_url           邀请链接
 */
data class ShareInfoBean (
    val email: String,
    val shared_title: String,
    val reward_amount:String,
    val experience_amount:String,
    val invitation_code:String,
    val invitation_url:String
)
