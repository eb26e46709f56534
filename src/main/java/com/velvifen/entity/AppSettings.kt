/*
 * Settings record mapped from JSON, where SerializedName binds the snake_case keys to camelCase
 * properties, while platform and version match by their own names.
 */
package com.velvifen.entity

import com.google.gson.annotations.SerializedName

data class AppSettings(
    val platform: String,
    @SerializedName("haptic_enabled")
    val hapticEnabled: Boolean,
    @SerializedName("haptic_intensity")
    val hapticIntensity: String,
    @SerializedName("confirm_haptic_intensity")
    val confirmHapticIntensity: String,
    @SerializedName("animation_style")
    val animationStyle: String,
    @SerializedName("button_targets")
    val buttonTargets: ButtonTargets,
    val version: Long
)
