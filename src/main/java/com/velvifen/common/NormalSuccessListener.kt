package com.velvifen.common

/**
 * Single success callback with no result data.
 */
interface NormalSuccessListener {
    fun onSuccess()
}
