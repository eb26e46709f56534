/*
 * Signals success by setting the view model's resultSuccess value to 1.
 */
package com.velvifen.ui.trade

class NFragmentResultSuccessAction(private val fragment: NFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resultSuccess.value = 1
    }
}
