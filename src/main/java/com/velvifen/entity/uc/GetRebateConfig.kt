/*
 * Holds four rebate settings, all kept as nullable strings, not numbers.
 */
package com.velvifen.entity.uc

import androidx.annotation.Keep

@Keep
data class GetRebateConfig(
    val config_invite_rebate:String?,
    val config_partner_rebate:String?,
    val swap_rebate_rate:String?,
    val spot_rebate_rate:String?
)
