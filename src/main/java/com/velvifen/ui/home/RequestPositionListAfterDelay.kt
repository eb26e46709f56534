/*
 * Waits one second, then asks the position data manager to request position list data.
 */
package com.velvifen.ui.home

import com.velvifen.manager.PositionDataManager

import kotlinx.coroutines.delay

internal suspend fun requestPositionListAfterDelay() {
    delay(1000)
    PositionDataManager.requestPositionListData()
}
