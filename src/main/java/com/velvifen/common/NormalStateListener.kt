/*
 * Gives start, success and fail hooks empty defaults, so subclasses override only what they need.
 */
package com.velvifen.common

abstract class NormalStateListener {
    open fun onStart() {
        //不做任何处理
    }

    open fun onSuccess() {
        //不做任何处理
    }

    open fun onFail() {
        //不做任何处理
    }
}
