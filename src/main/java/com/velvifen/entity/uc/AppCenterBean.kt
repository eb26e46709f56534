/*
 * Plain data holder pairing a show flag with a homePage string.
 */
package com.velvifen.entity.uc

data class AppCenterBean(
    val show: Boolean,
    val homePage: String
)
