package com.velvifen.entity

/**
 * One value row of the advanced pack list; the row shows name.
 */
data class AdvanceValueBean(
    val name: String?
)
