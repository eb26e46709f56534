/*
 * Signals success by calling onSuccess, without passing any response data to it.
 */
package com.velvifen.viewmodel

suspend fun rewardValueSuccess(onSuccess: () -> Unit) {
    onSuccess.invoke()
}
