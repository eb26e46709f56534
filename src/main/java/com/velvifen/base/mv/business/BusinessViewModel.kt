/*
 * Keeps the retry action that goes with the network-error view; each call replaces the previous
 * one.
 */
package com.velvifen.base.mv.business

import com.velvifen.base.mv.BaseVMViewModel

open class BusinessViewModel : BaseVMViewModel() {

    var netErrorClick: (() -> Unit)? = null

    fun showNetErrorClick(retry: () -> Unit) {
        showNetError()
        netErrorClick = retry
    }
}
