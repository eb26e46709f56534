/*
 * Wraps an indicator type with a mutable selection flag for list display.
 */
package com.velvifen.widget.kline

data class IndicatorItem(
    val type: IndicatorType,
    var isSelected: Boolean = false
) {
    val code: String
        get() = type.name

    val name: String
        get() = type.displayName
}
