package com.velvifen.entity

/**
 * The current user as the share poster needs it: the invite link is promotionPrefix + promotionCode.
 */
data class User(
    var promotionCode: String?,
    var promotionPrefix: String?
)
