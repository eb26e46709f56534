/*
 * Function object that passes each UI event unchanged to UContractViewModel.onEvent.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

/**
 * 把界面事件转发给 UContractViewModel.onEvent。
 */
class UContractEventHandler(private val viewModel: UContractViewModel) :
  (UContractViewModel.Event) -> Unit {
  override fun invoke(event: UContractViewModel.Event) {
    viewModel.onEvent(event)
  }
}
