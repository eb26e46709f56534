package com.velvifen.ui.asset.transfer

import android.util.Patterns
import com.velvifen.R

internal fun validateAccountInput(
    account: String,
    isByEmail: Boolean
): Int? {
    val trimmed = account.trim()
    // Blank or whitespace-only input returns no error, so an empty field shows no message.
    if (trimmed.isEmpty()) return null
    return if (isByEmail) {
        if (Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) null else R.string.email_format_error
    } else {
        if (trimmed.all { it.isDigit() }) null else R.string.uid_format_error
    }
}
