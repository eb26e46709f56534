/*
 * Keeps a take-profit price field within priceAccuracy decimals, stores its numeric value as
 * currentProfitPrice, and then asks the dialog to refresh its notice text.
 */
package com.velvifen.ui.dialog

import android.text.Editable
import android.text.TextWatcher

// 止盈价格对应的监听器
class ProfitPriceWatcher(
    private val priceAccuracy: Int,
    private val dialog: EntrustMoveProfitPositionDialog
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        //对价格精度位数进行控制
        val index = text.indexOf(".")
        // Unlike the other watchers, this check is index >= 0, so a leading "." is trimmed too.
        // Example: ".123" with accuracy 2 has 3 decimals, so delete(3, 4) leaves ".12".
        if (index >= 0) {
            val length = text.length
            if (length - (index + 1) > priceAccuracy) {
                //删除超出精度的小数位
                s?.delete(index + 1 + priceAccuracy, index + 2 + priceAccuracy)
                return
            }
        }
        // Input that does not parse is stored as -0.1 instead of being ignored.
        if (s != null && s.isNotBlank() && s.toString().toDoubleOrNull() != null) {
            dialog.currentProfitPrice = s.toString().toDouble()
            dialog.onNoticeTextChange()
        } else {
            dialog.currentProfitPrice = -0.1
            dialog.onNoticeTextChange()
        }
    }
}
