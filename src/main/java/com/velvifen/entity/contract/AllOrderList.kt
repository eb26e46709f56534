/*
 * Holds a product name and an ins_type value, both plain strings.
 */
package com.velvifen.entity.contract

data class AllOrderList(
    val product_name: String,
    val ins_type: String
)
