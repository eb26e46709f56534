/*
 * Waits one second on the IO dispatcher, then calls getNewbieActInfo on the view model.
 */
package com.velvifen.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AssetViewModel.delayedNewbieActInfo() {
    withContext(Dispatchers.IO){
        delay(1000)
        getNewbieActInfo()
    }
}
