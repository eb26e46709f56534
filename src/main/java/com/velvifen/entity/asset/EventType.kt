/*
 * Holds a display label paired with its integer value.
 */
package com.velvifen.entity.asset

data class EventType(
    val label: String,
    val value: Int
)
