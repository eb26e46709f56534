package com.velvifen.app

// 理财：推荐产品
fun getRecommendListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/recommend-list"
}
// 理财：全部产品
fun getAllListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/product-list"
}
// 理财：我的持仓
fun getMyPositionUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/my-position"
}
// 理财：币种利率（活期）
fun getRateInfoUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/rate-info"
}
// 理财：定期配置列表
fun getRglrListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/rglr-list"
}
// 理财：申购活期
fun getFinanceAddUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/add"
}
// 理财：申购定期
fun getAddRglrUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/rglr/add"
}
// 理财：我的订单
fun getFinanceOrderUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/orders"
}
// 理财：赎回活期
fun getFinanceCloseUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/close"
}
// 理财：赎回定期
fun getFinanceCloserglrUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/rglr/close"
}
// 理财：收益记录
fun getFinanceProfitListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/finance/profit-list"
}
