package com.velvifen.socket.ws.sokcet.model.request.login

import com.google.gson.annotations.SerializedName

/**
 * Only passphrase (sent as "token") and timestamp must be given; type is always sent as "token" unless overridden.
 */
data class LoginParams(
    @SerializedName("type")
    val type: String = "token",

    @SerializedName("token")
    val passphrase: String,

    @SerializedName("timestamp")
    val timestamp: String,
)
