/*
 * Waits one second, then calls getFirstDeposit on the view model.
 */
package com.velvifen.viewmodel

import kotlinx.coroutines.delay

/**
 * 延时操作
 */
suspend fun AssetViewModel.delayedGetFirstDeposit() {
    delay(1000)
    getFirstDeposit()
}
