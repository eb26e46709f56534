/*
 * Groups X202310 lists under two backtick-quoted property names, both nullable and defaulting to
 * empty.
 */
package com.velvifen.entity

data class Content(
    val `2023-10`: List<`X202310`>? = emptyList(),
    val `2024-04`: List<`X202310`>? = emptyList()
){
    override fun toString(): String {
        return "Content(2023-10=${`2023-10`}, 2024-04=${`2024-04`})"
    }
}
