/*
 * Task record: id, Int status, reward, amount requirement and progress.
 */
package com.velvifen.entity.newbie

data class FirstBtc125xTrading(
	val id: String,
	val status: Int,
	val reward_amount: String,
	val amount_requirement: String,
	val trading_amount_progress: String
)
