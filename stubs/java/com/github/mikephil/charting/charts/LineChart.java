// Stand-in for MPAndroidChart (com.github.mikephil.charting) LineChart: a plain stand-in that draws
// each LineDataSet as a polyline (smoothed for CUBIC_BEZIER) over the range of its data, with its
// fill, points, the left axis grid and labels, and the x labels its formatter gives. No zoom, drag
// or highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final XAxis mXAxis = new XAxis();
    private final RectF mContent = new RectF();
    private final Path mPath = new Path();
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private float[] mViewPortOffsets;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Fixed offsets (px) of the drawing area from the view's edges, instead of room for the labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void resetViewPortOffsets() {
        mViewPortOffsets = null;
        invalidate();
    }

    private Iterable<Entry> entries(ILineDataSet set) {
        return ((LineDataSet) set).getEntries();
    }

    @Override
    protected boolean hasValues() {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!((LineDataSet) set).getEntries().isEmpty()) return true;
        }
        return false;
    }

    @Override
    protected void onDataChanged() {
        if (mData == null || !hasValues()) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : entries(set)) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float space = yMax > yMin ? (yMax - yMin) * 0.1f : 1f;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            axis.mAxisMinimum = yMin - space;
            axis.mAxisMaximum = yMax + space;
        }
        mXAxis.mAxisMinimum = xMin;
        mXAxis.mAxisMaximum = xMax;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(YAxis axis) {
        mPaint.setTextSize(sp(axis.getTextSize()));
        return Math.max(mPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum)),
                mPaint.measureText(axis.getFormattedLabel(axis.mAxisMaximum)));
    }

    private void computeContent() {
        if (mViewPortOffsets != null) {
            mContent.set(mViewPortOffsets[0], mViewPortOffsets[1], getWidth() - mViewPortOffsets[2], getHeight() - mViewPortOffsets[3]);
            return;
        }
        float xLabelHeight = showsLabels(mXAxis) ? sp(mXAxis.getTextSize()) + dp(4) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(dp(5) + (showsLabels(mAxisLeft) ? labelWidth(mAxisLeft) + dp(4) : 0f),
                dp(5) + (bottom ? 0f : xLabelHeight),
                getWidth() - dp(5) - (showsLabels(mAxisRight) ? labelWidth(mAxisRight) + dp(4) : 0f),
                getHeight() - dp(5) - (bottom ? xLabelHeight : 0f));
    }

    private float px(float x) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return range == 0f ? mContent.centerX() : mContent.left + (x - mXAxis.mAxisMinimum) / range * mContent.width();
    }

    private float py(float y) {
        float range = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        return mContent.bottom - (y - mAxisLeft.mAxisMinimum) / range * mContent.height();
    }

    private float labelValue(AxisBase axis, int i, int count) {
        return count <= 1 ? axis.mAxisMinimum : axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeContent();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        for (ILineDataSet set : mData.getDataSets()) drawSet(canvas, (LineDataSet) set);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        mPaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < count; i++) {
                float y = py(labelValue(axis, i, count));
                mPath.reset();
                mPath.moveTo(mContent.left, y);
                mPath.lineTo(mContent.right, y);
                canvas.drawPath(mPath, mPaint);
            }
            mPaint.setPathEffect(null);
        }
        float x = left ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(dp(1));
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(sp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            float value = labelValue(axis, i, count);
            canvas.drawText(axis.getFormattedLabel(value), left ? x - dp(4) : x + dp(4), py(value) + sp(axis.getTextSize()) / 3, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        int count = mXAxis.getLabelCount();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mXAxis.getGridColor());
        mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
        for (int i = 0; i < count && mXAxis.isDrawGridLinesEnabled(); i++) {
            float x = px(labelValue(mXAxis, i, count));
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(sp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float y = bottom ? mContent.bottom + dp(2) + sp(mXAxis.getTextSize()) : mContent.top - dp(4);
        for (int i = 0; i < count; i++) {
            float value = labelValue(mXAxis, i, count);
            if (!mXAxis.isForceLabelsEnabled() && mXAxis.getGranularity() > 0f) {
                value = Math.round(value / mXAxis.getGranularity()) * mXAxis.getGranularity();
            }
            canvas.drawText(mXAxis.getFormattedLabel(value), px(value), y, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        mPath.reset();
        float prevX = px(entries.get(0).getX()), prevY = py(entries.get(0).getY());
        mPath.moveTo(prevX, prevY);
        for (int i = 1; i < entries.size(); i++) {
            float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (prevX + x) / 2;
                mPath.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                mPath.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = py(set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.mAxisMinimum);
            Path fill = new Path(mPath);
            fill.lineTo(prevX, fillY);
            fill.lineTo(px(entries.get(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(mPath, mPaint);
        if (set.isDrawCirclesEnabled()) {
            for (Entry e : entries) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(2), mPaint);
                }
            }
        }
    }
}
