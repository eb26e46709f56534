/*
 * Holds one invited user's ids, invite code, rebate rates, Long registration time, name and
 * avatar, all nullable.
 */
package com.velvifen.entity.uc

import androidx.annotation.Keep

@Keep
data class InviteFriendsList(
    val id: Int?,
    val uid: String?,
    val mmid: String?,
    val invite_code: String?,
    val rebate_rate: String?,
    val source: String?,
    val invite_uid: Int?,
    val reg_time: Long?,
    val user_name: String?,
    val avatar: String?,
    val swap_rebate_rate: String?,
    val spot_rebate_rate: String?
)
