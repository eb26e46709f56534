/*
 * Watches one EditText of the fragment's order form, refreshing asset figures and the buy amount
 * as the user types and trimming input to a per-field number of decimals. The field is fixed at
 * construction, and every callback picks its branch by comparing it by identity with the binding's
 * views.
 */
package com.velvifen.ui.trade

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

//精度确定
class NFragmentEditScaleWatcher : TextWatcher {
    private val edit: EditText
    private val fragment: NFragment

    constructor(editText: EditText, fragment: NFragment) {
        this.edit = editText
        this.fragment = fragment
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (edit === fragment.binding.openLayout.mOnePrice) {
            // Empty text or a trailing dot such as "12." is not yet a complete number, so no
            // refresh is made.
            if (!TextUtils.isEmpty(edit.text.toString()) && !edit.text.toString().endsWith(".")) {
                fragment.refreshAsset()
            }
        } else if (edit === fragment.binding.openLayout.llTpslLayout.etOneWay) {
            if (!TextUtils.isEmpty(edit.text.toString()) && !edit.text.toString().endsWith(".")) {
                fragment.refreshAsset()
            }
        } else if (edit === fragment.binding.openLayout.llTpslLayout.mOneWayEntrustPrice) {
            if (!TextUtils.isEmpty(edit.text.toString()) && !edit.text.toString().endsWith(".")) {
                fragment.refreshAsset()
            }
        } else if (edit === fragment.binding.openLayout.etAccount) {

        } else if (edit === fragment.binding.openLayout.etUsdt) {

        }
    }

    override fun afterTextChanged(s: Editable) {
        // Cleared on every change; only the price branch sets it back to true before
        // recalculating.
        fragment.isUpdatingFromX = false
        if (edit === fragment.binding.openLayout.etAccount) {
            var editable = s.toString()
            if (editable.isNotEmpty()) {
                // The amount is recalculated from the untrimmed text; trimming edits the text,
                // which runs this method again with the shorter value.
                fragment.changeBuyAmount(0, editable)
            }
            //限制小数点后的位数
            val posDot = editable.indexOf(".")
            // No dot (-1) or a leading dot (0) means nothing is trimmed.
            if (posDot <= 0) return
            if (editable.length - posDot - 1 > fragment.scale) {
                // With scale 2, "1.234" has its dot at 1 and three decimals, so delete(4, 5)
                // leaves "1.23". Only one character goes per pass, and the edit re-enters this
                // watcher until the text fits.
                s.delete(posDot + 1 + fragment.scale, posDot + 2 + fragment.scale)
            }
        } else if (edit === fragment.binding.openLayout.mOnePrice) {
            fragment.isUpdatingFromX = true
            // The account amount is used whenever it is non-empty; the USDT value, with mode 1, is
            // used only when the account field is empty.
            if (fragment.binding.openLayout.etAccount.text.length != 0 && fragment.binding.openLayout.etUsdt.text.length != 0) {
                val editable = fragment.binding.openLayout.etAccount.text.toString()
                if (editable.isNotEmpty()) {
                    fragment.changeBuyAmount(0, editable)
                }
            } else if (fragment.binding.openLayout.etAccount.text.length == 0) {
                val editable = fragment.binding.openLayout.etUsdt.text.toString()
                if (editable.isNotEmpty()) {
                    fragment.changeBuyAmount(1, editable)
                }
            } else {
                val editable = fragment.binding.openLayout.etAccount.text.toString()
                if (editable.isNotEmpty()) {
                    fragment.changeBuyAmount(0, editable)
                }
            }
        } else if (edit === fragment.binding.openLayout.etUsdt) {
            var editable = s.toString()
            // While the account field holds a percentage, USDT edits do not recalculate the
            // amount.
            if (!fragment.binding.openLayout.etAccount.text.toString().contains("%")) {
                if (editable.isNotEmpty()) {
                    fragment.changeBuyAmount(1, editable)
                }
            }
            //限制小数点后的位数
            val posDot = editable.indexOf(".")
            if (posDot <= 0) return
            if (editable.length - posDot - 1 > fragment.scaleU) {
                s.delete(posDot + 1 + fragment.scaleU, posDot + 2 + fragment.scaleU)
            }
        } else if (edit === fragment.binding.openLayout.llTpslLayout.etAccountTpsl) {
            // Falls back to 2 decimals when the symbol details or their quantity precision are
            // null.
            var baseAccuracy = fragment.symbolsDetailBean?.num_precision?:2
            var editable = s.toString()
            val posDot = editable.indexOf(".")
            if (posDot <= 0) return
            if (editable.length - posDot - 1 > baseAccuracy) {
                s.delete(posDot + 1 + baseAccuracy, posDot + 2 + baseAccuracy)
            }

        } else {
            // Any other field is treated as a price; with no symbol details loaded, nothing is
            // trimmed.
            fragment.symbolsDetailBean?.let {
                var priceScale = it.price_precision
                var editable = s.toString()
                val posDot = editable.indexOf(".")
                if (posDot <= 0) return
                if (editable.length - posDot - 1 > priceScale) {
                    s.delete(posDot + 1 + priceScale, posDot + 2 + priceScale)
                }
            }
        }
    }
}
