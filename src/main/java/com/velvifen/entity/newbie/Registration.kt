/*
 * Registration task: id, Int status, reward, and registered requirement with progress.
 */
package com.velvifen.entity.newbie

data class Registration(
	val id: String,
	val status: Int,
	val reward_amount: String,
	val registered_requirement: String,
	val registered_progress: String
)
