/*
 * Long begin and end times plus pack, starter and advanced reward amounts as strings.
 */
package com.velvifen.entity.newbie

data class NewbieBean(
	val activity_begin_time: Long,
	val activity_end_time: Long,
	val pack_reward_amount: String,
	val starter_pack_reward_amount: String,
	val advanced_pack_reward_amount: String
)
