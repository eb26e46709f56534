/*
 * Holds the taker fee configuration in memory only. It stays null until setTakerFeeBean is called
 * and is lost when the process ends.
 */
package com.velvifen.manager

import com.velvifen.entity.uc.UserConfigFeeBean

/**
 *remark : 用户配置管理者
 */
object UserConfigManager {


    private var _takerFeeBean:UserConfigFeeBean? = null

    fun setTakerFeeBean(takerFeeBean:UserConfigFeeBean){
        _takerFeeBean = takerFeeBean
    }

    /**
     * 下单费率配置
     */
    val takerFeeBean: UserConfigFeeBean?
        @JvmName("takerFeeBeanValue") get() = getTakerFeeBean()

    fun getTakerFeeBean():UserConfigFeeBean?{
        return _takerFeeBean
    }

}
