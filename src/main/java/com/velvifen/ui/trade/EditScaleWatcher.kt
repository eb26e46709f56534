/*
 * Watches one EditText in the open layout. On change it refreshes price and margin based on which
 * field it is. After each change it cuts digits past the allowed decimals: price fields use the
 * symbol's price_precision, and the four amount fields use fragment.scale. Each branch is chosen
 * by identity against binding fields, so a new input is handled only if it is added to the right
 * checks.
 */
package com.velvifen.ui.trade

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

/**
 * 限制输入框小数位数,并在输入变化时刷新价格/保证金。
 */
class EditScaleWatcher(
  private val edit: EditText,
  private val fragment: BContractFragment
) : TextWatcher {

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // For the activate and entrust price fields, the refresh is skipped while the text ends in "."
    // because the number is still incomplete.
    if (edit === fragment.binding.openLayout.etActivatePrice.editText || edit === fragment.binding.openLayout.mEntrustPrice.editText) {
      if (edit.text.toString().endsWith(".")) return
      fragment.refreshPrice()
      fragment.refreshBond()
      return
    }
    if (edit === fragment.binding.openLayout.mOnePrice.editText || edit === fragment.binding.openLayout.etPercent.editText
      || edit === fragment.binding.openLayout.etPlanPrice.editText || edit === fragment.binding.openLayout.llTpslLayout.etOneWay
      || edit === fragment.binding.openLayout.llTpslLayout.mOneWayEntrustPrice
    ) {
      // 百分比输入最大为 100
      if (edit === fragment.binding.openLayout.etPercent.editText && fragment.selectIndexTwo == 1) {
        // When selectIndexTwo is 1, any value above 100 is replaced by "100" and the cursor moves
        // to the end; setText fires this watcher again.
        if (!TextUtils.isEmpty(edit.text.toString()) && (edit.text.toString().toDoubleOrNull() ?: 0.0) > 100) {
          edit.setText("100")
          edit.setSelection(edit.text.length)
        }
      }
      if (!TextUtils.isEmpty(edit.text.toString()) && !edit.text.toString().endsWith(".")) {
        fragment.refreshPrice()
        fragment.refreshBond()
      }
      return
    }
    if (edit === fragment.binding.openLayout.etAccount.editText || edit === fragment.binding.openLayout.etPlanMarketAmount.editText
      || edit === fragment.binding.openLayout.etMoveAmount.editText || edit === fragment.binding.openLayout.llTpslLayout.etAccountTpsl
    ) {
      // Amount fields refresh margin unless the text ends in "."; contract values for leverage1
      // and leverage2 are recomputed unless it ends in "%".
      if (!s.endsWith(".")) {
        fragment.refreshBond()
      }
      if (!s.endsWith("%")) {
        val value = fragment.calculateContValue(edit.text.toString(),fragment.leverage1)
        val value2 = fragment.calculateContValue(edit.text.toString(),fragment.leverage2)
        fragment.resetUnit(value,value2)
      }
    }
  }

  override fun afterTextChanged(s: Editable) {
    //监听小数的位数
    if (edit !== fragment.binding.openLayout.etAccount.editText && edit !== fragment.binding.openLayout.etMoveAmount.editText && edit !== fragment.binding.openLayout.etPlanMarketAmount.editText && edit !== fragment.binding.openLayout.llTpslLayout.etAccountTpsl) {
      // 价格类输入按价格精度限制
      fragment.symbolsDetailBean?.let {
        val pricePrecision = it.price_precision
        val str: String = s.toString()
        val index: Int = str.indexOf(".")
        if (index > 0) {
          if (str.length - index - 1 > pricePrecision) {
            // Removes the one character just past the allowed decimals; e.g. price_precision 2 and
            // "1.234" give index 1 and 3 decimals, so the char at 4 is deleted, leaving "1.23".
            s.delete(index + pricePrecision + 1, index + pricePrecision + 2)
          }
        }
      }
      return
    }
    // 数量类输入按 scale 限制
    val str = s.toString()
    val dotIndex = str.indexOf(".")
    // No dot, or a dot at position 0, leaves the text as typed.
    if (dotIndex <= 0) return
    if ((str.length - dotIndex - 1) > fragment.scale) {
      s.delete(dotIndex + fragment.scale + 1, dotIndex + fragment.scale + 2)
    }
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }
}
