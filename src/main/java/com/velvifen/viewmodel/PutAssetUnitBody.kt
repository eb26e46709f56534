/*
 * Builds a request block whose body holds the currency under the "currency" key.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal inline fun putAssetUnitBody(currency: String): BodyRequest.() -> Unit =
    {
        gson(
            "currency" to currency,
        )
    }
