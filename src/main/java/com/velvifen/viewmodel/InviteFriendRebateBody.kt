/*
 * Function object that fills a BodyRequest by handing three named string pairs to the gson
 * extension.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class InviteFriendRebateBody(
    private val rebateRate: String,
    private val rebateRateSpot: String,
    private val mmid: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // rebateRate maps to the swap key; rebateRateSpot maps to the spot key.
        request.gson(
            "swap_rebate_rate" to rebateRate,
            "spot_rebate_rate" to rebateRateSpot,
            "mmid" to mmid
        )
    }
}
