/*
 * One callback with a result of type T; Kotlin lambdas convert to it.
 */
package com.velvifen.common

fun interface OnResultListener<T> {
    fun onResult(result: T)
}
