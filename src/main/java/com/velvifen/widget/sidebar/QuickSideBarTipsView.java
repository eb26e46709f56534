/*
 * A frame holding one centered 24sp text, moved up and down to follow the touched letter.
 */
package com.velvifen.widget.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The bubble beside the side bar that shows the touched letter at the finger's height.
 */
public class QuickSideBarTipsView extends FrameLayout {
    private final TextView tips;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tips = new TextView(context);
        tips.setGravity(Gravity.CENTER);
        tips.setTextSize(24);
        addView(tips, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String letter, int position, float y) {
        tips.setText(letter);
        // Clamps the offset so the text stays inside the frame: in a 300-pixel frame with a
        // 40-pixel text, y 280 becomes 260 and y -10 becomes 0. A frame shorter than the text pins
        // it at 0.
        tips.setTranslationY(Math.max(0, Math.min(y, getHeight() - tips.getHeight())));
    }
}
