/*
 * Fixed logout body: passes the single pair source to "source" to the gson helper.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

val loginOutBody: BodyRequest.() -> Unit =
    {
        gson("source" to "source")
    }
