/*
 * Supplies an empty request-body block that configures nothing on the request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

fun delWithdrawAddressBody(): BodyRequest.() -> Unit {
    return {

    }
}
