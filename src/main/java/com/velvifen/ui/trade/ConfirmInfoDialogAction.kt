/*
 * Closes every position through the view model on confirmation, but only while a product is
 * selected.
 */
package com.velvifen.ui.trade

/**
 * 一键平仓确认回调：当前有选中合约时平掉全部仓位。
 */
internal class ConfirmInfoDialogAction(private val fragment: UContractFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.symbolsDetailBean?.product_name != null) {
            fragment.viewModel.positionCloseAllPut()
        }
    }
}
