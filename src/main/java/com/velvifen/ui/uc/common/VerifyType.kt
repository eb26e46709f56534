/*
 * Names three operations for verification: withdraw, in-site withdraw and bio removal.
 */
package com.velvifen.ui.uc.common

enum class VerifyType {
    WITHDRAW,
    WITHDRAW_IN_SITE,
    REMOVE_BIO
}
