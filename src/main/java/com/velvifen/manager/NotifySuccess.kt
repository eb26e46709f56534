package com.velvifen.manager

/**
 * Calls onSuccess directly, with no arguments and no thread switch.
 */
fun notifySuccess(onSuccess: () -> Unit) {
    onSuccess()
}
