/*
 * Wraps a lambda as a LiveData Observer that also implements FunctionAdapter, so two wrappers
 * around the same lambda compare equal and share a hash code, making equality lookups treat them
 * as one observer.
 */
package com.velvifen.ui.kline

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class KlineMarketFragmentObserver(private val function: (t: Any?) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
