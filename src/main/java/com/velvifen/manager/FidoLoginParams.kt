/*
 * Holds the keep-login choice and an optional push token, defaulting to empty.
 */
package com.velvifen.manager

data class FidoLoginParams(val isKeepLogin: Boolean, val pushToken: String? = "")
