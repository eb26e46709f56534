package com.velvifen.common

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts a number with at most [digits] decimal places (0 rejects the point; by default any
 * number, the callers' own scale watchers cut to their precision), a leading minus when [isSign],
 * and at most [maxLength] characters when that is positive. A point typed first becomes "0.".
 */
class MoneyValueFilter @JvmOverloads constructor(
    private var digits: Int = Int.MAX_VALUE,
    private val isSign: Boolean = false,
    private val maxLength: Int = -1
) : InputFilter {

    fun setDigits(digits: Int): MoneyValueFilter {
        this.digits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        if (input.isEmpty()) return null
        if (input == "." && dstart == 0 && dest.isEmpty()) return if (digits > 0 && (maxLength <= 0 || maxLength >= 2)) "0." else ""
        val newText = StringBuilder(dest).replace(dstart, dend, input).toString()
        if (maxLength > 0 && newText.length > maxLength) return ""
        val number = if (isSign && newText.startsWith("-")) newText.substring(1) else newText
        if (number.any { it != '.' && it !in '0'..'9' }) return ""
        val point = number.indexOf('.')
        if (point >= 0 && (digits == 0 || number.lastIndexOf('.') != point || number.length - point - 1 > digits)) return ""
        return null
    }
}
