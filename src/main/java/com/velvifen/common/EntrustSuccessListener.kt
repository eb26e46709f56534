/*
 * Declares one callback that reports success with a boolean selection flag.
 */
package com.velvifen.common

interface EntrustSuccessListener {
    fun onSuccess(isSelect: Boolean)
}
