/*
 * Watches a stop-loss price field, cuts digits beyond priceAccuracy, and copies the parsed value
 * into the dialog's loss price state before asking the dialog to refresh its notice text. When
 * isLossLimitSelect is set, only currentLossLimitPrice changes. Otherwise currentLossPrice is set
 * and copied into the limit price. A false tag on the loss seek bar resets its progress to 0,
 * while a true tag is cleared without touching progress.
 */
package com.velvifen.ui.dialog

import android.text.Editable
import android.text.TextWatcher

// 止损限价价格对应的监听器
class LossLimitPriceWatcher(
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
            // Example: with accuracy 2, "1.234" has three decimals, so the character at index 4 is
            // deleted. That edit runs this watcher again, which is why it returns early. A leading
            // "." (index 0) is not trimmed.
            if (length - (index + 1) > priceAccuracy) {
                //删除超出精度的小数位
                s?.delete(index + 1 + priceAccuracy, index + 2 + priceAccuracy)
                return
            }
        }
        //输入以.结尾时不处理
        if (!text.endsWith(".")) {
            //验证是否选择限价，针对止损单类型
            if (dialog.isLossLimitSelect) {
                // Text ending in "." was filtered out above, so an unfinished value like "12."
                // never reaches this parse.
                if (s != null && s.isNotBlank()) {
                    dialog.currentLossLimitPrice = s.toString().toDouble()
                    dialog.onNoticeTextChange()
                } else {
                    dialog.currentLossLimitPrice = -0.1
                    dialog.onNoticeTextChange()
                }
            } else {
                //单独的止损单
                if (s != null && s.isNotBlank()) {
                    dialog.currentLossPrice = s.toString().toDouble()
                    dialog.currentLossLimitPrice = dialog.currentLossPrice
                    dialog.onNoticeTextChange()
                } else {
                    dialog.currentLossPrice = -0.1
                    dialog.currentLossLimitPrice = dialog.currentLossPrice
                    dialog.onNoticeTextChange()
                }
            }
            //重置seekBar的进度
            if (dialog.binding.lossQuickSeekbar.tag == false) {
                dialog.binding.lossQuickSeekbar.setProgress(0f)
            } else if (dialog.binding.lossQuickSeekbar.tag == true) {
                dialog.binding.lossQuickSeekbar.tag = false
            }
        }
    }
}
