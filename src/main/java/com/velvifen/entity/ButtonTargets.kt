/*
 * Three Boolean flags; SerializedName maps menuTab to the JSON key menu_tab.
 */
package com.velvifen.entity

import com.google.gson.annotations.SerializedName

data class ButtonTargets(
    val submit: Boolean,
    val withdraw: Boolean,
    @SerializedName("menu_tab")
    val menuTab: Boolean
)
