/*
 * Supplies the promotion code as the only body field when passed as the block of
 * bindInviteCodePost.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class BindInviteCodeBody(
    private val promotionCode: String
) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.gson(
            "promotionCode" to promotionCode,
        )
    }

}
