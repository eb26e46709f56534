/*
 * Pairs a user id with whether that user's assets are masked.
 */
package com.velvifen.manager

data class UserMaskBean(val uid: String, val isMask: Boolean)
