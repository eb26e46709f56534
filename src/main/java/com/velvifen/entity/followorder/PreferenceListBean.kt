/*
 * Holds a nullable currency value paired with a nullable percent string.
 */
package com.velvifen.entity.followorder

data class PreferenceListBean(
    val currency: String?,
    val percent: String?,
)
