/*
 * Holds spot and swap rebate rates, typed as String and Int respectively.
 */
package com.velvifen.entity.uc

import androidx.annotation.Keep

@Keep
data class GetRebateLimit(
    val spot_rebate_rate: String?,
    val swap_rebate_rate: Int?
)
