/*
 * Keeps the filter selection in a StateFlow that is exposed read-only as uiState. onStatusClick
 * swaps in a copy that carries the new status, so collectors receive it.
 */
package com.velvifen.ui.asset.record

import com.velvifen.base.mv.business.BusinessViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FilterViewModel : BusinessViewModel() {

    private val _uiState = MutableStateFlow(FilterUiState())
    val uiState: StateFlow<FilterUiState> = _uiState.asStateFlow()

    fun onStatusClick(status: TransferStatus) {
        _uiState.update { it.copy(selectedStatus = status) }
    }

    fun onCoinUnitClick() {
    }
}
