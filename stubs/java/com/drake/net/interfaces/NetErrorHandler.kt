// Stand-in for Net (com.drake.net) interfaces.NetErrorHandler: receives the errors of network scopes.
package com.drake.net.interfaces

import android.util.Log
import android.view.View

interface NetErrorHandler {
    fun onError(e: Throwable) {
        Log.e("Net", e.message, e)
    }

    /** Errors of scopes bound to a state view; the default treats them like any other error. */
    fun onStateError(e: Throwable, view: View?) {
        onError(e)
    }
}
