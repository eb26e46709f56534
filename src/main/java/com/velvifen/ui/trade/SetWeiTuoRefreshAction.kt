/*
 * A no-argument callable that writes 1 into the fragment view model's resultSuccess each time it
 * runs.
 */
package com.velvifen.ui.trade

/** 将 resultSuccess 置为 1 */
internal class SetWeiTuoRefreshAction(
    private val fragment: UContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resultSuccess.value = 1
    }
}
