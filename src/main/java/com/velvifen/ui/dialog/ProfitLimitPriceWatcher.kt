/*
 * Watches a take-profit price field, cuts digits beyond priceAccuracy, and writes the parsed value
 * into the dialog's profit price state before refreshing its notice text. Which fields change
 * depends on currentMoveProfitType and isProfitLimitSelect. The limit branch sets only
 * currentProfitLimitPrice, while the plain branch sets currentProfitPrice and copies it into the
 * limit price. Afterwards a false tag on the profit seek bar resets its progress to 0, and a true
 * tag is cleared.
 */
package com.velvifen.ui.dialog

import android.text.Editable
import android.text.TextWatcher

// 止盈限价价格对应的监听器
class ProfitLimitPriceWatcher(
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
        if (index > 0) {
            val length = text.length
            // Trimming removes one character per pass. Each deletion runs the watcher again until
            // the decimals fit.
            if (length - (index + 1) > priceAccuracy) {
                //删除超出精度的小数位
                s?.delete(index + 1 + priceAccuracy, index + 2 + priceAccuracy)
                return
            }
        }
        //输入以.结尾时不处理
        if (!s.toString().endsWith(".")) {
            //验证是否选择限价，针对止盈单类型
            if (dialog.currentMoveProfitType != 2 && (dialog.currentMoveProfitType != 1 || dialog.isProfitLimitSelect)) {
                if (s != null && s.isNotBlank()) {
                    dialog.currentProfitLimitPrice = s.toString().toDouble()
                    dialog.onNoticeTextChange()
                } else {
                    dialog.currentProfitLimitPrice = -0.1
                    dialog.onNoticeTextChange()
                }
            } else {
                //单独的止盈单
                if (s != null && s.isNotBlank()) {
                    dialog.currentProfitPrice = s.toString().toDouble()
                    dialog.currentProfitLimitPrice = dialog.currentProfitPrice
                    dialog.onNoticeTextChange()
                } else {
                    dialog.currentProfitPrice = -0.1
                    dialog.currentProfitLimitPrice = dialog.currentProfitPrice
                    dialog.onNoticeTextChange()
                }
            }
            //重置seekBar的进度
            if (dialog.binding.profitQuickSeekbar.tag == false) {
                dialog.binding.profitQuickSeekbar.setProgress(0f)
            } else if (dialog.binding.profitQuickSeekbar.tag == true) {
                dialog.binding.profitQuickSeekbar.tag = false
            }
        }
    }
}
