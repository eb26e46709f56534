/*
 * Returns a configuration that sets the JSON body to one amount field, kept as the given string.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal fun extractProfitsRequest(amount: String): BodyRequest.() -> Unit {
    return {
        json(mutableMapOf<String, Any>(
            "amount" to amount
        ))
    }
}
