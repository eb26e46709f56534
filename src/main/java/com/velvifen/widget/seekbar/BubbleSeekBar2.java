package com.velvifen.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A seek bar whose custom bubble view, drawn above the thumb, shows the current progress.
 */
public class BubbleSeekBar2 extends BaseBubbleSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar2 bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar2 bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar2 bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** The bubble: a view that is told the progress text to show. */
    public static abstract class BubbleViewAdapter extends View {
        public BubbleViewAdapter(Context context) {
            super(context);
        }

        public abstract void setProgressText(String progressText);
    }

    private OnProgressChangedListener onProgressChangedListener;
    private BubbleViewAdapter customBubbleView;

    public BubbleSeekBar2(Context context) {
        this(context, null);
    }

    public BubbleSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    public void setMax(int max) {
        setMax((float) max);
    }

    public BubbleViewAdapter getCustomBubbleView() {
        return customBubbleView;
    }

    public void setCustomBubbleView(BubbleViewAdapter view) {
        this.customBubbleView = view;
        if (view != null) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.setProgressText(String.valueOf(getProgress()));
        }
        requestLayout();
        invalidate();
    }

    @Override
    int topExtra() {
        return customBubbleView == null ? 0 : customBubbleView.getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (customBubbleView != null) {
            customBubbleView.setProgressText(String.valueOf(getProgress()));
            canvas.save();
            canvas.translate(thumbX() - customBubbleView.getMeasuredWidth() / 2f, getPaddingTop());
            customBubbleView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    void onProgressChanged(boolean fromUser) {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(this, getProgress(), getProgressFloat(), fromUser);
        }
    }

    @Override
    void onActionUp() {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
        }
    }

    @Override
    void onFinally(boolean fromUser) {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), fromUser);
        }
    }
}
