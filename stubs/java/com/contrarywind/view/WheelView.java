// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a vertical wheel of
// text items; the centre row is the selection, dragging scrolls it and it settles on the nearest
// item, reporting the new index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private float textSize;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private float lineSpacingMultiplier = 1.6f;
    private int visibleCount = 5;
    private DividerType dividerType = DividerType.FILL;
    private int dividerColor = Color.LTGRAY;
    private float dragOffset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setItems(List<String> items) {
        this.items = items;
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (String item : items) widest = Math.max(widest, paint.measureText(item));
        setMeasuredDimension(resolveSize((int) (widest + textSize * 2), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int half = visibleCount / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= items.size()) continue;
            float y = centerY + (i - currentItem) * h + dragOffset;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(items.get(i), getWidth() / 2f, y + textSize / 3, paint);
        }
        paint.setColor(dividerColor);
        float left = 0, right = getWidth();
        // CIRCLE gets the same two lines here as FILL; the library draws a circle around the
        // centre item for it.
        if (dividerType == DividerType.WRAP && !items.isEmpty()) {
            float w = paint.measureText(items.get(currentItem)) + textSize;
            left = (getWidth() - w) / 2;
            right = left + w;
        }
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, paint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release settles at once on the nearest item with no fling and calls the listener
                // right away; the library's wheel keeps scrolling with the fling's speed before it
                // settles, and it reports the selection through a posted callback.
                int moved = Math.round(-dragOffset / itemHeight());
                int index = Math.max(0, Math.min(currentItem + moved, items.size() - 1));
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dragOffset) < 1f) {
                    // a tap on a row above or below the centre selects it
                    index = Math.max(0, Math.min(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight()), items.size() - 1));
                }
                boolean changed = index != currentItem;
                setCurrentItem(index);
                if (changed && listener != null) listener.onItemSelected(index);
                return true;
        }
        return false;
    }
}
