/*
 * Holds a list of BillInfo entries alongside integer current and total counts.
 */
package com.velvifen.entity.contract

data class UserDetailsBean(
    val current: Int,
    val total: Int,
    val list: List<BillInfo>
)
