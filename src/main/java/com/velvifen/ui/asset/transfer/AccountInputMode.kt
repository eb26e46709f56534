/*
 * Choice between addressing a transfer receiver by email or by UID.
 */
package com.velvifen.ui.asset.transfer

enum class AccountInputMode {
    EMAIL,
    UID
}
