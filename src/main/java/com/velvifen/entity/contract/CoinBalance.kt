package com.velvifen.entity.contract

/**
 * 币余额列表实体
 */
data class CoinBalance(
    val balance: String?,                 //余额
    val available_balance: String?,       //可用余额
    val assets_balance: String?,          //合约资产
    val spot_frozen_balance: String?,     //现货冻结
    val swap_frozen_balance: String?,     //永续合约冻结
    val spot_entrust_margin: String?,     //现货委托
    val frozen_balance: String?,          //永续合约委托
    var pnl: String? = "0.0",               //浮动盈亏
    val coin: String?,                    //币名称
    val icon: String?,                    //币图标
    val coin_id: Int,                     //币id
    val decimals: Int,                    //显示小数位
    val cost_price: String?,              //均价
    val credit: String?,                  //信用资产
    val cross_position_margin: String = "0.0",  //全仓保证金
    val entrust_margin: String = "0.0",         //永续合约委托
    val experience: String?,              //体验金
    val fee: String?,                     //费用金
    val fee_staging: String?,             //费用分期
    val funding: String?,                 //资金费用
    val isolated_position_margin: String = "0.0",  //逐仓保证金
    val liquidation_profit: String?,      //强平利润
    val rest_margin: String?,             //永续保证金
    val total_transfer_in: String?,       //总转账(入)
    val total_transfer_out: String?       //总转账(出)
)
