/*
 * Bundles a chosen coin and transfer status; type reads the status's numeric code.
 */
package com.velvifen.ui.asset.record

data class FilterResult(
    val coinName: String,
    val coinUrl: String,
    val status: TransferStatus,
) {
    val type: Int get() = status.type
}
