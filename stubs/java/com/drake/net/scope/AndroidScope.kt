// Stand-in for Net (com.drake.net) scope.AndroidScope: a one-shot coroutine scope that runs one block, is
// cancelled with its lifecycle owner or parent job, reports errors and then runs its finally block.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.withContext

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    parent: Job? = null,
) : CoroutineScope {
    private val job = SupervisorJob(parent)
    override val coroutineContext: CoroutineContext = dispatcher + job
    private var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null

    init {
        if (lifecycleOwner != null) {
            // Lifecycle observers may only be added on the main thread; scopes started elsewhere register there.
            val observe = Runnable {
                lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == lifeEvent) cancel()
                })
            }
            if (Looper.myLooper() == Looper.getMainLooper()) observe.run() else Handler(Looper.getMainLooper()).post(observe)
        }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob {
            var error: Throwable? = null
            try {
                block()
            } catch (e: Throwable) {
                error = e
                if (e !is CancellationException) handleError(e)
            } finally {
                withContext(NonCancellable) { finallyBlock?.invoke(this@AndroidScope, error) }
            }
        }
        job.complete()
        return this
    }

    protected open fun handleError(e: Throwable) {
        Log.e("AndroidScope", e.message, e)
    }

    /** Runs after the block ends, with its error (null on success). */
    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finallyBlock = block
        return this
    }
}
