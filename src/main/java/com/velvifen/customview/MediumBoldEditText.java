/*
 * Thickens an EditText's glyphs by switching its text paint to fill-and-stroke just before each
 * normal draw.
 */
package com.velvifen.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText drawn half-bold: the glyphs get a thin outline in the text colour.
 */
public class MediumBoldEditText extends AppCompatEditText {
    /**
     * Stroke width in raw pixels, not scaled by screen density.
     */
    private static final float STROKE_WIDTH = 0.7f;

    public MediumBoldEditText(Context context) {
        this(context, null);
    }

    public MediumBoldEditText(Context context, AttributeSet attrs) {
        // The editTextStyle default keeps the usual EditText styling when no style is given.
        super(context, attrs, android.R.attr.editTextStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
