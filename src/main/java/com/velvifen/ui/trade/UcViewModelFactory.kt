/*
 * A singleton factory that returns a new UCViewModel each time it is invoked.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UCViewModel

internal object UcViewModelFactory : () -> UCViewModel {
    override fun invoke(): UCViewModel {
        return UCViewModel()
    }
}
