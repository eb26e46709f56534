/*
 * Vets each edit of a number field by rebuilding the text it would produce. A leading dot becomes
 * "0.", input after a lone "0" is refused unless it is a dot, and at most digits decimals are
 * allowed. Returning null keeps the edit as typed; returning "" drops it.
 */
package com.velvifen.common

import android.text.InputFilter
import android.text.Spanned

class MoneyValueGroupingFilter(private val digits: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null

        val input = source.toString()
        val d = dest?.toString() ?: ""
        if (input.isEmpty()) return null

        if (input == "." && dstart == 0 && digits > 0) {
            return "0."
        }

        if (d == "0" && input != ".") {
            return ""
        }

        val newText = StringBuilder(d).replace(dstart, dend, input).toString()
        val newNumber = newText.replace(",", "")

        val index = newNumber.indexOf('.')
        if (index >= 0) {
            // With digits 2, "1.2" plus "5" gives "1.25" and dotLen 2, so it is kept; a further
            // "5" gives dotLen 3 and is dropped.
            val dotLen = newNumber.length - index - 1
            if (digits == 0) return ""
            if (dotLen > digits) return ""
        } else {
            if (digits == 0 && input == ".") return ""
        }

        for (i in start until end) {
            val c = source[i - start]
            if (c !in '0'..'9' && c != '.' && c != ',') return ""
        }

        return null
    }
}
