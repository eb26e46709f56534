/*
 * Holds one in-site withdrawal record; every field has a default, so an instance can be built with
 * no arguments.
 */
package com.velvifen.entity.asset

data class WithdrawInSiteRecordItem(
    val id: String = "",
    val coin: String = "",
    val icon: String = "",
    val amount: String = "",
    val remittanceStatus: Int = 0,
    val create_time: Long = 0,
    val username: String = "",
    val uid: Long = 0
)
