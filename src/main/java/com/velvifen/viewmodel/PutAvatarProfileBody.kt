/*
 * Builds a request block that sends the avatar string under the "avatar" key.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal inline fun putAvatarProfileBody(avatar: String): BodyRequest.() -> Unit =
    {
        gson(
            "avatar" to avatar,
        )
    }
