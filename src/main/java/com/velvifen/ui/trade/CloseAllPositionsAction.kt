/*
 * Confirms closing all positions; positionCloseAllPut runs only when symbolsDetailBean and its
 * product_name are both non-null.
 */
package com.velvifen.ui.trade

/**
 * 全部持仓 - 一键全平确认回调
 */
internal class CloseAllPositionsAction(
    private val fragment: BContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.symbolsDetailBean?.let {
            if (it.product_name == null) return
            fragment.viewModel.positionCloseAllPut()
        }
    }
}
