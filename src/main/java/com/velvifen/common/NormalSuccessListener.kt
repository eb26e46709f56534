/*
 * Declares one no-argument success callback that a Kotlin lambda can implement.
 */
package com.velvifen.common

fun interface NormalSuccessListener {
    fun onSuccess()
}
