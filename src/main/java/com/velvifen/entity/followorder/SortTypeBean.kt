/*
 * Pairs a mutable integer type code with a mutable content string.
 */
package com.velvifen.entity.followorder

data class SortTypeBean(
    var type: Int,
    var content: String
)
