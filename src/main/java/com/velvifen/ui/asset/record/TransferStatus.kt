/*
 * Maps each transfer status to a numeric type and a string resource, with reverse lookups that
 * fall back to ALL.
 */
package com.velvifen.ui.asset.record

import androidx.annotation.StringRes
import com.velvifen.R

enum class TransferStatus(val type: Int, val label: Int) {
    ALL(0, R.string.all),
    PROCESSING(3, R.string.processing),
    PENDING(1, R.string.waiting_for),
    TRANSFERRED(4, R.string.transferred_out);

    companion object {
        /**
         * For example, type 2 matches no entry, so this returns ALL.
         */
        fun fromType(type: Int): TransferStatus = entries.firstOrNull { it.type == type } ?: ALL
        fun fromLabelRes(@StringRes labelRes: Int): TransferStatus =
            entries.firstOrNull { it.label == labelRes } ?: ALL
    }
}
