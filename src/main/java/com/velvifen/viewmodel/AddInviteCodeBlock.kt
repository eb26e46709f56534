/*
 * Function object that fills a BodyRequest by passing its four constructor values to the gson
 * extension under fixed keys.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class AddInviteCodeBlock(
    private val rebateRateSpot: String,
    private val rebateRate: String,
    private val desc: String,
    private val isDefault: Boolean
) : (BodyRequest) -> Unit {
    override operator fun invoke(request: BodyRequest) {
        // desc is sent under the key "source".
        request.gson("spot_rebate_rate" to rebateRateSpot, "swap_rebate_rate" to rebateRate, "source" to desc, "default" to isDefault)
    }
}
