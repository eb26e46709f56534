// Stand-in for XPopup (com.lxj.xpopup) BasePopupView: a popup shown as a full-window overlay on its
// activity; it inflates getImplLayoutId() on the first show, then calls onCreate(); a tap outside
// the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected View atView;
    protected boolean isCenterHorizontal;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setAnchor(View atView, boolean centerHorizontal) {
        this.atView = atView;
        this.isCenterHorizontal = centerHorizontal;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Widest the content may be, 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Called once, after the content is inflated on the first show. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            created = true;
            onCreate();
        }
        Activity activity = findActivity(getContext());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // This stub adds the overlay to the decor view at once, with no show animation or dimmed
        // shadow behind it, unlike XPopup, which by default dims the screen and animates the popup
        // in.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        // This stub removes the popup at once and never handles the back key, whereas XPopup plays
        // a dismiss animation first and by default also dismisses on back press.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getChildAt(0);
        int max = getMaxWidth();
        if (content != null && max > 0 && content.getMeasuredWidth() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getChildAt(0);
            Rect rect = new Rect();
            if (content == null || !content.getGlobalVisibleRect(rect) || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }
}
