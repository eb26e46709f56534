/*
 * Builds a request block that sends the push token as a one-field JSON body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

fun updatePushTokenBody(pushToken: String): BodyRequest.() -> Unit {
    return {

        json("pushToken" to pushToken)

    }
}
