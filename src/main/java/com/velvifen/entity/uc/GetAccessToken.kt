/*
 * Holds a token and a user id, each with a default if omitted.
 */
package com.velvifen.entity.uc

import androidx.annotation.Keep

@Keep
data class GetAccessToken(
    val token:String? = "",
    val userId: String? = ""
)
