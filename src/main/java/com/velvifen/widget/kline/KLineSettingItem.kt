/*
 * Pairs one price line type with a mutable selected flag that the settings panel toggles.
 */
package com.velvifen.widget.kline

data class KLineSettingItem(
    val type: KLinePriceLineType,
    var isSelected: Boolean
)
