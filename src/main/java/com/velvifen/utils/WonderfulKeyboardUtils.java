/*
 * Hides the soft keyboard when a touch falls outside the focused EditText, using only the event
 * and that view.
 */
package com.velvifen.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class WonderfulKeyboardUtils {

    /** Hides the soft keyboard when a touch lands outside the focused EditText. */
    public static void editKeyboard(MotionEvent ev, View focus, Context context) {
        if (!(focus instanceof EditText)) return;
        Rect rect = new Rect();
        focus.getGlobalVisibleRect(rect);
        // Raw coordinates are screen-based, like the global visible rectangle.
        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
