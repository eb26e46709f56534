package com.velvifen.entity.kline

/**
 * Every field is nullable, so any may be missing. Prices, supplies and ratios are held as String
 * rather than numbers, so callers must parse them and handle text that isn't numeric. Dates are
 * Long.
 */
data class KlineCoinIntoBean(
    //附加比(相比开发币价格，溢价)
    val addRatio : String?,
    //浏览器地址
    val browser : String?,
    //所属链
    val chain : String?,
    //流通量
    val circulate : String?,
    //流通率
    val circulateScale : String?,
    //货币名称
    val coinName : String?,
    //facebook地址
    val facebook : String?,
    //社交名称
    val facebookName : String?,
    //上线时间
    val firstDate : Long?,
    //开发币价格
    val firstPrice : String?,
    //githubUrl地址
    val githubUrl : String?,
    //历史最低时间
    val hisLowDate : Long?,
    //历史最低价格
    val hisLowPrice : String?,
    //历史最高时间
    val hisTopDate : Long?,
    //历史最高价格
    val hisTopPrice : String?,
    //首页地址
    val homeUrl : String?,
    //热门排名
    val hotRank : Int?,
    //币种简介
    val intro : String?,
    //市值
    val marketValue : String?,
    //market最大供应
    val maxSupply : String?,
    //流通
    val supply : String?,
    //价值(流通价值)
    val supplyValue : String?,
    //电报群
    val telegram : String?,
    //电报群名称
    val telegramName : String?,
    //推特
    val twitter : String?,
    //推特名称
    val twitterName : String?,
    //价值排名
    val valueRank : Int?
)
