/*
 * Holds one spot trading pair's settings, with fees and limits kept as strings, and maps the pair
 * to a MarketData entry for market lists.
 */
package com.velvifen.entity.spot

import com.velvifen.entity.contract.CoinTag
import com.velvifen.entity.market.MarketData

/**
 * Only isSelect and isChiNextFlag are var, so they can change after construction. base_coin_tags
 * defaults to an empty list but may still be null.
 */
data class SpotListBean(
    val product_id: Long,
    val product_name: String,
    val base_coin_id: Int,
    val quote_coin_id: Long,
    val base_coin: String,
    val quote_coin: String,
    val price_precision: Int,
    val num_precision: Int,
    val circuit_rate: String,//市价滑点
    val max_once_vol: String,//最大成交量
    val max_once_amount: String,//最大成交额
    val min_once_vol: String,//最小成交量
    val min_once_amount: String,//最小成交额
    val opening_allow_registration: Int,//1 允许 2 不允许，指1分钟内可用新时间替代币种的上币时间而不报错
    val opening_price: String,//开盘价格
    val opening_limit_price_switch: Int,//开盘限制价格开关（1 开，2 关）
    val opening_limit_rate_time: Long,
    val opening_limit_price_rate: Int,
    val status: Int,//1:启用 2:禁用 3:下线(禁止交易并下架交易对)
    val maker_fee: String,//挂单费率，1% 为10000
    val taker_fee: String,//吃单费率，1% 为10000
    val sort: Int,//排序 从大到小
    val fix_time_offline: Long,//禁用时间
    val fix_time_online: Long,//启用时间
    var isSelect: Boolean,
    var isChiNextFlag: Boolean,
    val base_coin_tags: List<CoinTag>? = emptyList(),
) {
    fun toMarketData(): MarketData {
        // Only base_coin, product_name and sort come from this pair. The other arguments are fixed
        // values such as "0", an empty string, "SPOT" and false.
        return MarketData("0", base_coin, "0", "", product_name, "0", sort, "SPOT", false)
    }
}
