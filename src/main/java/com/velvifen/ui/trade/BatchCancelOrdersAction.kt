package com.velvifen.ui.trade

/**
 * 全部持仓 - 一键全平确认回调 (U contract). Nothing is sent until a symbol is loaded.
 */
internal class BatchCancelOrdersAction(
    private val fragment: UContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.symbolsDetailBean?.let {
            fragment.viewModel.positionCloseAllPut()
        }
    }
}
