/*
 * Requests V1 banners on the IO dispatcher and suspends until done; the fresh SupervisorJob makes
 * the async a non-child of the calling scope's job.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.velvifen.app.UrlFactoryHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadBannersV1(){
    // the response is fetched but not used
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getBannersV1String(UrlFactoryHome.bannersV1, null, bannersV1RequestBlock)
    }).await()
}
