package com.velvifen.ui.trade

import androidx.lifecycle.Observer

/**
 * 将函数包装为 Observer，相等性按所包装的函数判断。
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality by the wrapped function lets removeObserver match a new wrapper built around the
     * same lambda instance.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
