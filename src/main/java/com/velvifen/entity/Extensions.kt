/*
 * Holds a single immutable boolean flag named credProps.
 */
package com.velvifen.entity

data class Extensions(
    val credProps: Boolean
)
