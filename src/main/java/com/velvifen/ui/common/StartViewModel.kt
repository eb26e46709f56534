/*
 * Wraps a single string GET request, awaited inside a network coroutine scope launched from the
 * view model.
 */
package com.velvifen.ui.common

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.velvifen.base.BaseViewModel

class StartViewModel : BaseViewModel() {

    fun getCurrencyUNew() {

        scopeNetLife {
            val result = Get<String>("").await()
        }

    }
}
