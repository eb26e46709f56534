/*
 * Handles the side effects of login and logout, and persists the user, trade config, settings,
 * security info and asset unit in the default MMKV store under fixed keys. Every save and load is
 * a no-op or returns null when MMKVOwner.default is null. The top-level properties re-read storage
 * on every access rather than caching. Login and logout both force the private socket to reconnect
 * and update the Sentry user id.
 */
@file:JvmName("UCManagerKt")

package com.velvifen.utils

import com.velvifen.app.MyApplication
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.entity.uc.LoginOutAction
import com.velvifen.entity.uc.SecurityInfoBean
import com.velvifen.entity.uc.UCSettingBean
import com.velvifen.entity.uc.UserResponse
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.ext.MMKVOwner
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.SentryManager
import com.velvifen.socket.ws.SocketFlowManager
import org.greenrobot.eventbus.EventBus

/**
 * 点击登录成功的数据处理
 */
fun loginSusscess(user: UserResponse?) {
    // Login stores the user, clears the lock password, sets the biometric flag to 0, saves the id
    // (0 when the user is null), enables the IP check dialog and caches the user in UCManager. It
    // then posts the user on EventBus, and the socket reconnect comes last.
    saveUser(user)
    LocalData.lastLoginEmail = user?.email ?: ""
    MyApplication.app.loginStatusChange = true
    SharedPreferenceInstance.getInstance().saveLockPwd("")
    SharedPreferenceInstance.getInstance().saveIntValue("flag_biometric",0)
    // 登录成功，存储登录id
    SharedPreferenceInstance.getInstance().saveID(user?.id ?: 0)
    // 登录成功是否展示ip弹窗 true：弹窗 false：关闭
    SharedPreferenceInstance.getInstance().saveBooleanValue("show_ip_check", true)
    // 缓存当前登录使用的账号
    UCManager.userInfo = user
    SentryManager.configureUserId(user?.uid)
    EventBus.getDefault().post(user)
    // 登录后重启private ws
    SocketFlowManager.forceReConnectPrivateSocketService()
}

/**
 * 退出登录的数据处理
 */
fun loginout() {
    // Logout clears persisted state and the optional list, posts LoginOutAction and empties the
    // position and entrust managers.
    clearAssetTotalBean()
    saveUser(null)
    SocketFlowManager.forceReConnectPrivateSocketService()
    CoinData.optionalList = arrayListOf()
    EventBus.getDefault().post(LoginOutAction())
    SentryManager.configureUserId(null)

    PositionDataManager.clear()
    EntrustDataManager.clear()
}


/**
 * 保存用户
 */
fun saveUser(user: UserResponse?) {
    // Encoding null under "user" is how logout removes the stored user.
    MMKVOwner.default?.encode("user", user)
}

/**
 * 获取用户
 */
@get:JvmName("user")
val user: UserResponse? get() = getUser()

fun getUser(): UserResponse? {
    return MMKVOwner.default?.decodeParcelable("user", UserResponse::class.java)
}

/**
 * 保存交易配置
 */
fun saveTradeConfig(userTradeConfig: UserTradeGetBean?) {
    MMKVOwner.default?.encode("userTradeConfig", userTradeConfig)
}

/**
 * 获取交易配置
 */
fun getTradeConfig(): UserTradeGetBean? {
    return MMKVOwner.default?.decodeParcelable("userTradeConfig", UserTradeGetBean::class.java)
}

/**
 * 保存用户设置
 */
fun saveSet(userSet: UCSettingBean?) {
    MMKVOwner.default?.encode("userSet", userSet)
}

/**
 * 获取用户设置
 */
@get:JvmName("setConfig")
val setConfig: UCSettingBean? get() = getSetConfig()

fun getSetConfig(): UCSettingBean? {
    return MMKVOwner.default?.decodeParcelable("userSet", UCSettingBean::class.java)
}

/**
 * 保存安全信息
 */
fun saveSecurityInfo(securityInfo: SecurityInfoBean?) {
    MMKVOwner.default?.encode("SecurityInfoBean", securityInfo)
}

@get:JvmName("securityInfo")
val securityInfo: SecurityInfoBean? get() = getSecurityInfo()

fun getSecurityInfo(): SecurityInfoBean? {
    return MMKVOwner.default?.decodeParcelable("SecurityInfoBean", SecurityInfoBean::class.java)
}

fun saveRefreshToken(refreshToken: String?) {
    MMKVOwner.default?.encode("refreshToken", refreshToken)
}

/**
 * 获取刷新用的token
 */
@get:JvmName("refreshToken")
val refreshToken: String get() = getRefreshToken()

fun getRefreshToken(): String {
    // Reads the token from the persisted user object, not from the "refreshToken" key written by
    // saveRefreshToken, and gives "" when there is no user.
    return getUser()?.refreshToken ?: ""
}


/**
 * 保存用户的资产单位；
 */
fun setUserAssetUnit(assetUnit: String) {
    MMKVOwner.default?.encode("assetUnit", assetUnit)
}

/**
 * 获取用户的资产单位
 */
@get:JvmName("userAssetUnit")
val userAssetUnit: String get() = getUserAssetUnit()

fun getUserAssetUnit(): String {
    // Falls back to "USD" when nothing is stored or there is no store.
    return MMKVOwner.default?.decodeString("assetUnit", "USD") ?: "USD"
}
