/*
 * Zero-argument factory that returns a new UContractViewModel on every call.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

object ContractViewModelInitializer : () -> UContractViewModel {
    override fun invoke() = UContractViewModel()
}
