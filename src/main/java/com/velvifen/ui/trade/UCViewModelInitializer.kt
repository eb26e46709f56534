/*
 * Zero-argument factory that returns a new UCViewModel on each call.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UCViewModel

object UCViewModelInitializer : () -> UCViewModel {
    override fun invoke() = UCViewModel()
}
