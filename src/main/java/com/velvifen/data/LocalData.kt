/*
 * Keeps the app's locally saved settings and caches (last chosen symbols, unit indexes, fees,
 * position and margin modes, search histories, cached symbol lists and user flags) as properties
 * of one shared object. Each property is delegated to an mmkv* helper, so reads and writes go
 * through that delegate rather than a backing field. Where a default is passed, the type is
 * non-null and the default is what a read returns before anything is written. The function and
 * alias members at the end only forward to these properties and hold no state of their own.
 */
package com.velvifen.data

import com.velvifen.entity.followorder.FollowFilterBean
import com.velvifen.ext.MMKVOwner
import com.velvifen.ext.mmkvBool
import com.velvifen.ext.mmkvDouble
import com.velvifen.ext.mmkvInt
import com.velvifen.ext.mmkvParcelable
import com.velvifen.ext.mmkvString
import com.velvifen.manager.UnitContractBManager

/**
 * Being an object, every caller shares this one instance, so a write from any screen is seen by
 * all later reads.
 */
object LocalData : MMKVOwner {
    var user: String? by mmkvString()
    var pushToken: String? by mmkvString()
    var nSaveSymbol: String? by mmkvString()
    var bbSaveSymbol: String? by mmkvString()
    var uSaveSymbol: String? by mmkvString()
    var bSaveSymbol: String? by mmkvString()
    var sSaveSymbol: String? by mmkvString()
    var oSaveSymbol: String? by mmkvString()
    var mSaveSymbol: String? by mmkvString()

    var nSaveSelectTab: Int by mmkvInt(0)


    var mFollowOrderSymbol: String? by mmkvString()

    var mTradeSetting: Boolean by mmkvBool(false)
    var mAuthentication: Boolean by mmkvBool(false)


    //U本位合约最后一次选中的币种
    var uSaveNewSymbol: String? by mmkvString()

    //币本位合约最后一次选中币种
    var bSaveNewSymbol: String? by mmkvString()

    /**
     * Non-null with a fixed pair as default, unlike the nullable symbol fields above, which return
     * null until first written.
     */
    var saveSpotSymbol:String by mmkvString("BTC-USDT")
    var saveSpotIsChiNext:Boolean by mmkvBool(false)
    //U本位合约数量单位 U--》数量
    var uSaveUnitIndex : Int by mmkvInt(1)
    //币币合约数量单位 币--》数量
    var spotUnitIndex : Int by mmkvInt(1)
    var spotSaveUnit: String? by mmkvString()
    //币本位合约数量单位 个--》币
    var bSaveUnitIndex : Int by mmkvInt(UnitContractBManager.DEFAULT_UNIT.index)




    /**
     * The fees start at 0.0, so a read before any write yields 0.0, never null.
     */
    var userTakerFee : Double by mmkvDouble(0.0)
    var baseTakerFee : Double by mmkvDouble(0.0)
    var userSpotTakerFee : Double by mmkvDouble(0.0)
    var isLeverageApplyAll : Boolean by mmkvBool(false)

    /**
     * posMode defaults to 1 and mgnMode to 2; nothing in this object limits either to a range.
     */
    var posMode : Int by mmkvInt(1)
    var mgnMode : Int by mmkvInt(2)

    var isSeek : Boolean by mmkvBool(false)

    /**
     * These history and preference fields are single strings defaulting to empty; any list
     * structure inside them is up to the code that writes them.
     */
    var searchHistory: String by mmkvString("")
    var searchCoinHistory: String by mmkvString("")
    var withdrawCoinHistory: String by mmkvString("")
    var klineTabLike: String by mmkvString("")
    var isHideSmallAsset: Boolean by mmkvBool(false)

    //use for follow orders to filter
    //跟单筛选缓存
    var fliterFollowData: FollowFilterBean? by mmkvParcelable()

    //币币交易币种缓存
    var spotSymbolData: String by mmkvString("")

    //合约交易合约币种缓存
    var swapSymbolData: String by mmkvString("")

    //合约交易 法币标识缓存
    var baseSymbolData: String by mmkvString("")

    //合约交易币种缓存
    var coinSymbolData: String by mmkvString("")

    //币种标签缓存
    var coinTagData: String by mmkvString("")

    //通知语言设置
    var remoteLang: Int by mmkvInt(0)

    //通知主题设置
    var remoteThemeMode: Int by mmkvInt(0)

    //上次登录邮箱
    var lastLoginEmail: String by mmkvString("")

    //上次本地单位设置
    var localCoinName: String by mmkvString("USDT")

    //震动反馈开关
    var hapticEnabled: Boolean by mmkvBool(true)

    //K线振幅设置
    var amplitude: Int by mmkvInt(150)

    //首次订阅才有的逐仓学习的提示
    var isFirstLeftMode: Boolean by mmkvBool(true)

    var userAssetMaskConfig: String by mmkvString("")

    /**
     * The user id and the choice list are separate entries, and nothing here keeps them in step,
     * so a caller that changes one must update the other itself.
     */
    var choiceCoinsListUserId: String? by mmkvString()  // 保存用户id
    var userChoiceCoinsList: String? by mmkvString()  // 保存自选币种symbol

    // The accessors in the call form some Kotlin callers use (JVM names apart from the properties' own).
    @JvmName("getBSaveNewSymbolCall") fun getBSaveNewSymbol() = bSaveNewSymbol
    @JvmName("getBaseTakerFeeCall") fun getBaseTakerFee() = baseTakerFee
    @JvmName("getPosModeCall") fun getPosMode() = posMode
    @JvmName("getSaveSpotSymbolCall") fun getSaveSpotSymbol() = saveSpotSymbol
    @JvmName("getSpotUnitIndexCall") fun getSpotUnitIndex() = spotUnitIndex
    @JvmName("getUSaveNewSymbolCall") fun getUSaveNewSymbol() = uSaveNewSymbol
    @JvmName("getUSaveUnitIndexCall") fun getUSaveUnitIndex() = uSaveUnitIndex
    @JvmName("getUserTakerFeeCall") fun getUserTakerFee() = userTakerFee
    @JvmName("isFirstLeftModeCall") fun isFirstLeftMode() = isFirstLeftMode
    @JvmName("isLeverageApplyAllCall") fun isLeverageApplyAll() = isLeverageApplyAll
    @JvmName("setHideSmallAssetCall") fun setHideSmallAsset(value: Boolean) { isHideSmallAsset = value }
    @JvmName("setKlineTabLikeCall") fun setKlineTabLike(value: String) { klineTabLike = value }
    /**
     * The property isLeverageApplyAll already owns the JVM setter name setLeverageApplyAll, so
     * this function needs its own JvmName to compile.
     */
    @JvmName("setLeverageApplyAllCall") fun setLeverageApplyAll(value: Boolean) { isLeverageApplyAll = value }
    @JvmName("setLocalCoinNameCall") fun setLocalCoinName(value: String) { localCoinName = value }
    @JvmName("setPosModeCall") fun setPosMode(value: Int) { posMode = value }
    @JvmName("setPushTokenCall") fun setPushToken(value: String?) { pushToken = value }
    @JvmName("setRemoteLangCall") fun setRemoteLang(value: Int) { remoteLang = value }
    @JvmName("setRemoteThemeModeCall") fun setRemoteThemeMode(value: Int) { remoteThemeMode = value }
    @JvmName("setSpotUnitIndexCall") fun setSpotUnitIndex(value: Int) { spotUnitIndex = value }
    @JvmName("setUSaveNewSymbolCall") fun setUSaveNewSymbol(value: String?) { uSaveNewSymbol = value }
    /**
     * Alias for isLeverageApplyAll: getting or setting either name reads or writes the same stored
     * value.
     */
    var leverageApplyAll: Boolean
        @JvmName("leverageApplyAllValue") get() = isLeverageApplyAll
        /**
         * The default JVM setter name of this alias would clash with the setter of
         * isLeverageApplyAll, hence the rename; getter and setter may share one name because their
         * parameter lists differ.
         */
        @JvmName("leverageApplyAllValue") set(value) { isLeverageApplyAll = value }
    /**
     * Alias for isFirstLeftMode, renamed on the JVM for the same reason as leverageApplyAll.
     */
    var firstLeftMode: Boolean
        @JvmName("firstLeftModeValue") get() = isFirstLeftMode
        @JvmName("firstLeftModeValue") set(value) { isFirstLeftMode = value }
}
