package com.velvifen.app

/**
 * Every URL here is built on each call by prefixing UrlFactoryNew.host, so a change to that host
 * applies to all URLs built afterwards.
 */
class UrlFactoryTrade {

    /**
     * With isTrial true, "/experience" follows "/v2/trade"; the default false gives the live path.
     * For example, addOrderPost(true) ends in "/v2/trade/experience/swap/order".
     */
    companion object {

        // ************ 交易相关 **************/
        fun addOrderPost(isTrial: Boolean = false): String {
            return if (isTrial) {
                UrlFactoryNew.host + "/v2/trade/experience/swap/order"
            } else {
                UrlFactoryNew.host + "/v2/trade/swap/order"
            }
        }

        fun closeAllPost(isTrial: Boolean = false): String {
            return if (isTrial) {
                UrlFactoryNew.host + "/v2/trade/experience/swap/close-position"
            } else {
                UrlFactoryNew.host + "/v2/trade/swap/close-position"
            }
        }

        fun addPlanOrderPost(isTrial: Boolean = false): String {
            return if (isTrial) {
                UrlFactoryNew.host + "/v2/trade/experience/swap/plan-order"
            } else {
                UrlFactoryNew.host + "/v2/trade/swap/plan-order"
            }
        }

        fun addTriggerStopOrderPost(isTrial: Boolean = false): String {
            return if (isTrial) {
                UrlFactoryNew.host + "/v2/trade/experience/swap/trigger-stop-order"
            } else {
                UrlFactoryNew.host + "/v2/trade/swap/trigger-stop-order"
            }
        }

        fun addOrderStopPost(isTrial: Boolean = false): String {
            return if (isTrial) {
                UrlFactoryNew.host + "/v2/trade/experience/swap/stop-order"
            } else {
                UrlFactoryNew.host + "/v2/trade/swap/stop-order"
            }
        }

        fun cancelOrderPut(isTrial: Boolean = false): String {
            return if (isTrial) {
                UrlFactoryNew.host + "/v2/trade/experience/swap/cancel-order"
            } else {
                UrlFactoryNew.host + "/v2/trade/cancel-order"
            }
        }

        // 批量撤销多个委托单
        fun cancelOrdersPut(): String {
            // Has no isTrial parameter, so it always returns the live path.
            return UrlFactoryNew.host + "/v2/trade/cancel-batch-orders"
        }

        /********* 交易设置 ***************/
        // 调整杠杆
        fun positionLeverageRatioPut(): String {
            return UrlFactoryNew.host + "/v2/trade/swap/position/set-leverage"
        }
        // 调整保证金
        fun positionMarginAddAndSubPut(): String {
            return UrlFactoryNew.host + "/v2/trade/swap/position/margin-balance"
        }
        // 全部平仓
        fun positionCloseAllPut(): String {
            return UrlFactoryNew.host + "/v2/trade/swap/close-all-position"
        }

        // 所有委托
        fun getAllOrders(): String {
            return UrlFactoryNew.host + "/v2/info/orders-pending-archive"
        }

        // 当前持仓列表
        fun getCurrentPositions(): String {
            return UrlFactoryNew.host + "/v2/info/positions-pending"
        }

        // 历史委托
        fun getHistoryOrders(orderType: String): String {
            // Only the exact string "1,2" selects limit history. "2,1", "1", an empty string and
            // any other value all go to the advanced history path.
            return UrlFactoryNew.host + if (orderType == "1,2") {
                "/v2/info/orders-limit-history"
            } else {
                "/v2/info/orders-advanced-limit-history"
            }
        }

        // 历史委托：条件委托单
        fun getHistoryAlgoOrders(orderType: String): String {
            // "1" selects stop history and "2" selects plan history. Any other value, including an
            // empty string, falls through to trigger history.
            return UrlFactoryNew.host + if (orderType == "1") { // 止盈止损
                "/v2/info/orders-stop-history"
            } else if (orderType == "2") {
                "/v2/info/orders-plan-history"
            } else {
                "/v2/info/orders-trigger-history"
            }
        }

        // 历史仓位
        fun getHistoryPositions(): String {
            return UrlFactoryNew.host + "/v2/info/positions-history"
        }

        // 历史成交记录
        fun getHistoryFills(): String {
            return UrlFactoryNew.host + "/v1/swap/api/history/fills"
        }


        // 委托历史成交记录
        fun getHistoryOrderFills(order_id: String): String {
            // order_id is inserted without escaping. For example, "123" gives
            // ".../v2/info/order/123/details", so a value containing "/" or "?" changes the path.
            return UrlFactoryNew.host + "/v2/info/order/$order_id/details"
        }

        // 获取账户全币种资产
        fun getAssets(): String {
            return UrlFactoryNew.host + "/v2/info/swap/assets"
        }

        // 推送websocket 地址
        fun getUserStream(): String {
            return UrlFactoryNew.host + "/v2/info/swap/stream"
        }

        // 获取可用的永续合约信息
        fun getsSymbolsList(): String {
            return UrlFactoryNew.host + "/v2/info/swap-usdt/symbols"
        }

        // 获取biSymbol详情
        fun getsSymbolsDetail(id: String): String {
            // id is inserted into the path unescaped, in the same way as order_id above.
            return UrlFactoryNew.host + "/v1/swap/api/symbol/$id"
        }

        // 获取用户配置数据
        fun getUserConfig(): String {
            return UrlFactoryNew.host + "/v1/swap/api/config"
        }

        // 获取保证金模式查询配置
        fun getUserConfigFee(): String {
            // This "/uc/v2" path is built on host, while the account URLs in UrlFactoryUcKt use
            // getHost2().
            return UrlFactoryNew.host + "/uc/v2/setting/fee"
        }

        // 获取用户偏好配置
        fun getOptionalConfig(): String {
            return UrlFactoryNew.host + "/v2/setting/optional/get"
        }
        // 设置持仓模式和方向
        fun updatePosModePut(): String {
            return UrlFactoryNew.host + "/v2/trade/swap/config/set-pos-mod"
        }
        // 调整保证金模式
        fun mgnModeConfigPut(): String {
            return UrlFactoryNew.host + "/v2/trade/swap/config/set-mgn"
        }
        // 获取用户的杠杆倍数
        fun getLeverageData(): String {
            return UrlFactoryNew.host + "/uc/v2/setting/leverage/get"
        }

        // 设置杠杆倍数
        fun setLeveragePut(): String {
            return UrlFactoryNew.host + "/v2/trade/swap/config/set-leverage"
        }

        // 获取历史委托详情
        fun getOrderDetails(): String {
            return UrlFactoryNew.host + "/info/v1/swap-usdt/history/order/details"
        }

        // 获取交易委托设置
        fun getTradingSetting(): String {
            return UrlFactoryNew.host + "/v1/swap/api/trading-setting"
        }

        // 设置默认交易单位
        fun tradingUnitSettingPost(): String {
            return UrlFactoryNew.host + "/uc/v2/setting/trade/updateTradingUnit"
        }

        // 设置通知开关
        fun tradingNotificationSettingPut(): String {
            return UrlFactoryNew.host + "/uc/v2/setting/switch/updateSwitchSetting"
        }

        // 永续合约，市场标签
        fun getMarketTags(): String {
            return UrlFactoryNew.host + "/v2/info/market/tags"
        }

        // 永续合约，市场列表
        fun getMarketList(): String {
            return UrlFactoryNew.host + "/v2/info/market/list"
        }

        /* 风险中心 */
        // 风险中心--用户强平记录
        fun getHistoryForcesList(): String {
            return UrlFactoryNew.host + "/v2/info/swap/history/forces"
        }

        // 风险中心--用户资金费记录
        val historyFundingList: String
            get() = UrlFactoryNew.host + "/v2/info/swap/history/funding"

        // 风险中心--系统强平记录，风险基金池
        val historyRiskFundsList: String
            get() = UrlFactoryNew.host + "/v2/info/swap/history/risk-funds"
        // 风险中心--强平订单
        fun getHistoryForcesListUrl(): String {
            return UrlFactoryNew.host + "/v2/info/swap/history/forces"
        }
    }
}
