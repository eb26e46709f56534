/*
 * Paged content wrapper whose nullable fields default to an empty list and zeros when constructor
 * arguments are omitted.
 */
package com.velvifen.entity

data class Data(
    val content: List<Content>? = emptyList(),
    val number: Int? = 0,
    val size: Int? = 0,
    val totalElements: Int? = 0
)
