// Stand-in for Net (com.drake.net) internal.NetDeferred: the Deferred returned by Get/Post/Put/Delete; public
// here because the app constructs it directly.
package com.drake.net.internal

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
