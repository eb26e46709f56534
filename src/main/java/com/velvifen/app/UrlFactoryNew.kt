/*
 * Holds the base host strings and the URL builders for perpetual-swap, newbie-activity, sharing
 * and passkey endpoints, all inside UrlFactoryNew's companion object. host and host2 are read from
 * UrlConfig.getBaseUrl() when UrlFactoryNew is first initialized and then stay fixed. Every other
 * member appends a path to host, either as a getter that concatenates on each read or as a
 * function. UrlFactoryHome, UrlFactoryKline and UrlFactoryMessage build on these two prefixes, so
 * changing how they are set changes every URL those files produce.
 */
package com.velvifen.app

/**
 * The class itself has no members, so callers go through UrlFactoryNew.Companion, as the other
 * factories do.
 */
class UrlFactoryNew {

    companion object {
        /**
         * Assigned once, during initialization, so later changes to what getBaseUrl returns do not
         * reach host, and every member that reads host keeps seeing that first value.
         */
        val host: String = UrlConfig.getBaseUrl()

        /**
         * Filled from a separate call to the same method as host, so the two hold equal strings
         * unless getBaseUrl returns different values on the two calls.
         */
        val host2: String = UrlConfig.getBaseUrl()

        /**
         * host2 already compiles to a JVM getter named getHost2, so this function of the same name
         * would clash; JvmName exposes it to Java as host2Url.
         */
        @JvmName("host2Url")
        fun getHost2(): String = host2

        //永续合约

        //下单
        fun addOrderPost(): String {
            return host + "/v1/swap/api/order"
        }

        //一键平仓
        fun closeAllPost(): String {
            return host + "/v1/swap/api/order/market-all-close"
        }

        //计划委托
        fun addPlanOrderPost(): String {
            return host + "/v1/swap/api/order/plan"
        }

        //触发委托
        fun addTriggerStopOrderPost(): String {
            return host + "/v1/swap/api/order/trigger-stop"
        }

        //止盈止损
        fun addOrderStopPost(): String {
            return host + "/v1/swap/api/order/stop"
        }

        val allOrders: String
            get() = host + "/v1/swap/api/orders"

        //撤单
        fun cancelOrderPut(): String {
            // Returns exactly the same URL as addOrderPost, so the two can only be told apart by
            // how the caller sends the request.
            return host + "/v1/swap/api/order"
        }

        //全部撤单
        fun cancelOrdersPut(): String {
            // Identical to the allOrders string, so the same point applies as for cancelOrderPut.
            return host + "/v1/swap/api/orders"
        }

        //调整杠杆
        fun positionLeverageRatioPut(): String {
            return host + "/v1/swap/api/position/leverage"
        }

        //增加保证金
        fun positionMarginAddPut(): String {
            return host + "/v1/swap/api/position/margin/add"
        }

        //减小保证金
        fun positionMarginSubPut(): String {
            return host + "/v1/swap/api/position/margin/sub"
        }

        //快捷平仓
        fun positionCloseAllPut(): String {
            // This path uses plural positions, while the leverage and margin paths above use
            // singular position.
            return host + "/v1/swap/api/positions/close-all"
        }


        //当前仓位
        val currentPositions: String
            get() = host + "/v1/swap/api/positions"

        //当前仓位(止盈止损)
        val currentPositionsStop: String
            get() = host + "/v1/swap/api/stops"

        //委托信息(历史订单)。
        val historyOrders: String
            get() = host + "/v1/swap/api/history/orders"

        //历史仓位
        val historyPositions: String
            get() = host + "/v1/swap/api/history/positions"

        //历史止盈止损
        val historyStops: String
            get() = host + "/v1/swap/api/history/stops"

        //历史强平
        val historyForces: String
            get() = host + "/v1/swap/api/history/forces"

        //历史成交
        val historyFills: String
            get() = host + "/v1/swap/api/history/fills"

        //订单成交历史
        val historyOrderFills: String
            get() = host + "/v1/swap/api/history/order-fills"

        //资金费用历史
        val historyFunding: String
            get() = host + "/v1/swap/api/history/funding"

        //风险基金历史
        val historyRiskFunds: String
            get() = host + "/v1/swap/api/history/risk-funds"

        //资产列表
        val assets: String
            get() = host + "/v1/swap/api/assets"

        //按ID查询资产（ID拼接在末尾）
        val assetsById: String
            get() = host + "/v1/swap/api/assets/"

        //用户流
        val userStream: String
            get() = host + "/v1/swap/api/stream"

        //合约list
        fun getsSymbolsList(): String {
            return host + "/v1/swap/api/symbols"
        }

        //合约详情
        fun getsSymbolsDetail(id: String): String {
            // id is appended as given after the singular symbol segment, so id "7" gives host +
            // "/v1/swap/api/symbol/7"; the list above uses plural symbols instead.
            return host + "/v1/swap/api/symbol/" + id
        }

        //用户配置（合约列表）
        val userConfig: String
            get() = host + "/v1/swap/api/config"

        //用户可选配置（合约收藏）
        val optionalConfig: String
            get() = host + "/v1/swap/api/optional"

        //全仓逐仓调整
        fun mgnModeConfigPut(): String {
            return host + "/v1/swap/api/config/mgn-mode"
        }

        //查询合约可用杠杆信息(用于调整杠杆率)
        val leverageData: String
            get() = host + "/v1/swap/api/config/leverage"

        //用户配置（使用host）
        fun builderUserConfig(): String {
            // Built from host, like the other swap endpoints, so this URL follows whatever
            // getBaseUrl returns.
            return host + "/v1/swap/api/user/config"
        }

        //用户订单详情
        val orderDetails: String
            get() = host + "/v1/swap/api/history/order/details"

        //合约币种列表
        val coinsData: String
            get() = host + "/v1/swap/api/coins"

        //交易设置
        val tradingSetting: String
            get() = host + "/v1/swap/api/trading-setting"

        //成交金额偏好设置
        fun tradingUnitSettingPut(): String {
            // This function and tradingNotificationSettingPut each extend the tradingSetting path
            // by one more segment.
            return host + "/v1/swap/api/trading-setting/trading-unit"
        }

        //消息通知设置
        fun tradingNotificationSettingPut(): String {
            return host + "/v1/swap/api/trading-setting/notification"
        }


        // 新用户活动
        val newUserFunctionUrl: String
            get() = host + "/v2/activ/newbie"

        /**
         * The newbie functions extend the /v2/activ/newbie path of newUserFunctionUrl with one
         * fixed segment.
         */
        fun newbieListUrl(): String {
            return host + "/v2/activ/newbie/starter-pack"
        }

        fun advancedListUrl(): String {
            return host + "/v2/activ/newbie/advanced-pack"
        }

        fun getReward(id: String): String {
            // id is appended after claim/ as given, so id "42" yields host +
            // "/v2/activ/newbie/claim/42".
            return host + "/v2/activ/newbie/claim/" + id
        }



        //分享信息
        val shareInfo: String
            get() = host + "/v2/info/user/sharing/info"

        //询问注册生物密钥（一步）
        val passkeyOptionForRegister: String
            get() = host + "/uc/v2/webauthn/askRegist"
        //检查注册生物密钥结果（二步）
        val passkeyForCheckRegister: String
            get() = host + "/uc/v2/webauthn/checkRegist"
        //询问认证生物密钥（一步）
        val passkeyOptionForAuth: String
            get() = host + "/uc/v2/security/passkey/options"
        //发送认证生物密钥结果（二步）
        val passkeyForCheckAuth: String
            get() = host + "/uc/v2/webauthn/checkLogin"
        //生物密钥登录选项（一步）
        val passkeyOptionForLogin: String
            get() = host + "/uc/v2/login/passkey/options"
        //提交生物密钥认证结果登录（二步）
        val passkeyForLogin: String
            get() = host + "/uc/v2/login/passkey"

        //获取生物密钥列表
        val passkeyList: String
            get() = host + "/uc/v2/webauthn/pageQuery"
        //删除生物密钥
        val deletePasskey: String
            get() = host + "/uc/v2/webauthn/del"
        //当前设备是否已经添加PASSKEY
        val isAddedPasskeyByCurrentDeviceType: String
            get() = host + "/uc/v2/webauthn/registInfo"
    }
}
