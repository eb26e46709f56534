/*
 * Signals success by setting the view model's resultSuccess value to 1.
 */
package com.velvifen.ui.trade

class ResultSuccessAction(
    private val fragment: BContractFragment
): () -> Unit {
    override fun invoke() {
        fragment.viewModel.resultSuccess.value = 1
    }
}
