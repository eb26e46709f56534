/*
 * Makes a RelativeLayout square by measuring it with its width constraint on both axes.
 */
package com.velvifen.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout as tall as it is wide.
 */
public class HeightEqualsWidthRelativeLayout extends RelativeLayout {

    public HeightEqualsWidthRelativeLayout(Context context) {
        this(context, null);
    }

    public HeightEqualsWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is dropped, so an exact 300px width spec also becomes the height spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
