package com.velvifen.ui.dialog

/**
 * A contract symbol as the symbol picker lists it: its product name and the value of one contract.
 */
data class ShowSymbol(val name: String, val swapValue: String?)
