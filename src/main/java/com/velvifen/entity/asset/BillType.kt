/*
 * Holds a text label paired with an integer value, as plain non-parcelable data.
 */
package com.velvifen.entity.asset

data class BillType(
    val label: String,
    val value: Int
)
