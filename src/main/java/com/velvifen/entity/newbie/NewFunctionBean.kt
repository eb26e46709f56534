/*
 * Combines pack reward amount with registration, first deposit, 125x trading and
 * BtcTradingAmuntSum objects.
 */
package com.velvifen.entity.newbie

data class NewFunctionBean(
	val pack_reward_amount: String,
	val registration: Registration,
	val first_deposit: FirstDeposit,
	val first_btc_125x_trading: FirstBtc125xTrading,
	val btc_trading_amunt_sum: BtcTradingAmuntSum
)
