/*
 * Holds one invite link record with its code, URL, owner, invite count and rebate rates.
 */
package com.velvifen.entity.uc

/**
 * All fields are nullable, and the rates and invite_count are strings, so callers must parse and
 * null-check them.
 */
data class InviteFriendsUrlsList(
        val ID: Int?,
        val uid: String?,
        val invite_code: String?,
        val url: String?,
        val rebate_rate: String?,
        val source: String?,
        val invite_uid: Int?,
        val created_at: Long?,
        val user_name :String ?,

        val invite_count: String?,
        val default: Boolean ?,
        val my_rebate : String ?,//当前链接我的返佣比例
        val spot_rebate_rate : String ?,//当前链接合约现货返佣比例
        val swap_rebate_rate : String ?,//当前链接合约永续返佣比例
        val my_spot_rebate : String ?,//当前我的合约现货返佣比例
        val my_swap_rebate : String ?,//当前我的合约永续返佣比例

        )
