package com.velvifen.common

/**
 * Operation codes 1–7 and 14–19. The SAFE_* values reuse 1–3 as a separate code set.
 */
const val BIND_EMAIl = 1 //绑定邮箱

const val BIND_PHONE = 2 //绑定手机号

const val BIND_GA = 3 //绑定GA

const val CHANGE_PSW = 4 //修改密码

const val CHANGE_ASSET_PSW = 5 //修改资产密码

const val WITHDRAW = 6  //提币

const val UNBIND_GA = 7 //删除GA

const val SAFE_EMAIl = 1 //安全认证

const val SAFE_GA = 2

const val SAFE_PHONE = 3

const val REGISTER_BIO = 14 //注册生物识别

const val REMOVE_BIO = 15 //删除生物识别

const val CREDIT_CARD_AUTH = 16 //信用卡认证

const val APP_CENTER_AUTH = 17 //APP证件照认证

const val SELF_FREEZE = 18 //自我冻结

const val WITHDRAW_IN_SITE = 19 //站内提币
