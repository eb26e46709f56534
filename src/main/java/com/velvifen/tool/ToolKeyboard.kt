/*
 * Holds a helper that hides the soft keyboard.
 */
package com.velvifen.tool

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ToolKeyboard {
    /** Hides the soft keyboard shown for [view]. */
    fun closeKeyboard(context: Context?, view: View) {
        // A null context, or a service that is not an InputMethodManager, leaves the keyboard
        // unchanged.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Flags 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
