// Stand-in for XPopup (com.lxj.xpopup) AttachPopupView: a popup whose content sits just below the
// view it is attached to, left-aligned with it or centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getChildAt(0);
        if (content == null || atView == null) return;
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        float x = isCenterHorizontal
                ? anchor[0] + (atView.getWidth() - content.getMeasuredWidth()) / 2f
                : anchor[0];
        x = Math.max(0, Math.min(x - self[0], getWidth() - content.getMeasuredWidth()));
        content.setX(x);
        content.setY(anchor[1] - self[1] + atView.getHeight());
    }
}
