package com.velvifen.entity.uc

/**
 * One device logged in to the account; isCurrent marks the device in hand.
 */
data class DeviceManagerDataBean(
    val id: Long?,
    val deviceName: String?,
    val lastOnlineTime: Long?,
    val isCurrent: Boolean?
)
