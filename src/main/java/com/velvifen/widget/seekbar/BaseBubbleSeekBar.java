package com.velvifen.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.velvifen.R;

/**
 * The track, section marks, thumb and touch handling shared by {@link BubbleSeekBar} and
 * {@link BubbleSeekBar2}; each subclass reports progress to its own listener type.
 */
public abstract class BaseBubbleSeekBar extends View {
    protected float min;
    protected float max;
    protected float progress;
    protected int sectionCount;
    protected final float trackSize;
    protected final float secondTrackSize;
    protected final float thumbRadius;
    protected final boolean showSectionMark;
    protected final boolean showSectionText;
    protected final boolean seekBySection;
    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint secondTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected SparseArray<String> sectionTexts;

    BaseBubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        min = ta.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f);
        max = ta.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f);
        progress = ta.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min);
        sectionCount = ta.getInt(R.styleable.BubbleSeekBar_bsb_section_count, 4);
        trackSize = ta.getDimension(R.styleable.BubbleSeekBar_bsb_track_size, 2 * density);
        secondTrackSize = ta.getDimension(R.styleable.BubbleSeekBar_bsb_second_track_size, 2 * density);
        thumbRadius = ta.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius, 7 * density);
        trackPaint.setColor(ta.getColor(R.styleable.BubbleSeekBar_bsb_track_color, 0xFFD8D8D8));
        secondTrackPaint.setColor(ta.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, 0xFF17D4A7));
        thumbPaint.setColor(ta.getColor(R.styleable.BubbleSeekBar_bsb_thumb_color, 0xFF17D4A7));
        textPaint.setColor(ta.getColor(R.styleable.BubbleSeekBar_bsb_section_text_color, 0xFF888888));
        textPaint.setTextSize(ta.getDimension(R.styleable.BubbleSeekBar_bsb_section_text_size, 11 * density));
        showSectionMark = ta.getBoolean(R.styleable.BubbleSeekBar_bsb_show_section_mark, true);
        showSectionText = ta.getBoolean(R.styleable.BubbleSeekBar_bsb_show_section_text, false);
        seekBySection = ta.getBoolean(R.styleable.BubbleSeekBar_bsb_seek_by_section, false);
        ta.recycle();
        trackPaint.setStrokeWidth(trackSize);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        secondTrackPaint.setStrokeWidth(secondTrackSize);
        secondTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        progress = clamp(progress);
    }

    abstract void onProgressChanged(boolean fromUser);

    abstract void onActionUp();

    abstract void onFinally(boolean fromUser);

    /** Extra height above the track (a bubble). */
    int topExtra() {
        return 0;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        if (this.min > max) this.min = max;
        progress = clamp(progress);
        invalidate();
    }

    public float getMin() {
        return min;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    /** Moves the thumb without a touch; listeners hear it with fromUser false. */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        onProgressChanged(false);
        onFinally(false);
        invalidate();
    }

    /** Texts shown under the section marks, keyed by section index. */
    public void setCustomSectionTextArray(SparseArray<String> texts) {
        this.sectionTexts = texts;
        requestLayout();
        invalidate();
    }

    private boolean showsText() {
        return showSectionText || sectionTexts != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + topExtra() + getPaddingTop() + getPaddingBottom();
        if (showsText()) height += (int) (textPaint.getTextSize() * 1.5f);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    float thumbX() {
        float range = max - min;
        return trackLeft() + (range <= 0 ? 0 : (progress - min) / range) * (trackRight() - trackLeft());
    }

    float trackY() {
        return getPaddingTop() + topExtra() + thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float x = thumbX();
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(trackLeft(), y, x, y, secondTrackPaint);
        for (int i = 0; i <= sectionCount && sectionCount > 0; i++) {
            float sx = trackLeft() + (trackRight() - trackLeft()) * i / sectionCount;
            if (showSectionMark) {
                canvas.drawCircle(sx, y, trackSize * 2, sx <= x ? secondTrackPaint : trackPaint);
            }
            if (showsText()) {
                String text = sectionTexts != null ? sectionTexts.get(i)
                        : String.valueOf(Math.round(min + (max - min) * i / sectionCount));
                if (text != null) canvas.drawText(text, sx, y + thumbRadius + textPaint.getTextSize() * 1.2f, textPaint);
            }
        }
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                float width = trackRight() - trackLeft();
                float ratio = width <= 0 ? 0 : (event.getX() - trackLeft()) / width;
                float value = clamp(min + ratio * (max - min));
                if (seekBySection && sectionCount > 0) {
                    float step = (max - min) / sectionCount;
                    value = min + Math.round((value - min) / step) * step;
                }
                if (value != progress) {
                    progress = value;
                    onProgressChanged(true);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                onActionUp();
                onFinally(true);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
