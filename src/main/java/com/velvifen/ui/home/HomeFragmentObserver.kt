/*
 * Wraps a function as a LiveData observer of Any? values. Equality and hash follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package com.velvifen.ui.home

import androidx.lifecycle.Observer

class HomeFragmentObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        return other is HomeFragmentObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
