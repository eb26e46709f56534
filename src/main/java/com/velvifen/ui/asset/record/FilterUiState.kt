/*
 * Holds the selected transfer status for filtering, which starts at ALL.
 */
package com.velvifen.ui.asset.record

data class FilterUiState(
    val selectedStatus: TransferStatus = TransferStatus.ALL
)
