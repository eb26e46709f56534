/*
 * Builds the JSON body for an SMS code POST: scene is always sent, phone and countryCode only when
 * non-empty, in insertion order.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class SmsCodeBlock(
    private val scene: Int,
    private val phone: String,
    private val countryCode: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val params = linkedMapOf<String, Any>(
            "scene" to scene
        )
        if (phone.isNotEmpty()) {
            params["phone"] = phone
        }
        if (countryCode.isNotEmpty()) {
            params["countryCode"] = countryCode
        }
        request.json(params)
    }
}
