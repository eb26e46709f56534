// Stand-in for Net (com.drake.net) scope.NetCoroutineScope: an AndroidScope whose errors go to NetConfig.errorHandler.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    parent: Job? = null,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher, parent) {
    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}
