/*
 * Draws a semicircular gauge across the top of the view: a background arc, a progress arc covering
 * progress percent of it, and optionally the number at the centre. Colours, stroke width, text
 * size and initial progress come from XML attributes. setProgress later changes the value and both
 * progress colours, then redraws.
 */
package com.velvifen.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvifen.R;

/**
 * An upper half-circle gauge: the background arc and, over it, the share of 100 given as progress.
 */
public class SemiCircleProgressView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final boolean showProgressText;
    private int progress;

    public SemiCircleProgressView(Context context) {
        this(context, null);
    }

    public SemiCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SemiCircleProgressView);
        // Defaults are an 8dp stroke and 20sp text, turned into pixels with the display density.
        float stroke = ta.getDimension(R.styleable.SemiCircleProgressView_arcStrokeWidth,
                8 * getResources().getDisplayMetrics().density);
        backgroundPaint.setColor(ta.getColor(R.styleable.SemiCircleProgressView_arcBackgroundColor, 0x1F888888));
        progressPaint.setColor(ta.getColor(R.styleable.SemiCircleProgressView_arcProgressColor, 0xFF01BD8D));
        // The XML value is not clamped, unlike the value given to setProgress.
        progress = ta.getInt(R.styleable.SemiCircleProgressView_arcProgress, 0);
        textPaint.setColor(ta.getColor(R.styleable.SemiCircleProgressView_progressTextColor, 0xFF01BD8D));
        textPaint.setTextSize(ta.getDimension(R.styleable.SemiCircleProgressView_progressTextSize,
                20 * getResources().getDisplayMetrics().scaledDensity));
        showProgressText = ta.getBoolean(R.styleable.SemiCircleProgressView_showProgressText, false);
        ta.recycle();
        for (Paint p : new Paint[]{backgroundPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Progress from 0 to 100 (clamped), drawn and written in the given colour. */
    public void setProgress(int progress, int color) {
        this.progress = Math.max(0, Math.min(100, progress));
        progressPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progressPaint.getStrokeWidth() / 2;
        // The radius fits both half the width and the full height, minus half the stroke so the
        // round-capped arc stays inside: a 200x80 view with an 8px stroke gets min(100, 80) - 4 =
        // 76.
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        // The oval's top sits at half so the arc's outer edge touches the view's top.
        oval.set(cx - radius, half, cx + radius, half + 2 * radius);
        canvas.drawArc(oval, 180, 180, false, backgroundPaint);
        // The sweep starts at the left end and runs clockwise over the top, so progress 50 sweeps
        // 90 degrees and ends at the top.
        canvas.drawArc(oval, 180, 180 * progress / 100f, false, progressPaint);
        if (showProgressText) canvas.drawText(String.valueOf(progress), cx, half + radius, textPaint);
    }
}
