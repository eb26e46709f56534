/*
 * One watcher class is shared by many open-order input boxes, so each method first checks which
 * box it was built for. After each change it trims extra decimal places: price boxes use the
 * contract's price precision, and the four amount boxes use the fragment's scale. While text is
 * changing, it asks the fragment to refresh price, margin and unit conversion.
 */
package com.velvifen.ui.trade

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

/**
 * 输入框监听：按价格精度或数量精度截断小数位，
 * 并联动刷新价格、保证金与单位换算。
 */
class UContractFragmentEditScaleWatcher(
    private val edit: EditText,
    private val fragment: UContractFragment,
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Any box other than the four amount boxes counts as a price box here.
        if (edit != fragment.binding.openLayout.etAccount.editText
            && edit != fragment.binding.openLayout.etMoveAmount.editText
            && edit != fragment.binding.openLayout.etPlanMarketAmount.editText
            && edit != fragment.binding.openLayout.llTpslLayout.etAccountTpsl
        ) {

            fragment.symbolsDetailBean?.price_precision?.let { pricePrecision ->
                var text = s.toString()
                val targetIndex = text.indexOf(".")
                // With no dot, or with a dot at index 0, the text is left as it is.
                if (targetIndex <= 0) return@let
                if (text.length - (targetIndex + 1) > pricePrecision) {
                    // Each call removes only the first digit past the allowed precision, and the
                    // deletion re-enters this watcher. For example, with precision 2, "1.2345"
                    // becomes "1.235" and then "1.23".
                    s.delete(targetIndex + pricePrecision + 1, targetIndex + pricePrecision + 2)
                }
            }
            return
        } else {
            var text = s.toString()
            val targetIndex = text.indexOf(".")
            if (targetIndex <= 0) return
            if (text.length - (targetIndex + 1) > fragment.scale) {
                s.delete(
                    targetIndex + fragment.scale + 1,
                    targetIndex + fragment.scale + 2
                )
            }
        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (edit == fragment.binding.openLayout.etActivatePrice.editText
            || edit == fragment.binding.openLayout.mEntrustPrice.editText) {
            // A trailing dot means the number is still being typed, so the refresh waits.
            if (!edit.text.toString().endsWith(".")) {
                fragment.refreshPrice()
                fragment.refreshBond()
            }
            return
        }
        //价格及比例输入框
        if (edit == fragment.binding.openLayout.mOnePrice.editText
            || edit == fragment.binding.openLayout.etPercent.editText
            || edit == fragment.binding.openLayout.etPlanPrice.editText
            || edit == fragment.binding.openLayout.llTpslLayout.etOneWay
            || edit == fragment.binding.openLayout.llTpslLayout.mOneWayEntrustPrice) {
            // When selectIndexTwo is 1, the percent box is capped at 100. Calling setText
            // re-enters this watcher with "100".
            if (edit == fragment.binding.openLayout.etPercent.editText && fragment.selectIndexTwo == 1) {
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
        //数量输入框：刷新保证金并换算单位
        if (edit == fragment.binding.openLayout.etAccount.editText || edit == fragment.binding.openLayout.etPlanMarketAmount.editText || edit == fragment.binding.openLayout.etMoveAmount.editText || edit == fragment.binding.openLayout.llTpslLayout.etAccountTpsl) {
            // With a trailing dot, both the margin refresh and the unit refresh are skipped.
            if (s.endsWith(".")) {
                return
            }
            fragment.refreshBond()
            // A percent amount still refreshes margin but skips unit conversion, which converts
            // the text once for each of the two leverages.
            if (s.endsWith("%")) return
            fragment.resetUnit(
                fragment.calculateContValue(edit.text.toString(), fragment.leverage1),
                fragment.calculateContValue(edit.text.toString(), fragment.leverage2)
            )

        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
