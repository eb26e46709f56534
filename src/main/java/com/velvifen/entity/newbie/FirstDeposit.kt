/*
 * Deposit task: id, Int status, reward, and amount and time requirements with progress.
 */
package com.velvifen.entity.newbie

data class FirstDeposit(
	val id: String,
	val status: Int,
	val reward_amount: String,
	val deposit_amount_requirement: String,
	val deposit_amount_progress: String,
	val deposit_time_requirement: String,
	val deposit_time_progress: String
)
