/*
 * Clips an ImageView's drawing to a shape read from XML attributes and can stroke a border around
 * it. The constructor reads the shape type, corner radius, border width and colour once. Each draw
 * rebuilds the clip path from the current size, draws the image inside it, then strokes the same
 * shape on top.
 */
package com.velvifen.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velvifen.R;

/**
 * An ImageView clipped to a circle (type 0) or a rounded rectangle (type 1, corner borderRadius),
 * with an optional border of borderWidth in borderColor_bg.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Any type other than 0 draws a rounded rectangle with borderRadius corners.
     */
    private static final int TYPE_CIRCLE = 0;
    private final int type;
    private final float borderRadius;
    private final float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        type = ta.getInt(R.styleable.RoundImageView_type, TYPE_CIRCLE);
        borderRadius = ta.getDimension(R.styleable.RoundImageView_borderRadius, 0);
        borderWidth = ta.getDimension(R.styleable.RoundImageView_borderWidth, 0);
        borderPaint.setColor(ta.getColor(R.styleable.RoundImageView_borderColor_bg, 0));
        ta.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the border width so the stroke, centred on the path, stays inside the
        // view: a 100px view with a 4px border gets a rect from 2 to 98.
        rect.set(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
        float radius = type == TYPE_CIRCLE ? Math.min(rect.width(), rect.height()) / 2 : borderRadius;
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // Drawn after restore so the clip does not cut the border away.
        if (borderWidth > 0) canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
}
