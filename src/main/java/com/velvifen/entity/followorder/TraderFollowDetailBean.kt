package com.velvifen.entity.followorder

/**
 * The yes/no flags are Ints. Amounts and ratios are non-null Strings and must be parsed before
 * comparing.
 */
data class TraderFollowDetailBean(
    //用户昵称
    val nick_name: String,
    //用户头像
    val port_link: String,
    //个人简介
    val intro: String,
    //交易员等级
    val level: Int,
    //是否已关注
    val is_followed: Int,
    //是否跟单
    val is_copied: Int,
    //当前跟随人数
    val current_copier_num: Int,
    //最大跟随人数
    val max_copier_num: Int,
    //总跟随人数
    val total_copier_num: Int,
    //交易员成为交易员的时间
    val initial_date: String,
    //总跟单带单资产
    val aum: String,
    //我的当前跟单资产
    val asset: String,
    //分润比例
    val profit_sharing_ratio: String,
    //起始跟单金额
    val min_copy_amount: String,
    //总收益率
    val yield_ratio: String,
    //最近收益率
    val latest_yield_ratio: String,
    //总交易笔数
    val trading_frequency: Int,
    //最近交易笔数
    val latest_trading_frequency: Int,
    //胜率
    val win_ratio: String,
    //总收益额
    val pnl: String,
    //最大回撤
    val max_drawdown: String,
    //跟单人盈利
    val copier_pnl: String,
    //保证金
    val margin: String,
)
