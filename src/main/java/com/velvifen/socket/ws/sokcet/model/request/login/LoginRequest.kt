/*
 * Gson shape of a login message: an event name, LoginParams and a zip flag that defaults to true.
 */
package com.velvifen.socket.ws.sokcet.model.request.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("event")
    val event: String,

    @SerializedName("params")
    val params: LoginParams,

    @SerializedName("zip")
    val zip: Boolean = true,
)
