/*
 * Switches to Dispatchers.IO, then waits one second and fetches the first deposit.
 */
package com.velvifen.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 中再请求一次
 */
suspend fun AssetViewModel.getFirstDepositOnIo() {
    withContext(Dispatchers.IO) {
        delayedGetFirstDeposit()
    }
}
