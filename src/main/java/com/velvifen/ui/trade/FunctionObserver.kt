/*
 * Wraps a function as a LiveData Observer; wrappers of equal functions compare equal and share a
 * hash.
 */
package com.velvifen.ui.trade

import androidx.lifecycle.Observer

/**
 * 通用 Observer 适配器(支持 :: 函数引用包装成 Observer)。
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(t: T) {
    function(t)
  }
  override fun equals(other: Any?): Boolean =
    other is FunctionObserver<*> && function == other.function
  override fun hashCode(): Int = function.hashCode()
}
