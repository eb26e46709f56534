@file:JvmName("UrlFatoryWalletKt")

package com.velvifen.app

//提币获取币种
fun getWithdrawCoinUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/withdraw/coins"
}
//提币获取链类型
fun getWithdrawProtocolUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/withdraw/networks"
}
//充币币种类型
fun getDepositCoinUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/deposit/coins"
}
//存币获取链类型
fun getDepositProtocolUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/deposit/networks"
}

//提币提交
fun getWithdrawUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/withdraw"
}

//获取钱包总资产
fun getAssetTotalUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/asset-overview"
}
//获取交易账户
fun getAssetTradingListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/user/assets/trading/list"
}

//提币限额
fun getWithdrawLimit(coin: String,networkId:String): String{
    // The coin comes before networkId here, but gasFeeUrl takes and places network_id first, so
    // arguments are not interchangeable between the two.
    return UrlFactoryNew.host2+"/v2/capital/withdraw/"+coin+"/"+networkId+"/withdraw-limit"
}

//资金账户资产
fun getAssetListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/assets"
}

//交易流水
fun getTradeBillListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/trading-bills"
}

//交易流水获取交易类型
fun getTradingTypeListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/trading-types"
}
//资金流水获取交易类型
fun getFundingTypeListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/funding-types"
}
//资金流水
fun getFunStreamListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/funding-bills"
}
//划转
fun postTransUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/trans"
}

//手续费查询
fun gasFeeUrl(network_id: String,coin: String): String {
    // Path order is network then coin. For network "N" and coin "C" the path is
    // "/v2/capital/withdraw/N/C/gas-fee".
    return UrlFactoryNew.host2 + "/v2/capital/withdraw/"+network_id+"/"+coin+"/gas-fee"
}

//充值记录
fun getDepositRecordUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/deposit/records"
}
//提币记录
fun getWithdrawRecordUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/withdraw/records"
}

//交易账户资产
fun getTradingAssetsUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/user/assets/trading"
}
//充币详情 GET
fun getDepositDetailUrl(id: String): String {
    return UrlFactoryNew.host2 + "/v2/capital/deposit/record/"+id+"/detail"
}
//提币详情 GET
fun getWithdrawDetailUrl(id: String): String {
    return UrlFactoryNew.host2 + "/v2/capital/withdraw/record/"+id+"/detail"
}
//提币地址校验
fun getWithdrawAddressValidUrl(network_id:String,address: String): String {
    // The address goes into the path unencoded, so characters such as "/" or "?" in it would alter
    // the request path.
    return UrlFactoryNew.host2 + "/v2/capital/withdraw/"+network_id+"/"+address+"/valid"
}
//获取币的充币地址
fun getDepositAddressUrl(network_id: String): String {
    // The trailing "/" after network_id is part of the built path and must be kept.
    return UrlFactoryNew.host2 + "/v2/capital/deposit/wallet/"+network_id+"/"
}
//获取交易币种
fun getTradingsListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/trading-assets"
}

fun getAssetstotalListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/info/assets"
}

//获取返佣列表
fun getCommissionListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/partner/commission/list"
}
//获取返佣历史记录
fun getCommissionHisListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/partner/commission/history"
}
//返佣记录
fun getCommissionRecordsListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/partner/commission/records"
}
//获取返佣总览
fun getCommissionInformationUrl(): String {
    return UrlFactoryNew.host2 + "/v2/partner/commission/information"
}

//转账返佣到交易账户
fun getCommissionTransferUrl(): String {
    return UrlFactoryNew.host2 + "/v2/partner/commission/transfer"
}

//last-records
fun getLastRecordsUrl(): String {
    return UrlFactoryNew.host2 + "/v2/capital/last-records"
}

//提币账号安全限制
fun checkWithdrawCondition(): String {
    // This uses the "/uc/v2" prefix rather than "/v2" on the same host2.
    return UrlFactoryNew.host2 + "/uc/v2/security/checkWithdrawCondition"
}
//充币账号安全限制
fun checkDepositCondition(): String {
    return UrlFactoryNew.host2 + "/uc/v2/security/checkDepositCondition"
}

// private-extract-profits - 体验金回转
fun getExtractProfits(): String {
    return UrlFactoryNew.host2 + "/v2/trade/experience/swap/extract-profits"
}

fun remittance(): String? {
    return UrlFactoryNew.host2 + "/v2/capital/remittance"
}

fun getTransUserInfo(): String? {
    return UrlFactoryNew.host2 + "/uc/v2/trans/user"
}

fun getTransferCoins(): String {
    return UrlFactoryNew.host2 + "/v2/capital/remittance/coins"
}

fun getTransferLimit(coin: String): String? {
    // For coin "USDT" this yields host2 + "/v2/capital/remittance/USDT/remittance-limit".
    return UrlFactoryNew.host2 + "/v2/capital/remittance/${coin}/remittance-limit"
}
val transferRecord: String?
    get() = UrlFactoryNew.host2 + "/v2/capital/remittance/records"

//成长币获取横幅
fun getGrowthBanners(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/banners"
}
//币种搜索
fun getGrowthSymbols(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/symbols"
}
//明星成长币
fun getGrowthStars(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/stars"
}
//最新成长币
fun getGrowthNews(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/news"
}
//看好币
fun getGrowthIncreases(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/increases"
}
//热门币
fun getGrowthHots(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/hots"
}
//即将上线
fun getGrowthUpComings(): String? {
    return UrlFactoryNew.host2 + "/v2/info/growth/upcomings"
}
//币种详情
fun getGrowthDetail(coin: String): String? {
    // The coin is inserted unencoded as the final path segment.
    return UrlFactoryNew.host2 + "/v2/info/growth/detail/$coin"
}
