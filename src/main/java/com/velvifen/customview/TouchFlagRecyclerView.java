/*
 * Tracks whether a finger is down on the list so callers can ask isTouch(). An item touch listener
 * sets the flag on a down event and clears it on up or cancel, and its intercept method always
 * returns false, so it never takes the gesture from the list.
 */
package com.velvifen.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TouchFlagRecyclerView extends RecyclerView {
    /**
     * True from a down event until the next up or cancel seen by the listener below.
     */
    private boolean touchFlag;

    public TouchFlagRecyclerView(@NonNull Context context) {
        super(context);
        initListener();
    }

    public TouchFlagRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public TouchFlagRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    private void initListener() {
        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // getAction is compared unmasked, so pointer down and up events for extra fingers
                // match no case and leave the flag as it is.
                switch (e.getAction()){
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        touchFlag = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        touchFlag = false;
                        break;

                }
                // Returning false leaves touch handling and scrolling to the list and its
                // children.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    public boolean isTouch() {
        return touchFlag;
    }
}
