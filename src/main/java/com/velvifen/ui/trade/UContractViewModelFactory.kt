/*
 * A singleton no-argument function that builds a new UContractViewModel on every call.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

internal object UContractViewModelFactory : () -> UContractViewModel {
    override fun invoke(): UContractViewModel {
        return UContractViewModel()
    }
}
