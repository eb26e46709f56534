/*
 * A LinearLayout whose background is built by a RoundViewDelegate. The background is applied at
 * construction and applied again after each layout when the corner radius depends on the height.
 */
package com.velvifen.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded, stroked background set from its rv_* attributes.
 */
public class RoundLinearLayout extends LinearLayout implements RoundDelegateView {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    @Override
    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before any layout the size is 0, so the parent's specs are used. Once a size exists and
        // squaring is on, both sides are measured exactly at the larger current dimension, so the
        // layout settles as a square.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), View.MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The half-height radius needs a measured height, which only exists here.
        if (delegate.isRadiusHalfHeight()) delegate.setBgSelector();
    }
}
