/*
 * Contract kinds, each with an integer code passed to the symbol-selection dialog.
 */
package com.velvifen.ui.tradeparams

enum class CoinType(val code: Int) {
    CONTRACT_U(0), CONTRACT_B(1)
}
