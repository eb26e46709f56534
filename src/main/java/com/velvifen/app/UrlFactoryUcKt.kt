/*
 * Builds account, login, registration, security, KYC, withdrawal-address, trial-fund, activity and
 * invite-partner endpoint URLs as top-level members, each joining UrlFactoryNew.getHost2() with a
 * fixed path. @file:JvmName pins the Java facade class to UrlFactoryUcKt, so Java calls such as
 * UrlFactoryUcKt.getLoginUrl() do not depend on the file name. getHost2() is evaluated on every
 * call, so a host change affects the next URL built. Some pairs return identical strings, such as
 * the two withdraw address-book functions and the two invite-code functions. The setting, device
 * and vip paths end in a slash, so anything appended follows it directly.
 */
@file:JvmName("UrlFactoryUcKt")

package com.velvifen.app

// 登录
fun getLoginUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login"

// 退出登录
fun getyLoginOutUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/loginout"

// 匿名登录
fun getAnonymityLoginUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/anonymity"

// 校验手机号是否已注册
fun checkPhoneRegisterUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/register/check/phone"

// 校验邮箱是否已注册
fun checkEmailRegisterUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/register/check/username"

// 通过Email注册
fun registerByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/register/email"

// 通过手机号注册
fun registerByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/register/mobilephone"

// 发送通过邮箱获得的注册码
fun sendCodeRegByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/reg/email/code"

// 发送通过手机获得的注册码
fun sendCodeRegByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/sms/reg/code"

// 验证通过邮箱收到的注册码
fun checkCodeRegByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/reg/email/code/check"

// 验证通过手机收到的注册码
fun checkCodeRegByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/sms/reg/code/check"

// 发送忘记密码邮箱码
fun forgetPswByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/reset/email/code"

// 发送忘记密码手机码
fun forgetPswByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/sms/reset/code"

// 重置密码
fun resetPswUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/reset/login/password"

// 邮箱登录获取前置token
fun getPreLoginTokenByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/2fa/email/first"

// 手机登录获取前置token
fun getPreLoginTokenByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/2fa/phone/first"

// 邮箱发送验证码
fun getSendLoginCodeByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/2fa/email/sendcode"

// 手机发送验证码
fun getSendLoginCodeByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/2fa/phone/sendCode"

// 邮箱登录 第二步
fun getLoginCodeByEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/2fa/email/second"

// 手机登录 第二步
fun getLoginCodeByPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/login/2fa/phone/second"

// 换取token
fun getTokenByThirdUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/oauth/token/getbythirdplattoken"

// 绑定邀请码
fun getBindInviteCodeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/bind/promotion"

// 获取用户配置信息
fun getSettingUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/"

// 获取币对杠杆率
fun getLeverageApplyAll() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/trade/leverageApplyAll"

// 获取交易设置
fun getTradeSetUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/trade/get"

// 获取开关设置
fun getSwitchSetUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/switch/getSetting"

// Token刷新
val refreshTokenUrl : String get() = "${UrlFactoryNew.getHost2()}/uc/v2/token/refresh"

// 设备列表和登录记录
fun getDeviceListUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/device/list"

// 删除设备
fun delDeviceUrl() : String ="${UrlFactoryNew.getHost2()}/uc/v2/security/device/"

// 地址管理列表
fun getWithdrawAddressListUrl(): String = UrlFactoryNew.getHost2() + "/v2/capital/withdraw/address-book"

// 添加提币地址
fun addWithdrawAddressUrl(): String = UrlFactoryNew.getHost2() + "/v2/capital/withdraw/address-book"

// 设置ga密钥
fun getGaUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/ga/secretkey"

// 绑定由ga生成的密钥
fun bindGaUrl() : String ="${UrlFactoryNew.getHost2()}/uc/v2/security/ga/bind"

// 解绑ga验证码绑定用户
fun removeGaUrl() : String ="${UrlFactoryNew.getHost2()}/uc/v2/security/ga/unbind"

// 查询号码邮箱是否绑定、是否需要验证
fun getSecurityInfoUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/information"

// 短信发送安全码
fun getSecuritySmsCodeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/code/sms"

// 邮箱发送安全码
fun getSecurityEmailCodeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/code/email"

// post用户资料
fun postKycUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/realname/apply"

// 获取KYC所有选项
fun getKycCountryListUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/realname/list/country"

// post用户文件
fun postFileUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/file/upload"

// 获取用户的 accessToken
fun getAccessTokenUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/realname/getSumsubAccessToken"

// 获取用户信息
fun getProfileUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/user/profile"

// 获取资产间交易标准列表
fun getassetUnitListUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/assetUnit/list"

// 修改交易兑换单位
fun putAssetUnitUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/user/currency"

// 修改语言
fun getLanguageUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/user/language"

// 校验验证码是否正确
fun getVerifyCodeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/code/verify"
val verifyCodeUrl : String @JvmName("verifyCodeUrl") get() = getVerifyCodeUrl()

// 绑定手机
fun getBindPhoneUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/bind/phone"

// 绑定邮箱
fun getBindEmailUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/bind/email"

// 修改登录密码
fun changePswUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/pwd"

// 设置资金密码
fun changeAssetPswUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/fundpwd"

// 冻结账号
fun freezeAccountUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/freeze"

// 自助冻结
fun selfFreezeAccountUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/selfFreeze"

// 设置仅地址簿提币
fun onlyAddressBookUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/trade/onlyAddressBook"

// 设置注意事项
fun updateNoticeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/setting/trade/updateNotice"

// 获取App版本
fun appVersionUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/security/appversion"

// zendesk Token
fun zendeskTokenUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/zendesk/token"

// 获取用户VIP信息
fun userVipUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/vip/"

// 扫码登陆
fun loginScanUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/qrcode/login/scan"

// 确认登陆
fun loginScanConfirmUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/qrcode/login/confirm"

// 上传token
fun updatePushTokenUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/pushtoken/update"

// 校验邮箱码
fun checkGcodeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/check/gcode/email"

// 校验忘记密码邮箱码
fun forgetCheckCodeUrl() : String = "${UrlFactoryNew.getHost2()}/uc/v2/reset/email/code/check"


// ********************* 体验金 *******************************
// 获取体验金金额
fun getExperienceAssetsUrl() : String = "${UrlFactoryNew.getHost2()}/v2/info/experience-assets"

// 体验金列表
fun getExperienceListUrl() : String = "${UrlFactoryNew.getHost2()}/v2/info/experiences"


// 参加活动列表
fun getJoinActivityUrl() : String = "${UrlFactoryNew.getHost2()}/activity/activity/participated"

// 应用中心入口开关
fun getAppCenterUrl() : String = "${UrlFactoryNew.getHost2()}/app-center/app/info/entrance/switch"

// ********************* 个人中心 -- 邀请好友模块 ***************************
// 添加自定义邀请码
fun addInviteCodePost() : String = "${UrlFactoryNew.getHost2()}/v2/partner/invite-code"

// 修改邀请码
fun updateInviteCodePut() : String = "${UrlFactoryNew.getHost2()}/v2/partner/invite-code"

// 单个邀请码信息
fun getInviteCodeInfo(id: String) : String = UrlFactoryNew.getHost2() + "/v2/partner/invite-code/$id"

// 邀请码列表
fun getInviteCodeList() : String = "${UrlFactoryNew.getHost2()}/v2/partner/invite-code/list"

// 通过邀请码获取好友
fun getInviteFriendList() : String = "${UrlFactoryNew.getHost2()}/v2/partner/invited-list"

// 修改邀请的好友的返利率
fun inviteFriendRebatePut() : String = "${UrlFactoryNew.getHost2()}/v2/partner/direct-referral/upgrade-rebate"

// 获取邀请好友总览一级返利信息
fun getInviteFriendOverview() : String = "${UrlFactoryNew.getHost2()}/v2/partner/overview"

// 获取返利信息
fun getInviteRebateConfig() : String = "${UrlFactoryNew.getHost2()}/v2/partner/info/rebate-config"

// 获取返利配置操作限制
fun getInviteRebateLimit() : String = "${UrlFactoryNew.getHost2()}/v2/partner/rebate-limit"

// 微推送 资金动态
fun getFundDynamicsUrl() : String = UrlFactoryNew.getHost2() + "/v2/info/recent-change-bills"
