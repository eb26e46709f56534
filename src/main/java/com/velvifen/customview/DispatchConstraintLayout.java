/*
 * Sees every touch before its children do. When a touch starts and the registered EditText has
 * focus, it hands the event and field to WonderfulKeyboardUtils.editKeyboard, then dispatches as
 * usual.
 */
package com.velvifen.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvifen.utils.WonderfulKeyboardUtils;

/**
 * A ConstraintLayout that hides the keyboard of its EditText when a touch starts outside it.
 */
public class DispatchConstraintLayout extends ConstraintLayout {
    private EditText editText;

    public DispatchConstraintLayout(Context context) {
        this(context, null);
    }

    public DispatchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Does nothing until setEditText is called. Only ACTION_DOWN triggers the check, so moves
        // within the same gesture do not repeat it.
        if (editText != null && ev.getAction() == MotionEvent.ACTION_DOWN && editText.hasFocus()) {
            WonderfulKeyboardUtils.editKeyboard(ev, editText, getContext());
        }
        // The event is always passed on, so the touched child still receives it.
        return super.dispatchTouchEvent(ev);
    }
}
