/*
 * Regroups an EditText's integer part with a comma every three digits after each change, keeping
 * the decimal part as typed. afterTextChanged strips commas and regroups with groupInt. Only if
 * the result differs does it write the text back and restore the cursor with newSelectionIndex.
 * isFormatting makes the nested call triggered by that setText return at once.
 */
package com.velvifen.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ThousandsSeparatorTextWatcher(
    private val editText: EditText,
    private val maxDecimals: Int
) : TextWatcher {

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting) return
        val str = s?.toString() ?: return
        if (str.isEmpty()) return
        // 记录光标位置
        val cursor = editText.selectionStart
        // 去掉所有逗号
        val raw = str.replace(",", "")
        val parts = raw.split('.')
        val intPart = if (parts.isNotEmpty()) parts[0] else ""
        val decPart = if (parts.size > 1) parts[1] else ""
        val intFormatted = groupInt(intPart)
        val finalText = if (parts.size <= 1) intFormatted else "$intFormatted.$decPart"
        if (finalText != str) {
            isFormatting = true
            editText.setText(finalText)
            val newSel = newSelectionIndex(str, finalText, cursor)
            editText.setSelection(newSel)
            isFormatting = false
        }
    }

    /**
     * 给整数部分加千分位逗号
     */
    private fun groupInt(intStr: String): String {
        if (intStr.isEmpty()) return ""
        val len = intStr.length
        val sb = StringBuilder()
        // For example, "1234567" has len 7 and first 1, so "1" is written, then "234" and "567",
        // giving "1,234,567". When first is 0, grouping starts at index 0.
        val first = len % 3
        var start = 0
        if (first > 0) {
            sb.append(intStr.substring(0, first))
            if (len > first) sb.append(',')
            start = first
        }
        var i = start
        while (i < len) {
            sb.append(intStr.substring(i, i + 3))
            if (i + 3 < len) sb.append(',')
            i += 3
        }
        return sb.toString()
    }

    /**
     * 格式化后保持光标前的非逗号字符数不变
     */
    private fun newSelectionIndex(oldText: String, newText: String, oldSel: Int): Int {
        if (oldSel <= 0) return 0
        // Counts non-comma characters before the old cursor, then finds where the new text reaches
        // the same count. For example, "1234" with the cursor at 4 becomes "1,234"; the count
        // reaches 4 at index 4, so the cursor goes to 5.
        val prefix = oldText.take(oldSel).count { it != ',' }
        var cnt = 0
        for (idx in newText.indices) {
            if (newText[idx] != ',') cnt++
            if (cnt == prefix) return idx + 1
        }
        // This is reached only when the new text has fewer non-comma characters than prefix, and
        // the cursor then goes to the end.
        return newText.length
    }
}
