/*
 * Throttles clicks on a TextView by wrapping each listener it is given in one that drops any click
 * less than a second after the last click passed on.
 */
package com.velvifen.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose click listener fires at most once per second.
 */
public class NoDoubleClickTextView extends AppCompatTextView {
    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Wall-clock time of the last click passed on; it starts at 0, so the first click fires.
     */
    private long lastClickTime;

    public NoDoubleClickTextView(Context context) {
        this(context, null);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l == null ? null : v -> {
            long now = System.currentTimeMillis();
            if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
                lastClickTime = now;
                l.onClick(v);
            }
        });
    }
}
