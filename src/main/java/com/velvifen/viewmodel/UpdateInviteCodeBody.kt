/*
 * Function object that fills a BodyRequest by handing the spot and swap rates, source text,
 * default flag and invite code to the gson extension.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class UpdateInviteCodeBody(
    private val rebateRateSpot: String,
    private val rebateRate: String,
    private val desc: String,
    private val isDefault: Boolean,
    private val inviteCode: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.gson(
            "spot_rebate_rate" to rebateRateSpot,
            "swap_rebate_rate" to rebateRate,
            "source" to desc,
            "default" to isDefault,
            "invite_code" to inviteCode
        )
    }
}
