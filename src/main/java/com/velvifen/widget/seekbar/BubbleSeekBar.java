package com.velvifen.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A seek bar over [min, max] with section marks; progress goes to an
 * {@link OnProgressChangedListener}.
 */
public class BubbleSeekBar extends BaseBubbleSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Implements every callback as a no-op, so callers override only what they need. */
    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }

    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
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
