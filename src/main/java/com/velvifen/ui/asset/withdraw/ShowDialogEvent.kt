/*
 * Names three dialog outcomes: biometric, normal, or none.
 */
package com.velvifen.ui.asset.withdraw

enum class ShowDialogEvent {
    BIO_DIALOG, NORMAL_DIALOG, NONE
}
