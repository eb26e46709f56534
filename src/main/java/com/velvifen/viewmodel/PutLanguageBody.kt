/*
 * Builds a request block that sends the language value under the "language" key.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal inline fun putLanguageBody(language: String): BodyRequest.() -> Unit =
    {
        gson(
            "language" to language,
        )
    }
