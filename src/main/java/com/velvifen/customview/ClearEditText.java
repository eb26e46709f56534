/*
 * Keeps the clear icon in the end compound-drawable slot and toggles it from the focus callback
 * and the text callback, each showing it only with both focus and text. The view is its own focus
 * listener. A caller's focus listener is routed through outerFocusListener, so both run. Taps on
 * the icon are detected by position in onTouchEvent.
 */
package com.velvifen.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvifen.R;

/**
 * An EditText that shows its clear icon (clearSrc) at the end while it has focus and text; a tap
 * on the icon empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        clearDrawable = ta.getDrawable(R.styleable.ClearEditText_clearSrc);
        ta.recycle();
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative draws each drawable at its own bounds. Without these
            // bounds the icon would have zero size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Hidden at first because the field has no focus yet; the other three drawables from XML
        // are kept.
        setClearIconVisible(false);
        // Goes to super, so the override below does not record this view as the outer listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // A caller's listener is kept rather than installed, so this view's own focus handling
        // stays in place; passing null clears it.
        outerFocusListener = l;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // In the relative array, index 2 is the end slot; indices 0, 1 and 3 are start, top and
        // bottom, and they are passed back unchanged.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit area is the icon's width measured from the end edge inside the end padding,
            // and in RTL the end is on the left. For example, with width 600, paddingEnd 20 and an
            // icon 48 wide, an up event at x greater than 532 clears.
            boolean onIcon = rtl ? x < getPaddingStart() + end.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                setText("");
                // Emptying the text triggers onTextChanged, which hides the icon. Returning true
                // keeps the up event from the EditText's own handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) outerFocusListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The focus check keeps text set from code while unfocused from showing the icon.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
