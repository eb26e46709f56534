/*
 * Lists three kinds, EMAIL, PHONE and GOOGLE, whose ordinals follow this order.
 */
package com.velvifen.common

enum class UCType {
    EMAIL,
    PHONE,
    GOOGLE //GA2FA
}
