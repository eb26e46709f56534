/*
 * Shows a success toast when the emitted code is 200 and ignores any other code.
 */
package com.velvifen.ui.home

import com.velvifen.R
import com.velvifen.ext.toast

import kotlinx.coroutines.flow.FlowCollector

class SuccessToastCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 200) {
            fragment.requireContext().toast(R.string.success)
        }
    }
}
