/*
 * Closes all positions through the view model, but only once symbol details with a product name
 * are loaded.
 */
package com.velvifen.ui.trade

/**
 * 一键全平
 */
class CloseAllPositionsCallback(
    private val fragment: NFragment
) : (() -> Unit) {
    override fun invoke() {
        if (fragment.symbolsDetailBean?.product_name != null)
            fragment.uContractViewModel.positionCloseAllPut()
    }
}
