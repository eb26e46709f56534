/*
 * Writes a JSON request body holding only the orderId field with the given value.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

private class FinanicalViewModelFinanceCloseResp(
    private val orderId: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.json("orderId" to orderId)
    }
}
