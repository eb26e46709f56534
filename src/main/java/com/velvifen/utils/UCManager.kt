/*
 * Holds session state in memory: the logged-in user, the trade config and switch configs keyed by
 * code. The trade config is written both to this cache and to storage through saveTradeConfig.
 * When the cache is empty, the config is lazily reloaded from storage on first read.
 */
package com.velvifen.utils

import com.velvifen.entity.uc.SwitchConfig
import com.velvifen.entity.uc.UserResponse
import com.velvifen.entity.uc.UserTradeGetBean

object UCManager {
    @get:JvmName("userInfoValue")
    var userInfo: UserResponse? = null // 登录的用户信息

    fun getUserInfo() = userInfo

    private var userTradeConfig: UserTradeGetBean? = null

    private var switchMap = HashMap<Int?, SwitchConfig>()

    fun setTradeConfig(userTradeConfig: UserTradeGetBean?) {
        this.userTradeConfig = userTradeConfig
        saveTradeConfig(userTradeConfig)
    }

    val userTradeGetBean: UserTradeGetBean?
        get() {
            // Fills the cache from storage only while it is null, so a stored null is read again
            // on each access.
            if (userTradeConfig == null) userTradeConfig = getTradeConfig()
            return userTradeConfig
        }

    /**
     * 根据code存储开关数据
     */
    fun setSwitchList(list: List<SwitchConfig>) {
        for (switchConfig: SwitchConfig? in list) {
            switchConfig?.let {
                // A later entry with the same code replaces the earlier one, and entries are never
                // removed.
                switchMap[it.code] = it
            }
        }
    }

    /**
     * 根据code获取开关数据
     */
    fun getSwitch(code: Int?): SwitchConfig? {
        return switchMap[code]
    }
}
