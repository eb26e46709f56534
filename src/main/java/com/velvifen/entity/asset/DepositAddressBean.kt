/*
 * Holds an address and a memo address, either of which may be null.
 */
package com.velvifen.entity.asset

data class DepositAddressBean constructor(
    val memo_address: String?,
    val address: String?
)
