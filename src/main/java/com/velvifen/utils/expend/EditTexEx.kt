/*
 * Binding adapters and extensions for EditText that attach text watchers, input filters, focus
 * listeners and keyboard hiding when a layout binds the matching attribute. Each adapter returns
 * early when its bound value is null (or false or zero where checked), so nothing is attached
 * then. Text callbacks get the content as a String; the debounced variant posts to a main-thread
 * Handler and cancels the previous post on each change. bindOnlyInputDigital and
 * bindInputPointSize replace the whole filters array, while the watcher adapters add a listener on
 * every call, so binding one of them again stacks another listener.
 */
package com.velvifen.utils.expend

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.velvifen.common.MoneyValueFilter
import java.util.regex.Pattern

@BindingAdapter(value = ["bindTextChanged"])
fun EditText.bindTextChanged(action: ((String) -> Unit)?) {
    if (action == null) return

    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Called for each change, including programmatic setText, with the whole current text
            // rather than just the changed range.
            action.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

@BindingAdapter(value = ["bindAfterTextChanged"])
fun EditText.bindAfterTextChanged(action: ((String) -> Unit)?) {
    if (action == null) return
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            action.invoke(s.toString())
        }

    })
}


@BindingAdapter("isShowPasswordText")
fun EditText.isShowPasswordText(isShow: Boolean) {
    transformationMethod =
        if (isShow) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    // Puts the cursor back at the end of the text after the transformation method is swapped.
    setSelection(text.length)
}

@BindingAdapter(value = ["bindOnlyInputDigital"])
fun EditText.bindOnlyInputDigital(isOnlyDigital: Boolean?) {
    if (isOnlyDigital == null || !isOnlyDigital) return

    // Replaces any existing filters, including a LengthFilter. If the inserted chunk holds any
    // non-digit, the whole chunk is rejected, so pasting "12a" inserts nothing.
    this.filters = arrayOf(object : InputFilter {
        var pattern: Pattern = Pattern.compile("[^0-9]")
        override fun filter(
            charSequence: CharSequence,
            start: Int,
            end: Int,
            spanned: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val matcher = pattern.matcher(charSequence)
            return if (matcher.find()) "" else charSequence
        }

    })
}

@BindingAdapter(value = ["bindInputPointSize", "bindInputIsSign"])
fun EditText.bindInputPointSize(size: Int?, isSign: Boolean?) {
    if (size == null || isSign == null) return

    var length = -1
    // The filters array is replaced below, so the max of an existing LengthFilter is read first
    // and passed to MoneyValueFilter; with several, the last one wins.
    for (inputfilter in this.filters) {
        if (inputfilter is InputFilter.LengthFilter) {
            length = inputfilter.max
        }
    }

    if (length > 0) {
        this.filters = arrayOf(MoneyValueFilter(size, isSign, length))
    } else {
        this.filters = arrayOf(MoneyValueFilter(size, isSign))
    }
}

@BindingAdapter("bindInputPointLength")
fun EditText.bindInputPointLength(length: Int?) {
    // Limits the digits after the decimal point to length by restoring the text held before the
    // edit, and strips leading zeros.
    if (length == null || length == 0) return

    var beforeText = ""
    var beforeSelection = 0
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeText = s.toString()
            beforeSelection = this@bindInputPointLength.selectionEnd

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The setText calls below re-enter this watcher; this check ends that chain once the
            // text stops changing, e.g. "1.23" set again over "1.23".
            if (s.toString() == beforeText) return
            if (s.isEmpty()) return
            when {
                s.contains(".") -> {
                    // With length 1: beforeText "1.2" plus a typed "3" gives the fraction "23",
                    // longer than 1, so "1.2" is restored. A second dot makes the split size 3 and
                    // also restores. ".5" becomes "0.5".
                    val finalText = s.split(".")
                        .run {
                            if (size == 2) {
                                if (this[1].length > length)
                                    beforeText
                                else s.toString()
                            } else {
                                beforeText
                            }
                        }.run {
                            if (this.startsWith("."))
                                "0$this"
                            else
                                this
                        }
                    var finalSelection = 0
                    // Shifts the pre-edit cursor by the length difference: "1.2" with the cursor
                    // at 3, restored after a rejected "1.23", keeps it at 3. Out-of-range values
                    // leave the cursor where setText put it.
                    if (finalText.length - 1 < beforeText.length) {
                        finalSelection = beforeSelection - (beforeText.length - finalText.length)
                    } else {
                        finalSelection = beforeSelection + (finalText.length - beforeText.length)
                    }
                    setText(finalText)
                    if (finalSelection >= 0 && finalSelection <= finalText.length)
                        setSelection(finalSelection)
                }
                s.startsWith("0") -> {
                    val finalText =
                        if (s.length == 1) s else findNoStartZeroText(s.toString())
                    var finalSelection = 0
                    if (finalText.length - 1 < beforeText.length) {
                        finalSelection = beforeSelection - (beforeText.length - finalText.length)
                    } else {
                        finalSelection = beforeSelection + (finalText.length - beforeText.length)
                    }
                    setText(finalText)
                    if (finalSelection >= 0 && finalSelection <= finalText.length)
                        setSelection(finalSelection)
                }
                else -> return
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

/**
 * Strips leading zeros one character per recursive call; all-zero input such as "00" ends empty
 * and yields "0".
 */
fun findNoStartZeroText(str: String): String {
    return when {
        str.startsWith("0") -> findNoStartZeroText(str.substring(1))
        str.isNotEmpty() -> str
        else -> "0"
    }
}

@BindingAdapter("bindInputFocusState")
fun EditText.bindInputFocusState(action: ((Boolean) -> Unit)?) {
    if (action == null) return

    this.setOnFocusChangeListener { view, b ->
        action.invoke(b)
    }
}

@BindingAdapter(value = ["bindFilterQuicklyInputTextChanged", "bindFilterQuicklyInputTime"], requireAll = false)
fun EditText.bindFilterQuicklyInputTextChanged(action: ((Context, String, Boolean) -> Unit)?, second: Int? = 1) {
    if (action == null) return

    val handler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = null
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each change reports the text with false at once, then schedules a report with true
            // after the quiet period.
            action.invoke(context, s.toString(), false)
            // Cancelling the pending runnable means only the last change in the window gets the
            // true call: typing "a" then "b" within a second gives one true call with "ab".
            runnable?.let {
                handler.removeCallbacks(runnable)
            }
            runnable = Runnable {
                action.invoke(context, s.toString(), true)
            }

            // Seconds to milliseconds: 2 gives 2000 ms, and null falls back to 1000 ms.
            val d = second?.let {
                1000L * second.toLong()
            } ?: 1000L

            handler.postDelayed(runnable!!, d)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

@BindingAdapter("bindClearFocusAndHideSoftKeyboard")
fun EditText.bindClearFocusAndHideSoftKeyboard(doClear: Boolean?) {
    // Acts only when the bound value is true; null or false leaves focus and keyboard unchanged.
    if (doClear == null) return
    if (!doClear) return

    clearFocus()
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Same steps as the adapter above, for direct calls from code.
 */
fun EditText.hideKeyboard() {
    clearFocus()
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
