/*
 * Draws 27 index letters as a column of equal cells centered vertically, and turns touches into
 * letter changes for an optional listener. The touched cell is kept in choose, which onDraw paints
 * larger and in the highlight color. Lifting or cancelling the touch clears it. Drawing and hit
 * testing both take their geometry from top(), so they agree on where each cell lies.
 */
package com.velvifen.widget.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velvifen.R;
import com.velvifen.widget.sidebar.listener.OnQuickSideBarTouchListener;

/**
 * A column of index letters (A to Z, then #); touching or sliding over it reports the letter under
 * the finger.
 */
public class QuickSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int textColorChoose;
    private final float textSize;
    private final float textSizeChoose;
    private final float itemHeight;
    /**
     * -1 means no letter is highlighted; any other value is an index into LETTERS.
     */
    private int choose = -1;
    private OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QuickSideBarView);
        textColor = ta.getColor(R.styleable.QuickSideBarView_sidebarTextColor, 0xFF888888);
        textColorChoose = ta.getColor(R.styleable.QuickSideBarView_sidebarTextColorChoose, 0xFF000000);
        textSize = ta.getDimension(R.styleable.QuickSideBarView_sidebarTextSize, 10 * density);
        textSizeChoose = ta.getDimension(R.styleable.QuickSideBarView_sidebarTextSizeChoose, 12 * density);
        itemHeight = ta.getDimension(R.styleable.QuickSideBarView_sidebarItemHeight, 16 * density);
        setBackgroundColor(ta.getColor(R.styleable.QuickSideBarView_sidebarBackgroundColor, 0));
        ta.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    private float top() {
        // Offset that centers the column: a 600-pixel view with 16-pixel cells holds 432 pixels of
        // letters, so the first cell starts at 84. A view shorter than the column gives a negative
        // top.
        return (getHeight() - itemHeight * LETTERS.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = top();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? textColorChoose : textColor);
            paint.setTextSize(i == choose ? textSizeChoose : textSize);
            // Baseline of cell i is its bottom raised by half the space the text leaves. For i 0,
            // top 84, cell 16 and text 10 that is 84 + 16 - 3 = 97.
            canvas.drawText(LETTERS[i], getWidth() / 2f, top + itemHeight * (i + 1) - (itemHeight - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // floor rather than a plain cast, so a touch just above the column gives -1 instead of 0.
        // For example, y 100 with top 84 gives index 1, which is B.
        int index = (int) Math.floor((event.getY() - top()) / itemHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of cell is reported, so sliding within one letter sends one
                // onLetterChanged; the y passed is that cell's top edge.
                if (index >= 0 && index < LETTERS.length && index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index], index, top() + itemHeight * index);
                    }
                    invalidate();
                }
                if (listener != null && event.getAction() == MotionEvent.ACTION_DOWN) listener.onLetterTouching(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting choose lets the next touch report the same letter again.
                choose = -1;
                if (listener != null) listener.onLetterTouching(false);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
