/*
 * Draws a two-sided depth chart. The bid and ask lists are filtered and sorted by fill, turned
 * into running volume totals by cumulative, and each side is drawn by drawSide as a line over a
 * filled area. Both sides are scaled against the larger of the two totals. Bids spread leftward
 * from the horizontal middle and asks rightward, spaced evenly by level index rather than by
 * price. Touches go through the GestureDetector, which sets touchX and showDetail; onDraw then
 * hands them to drawDetail, which snaps touchX to the nearest level and draws a marker and a
 * tooltip.
 */
package com.velvifen.widget.kline.depth;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.velvifen.R;
import com.velvifen.entity.kline.DepthResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The depth chart: cumulative bid volume rising to the left of the centre price and cumulative ask
 * volume rising to the right. A tap or long press shows the price and cumulative volume at the
 * touched level. Levels with a negative price are padding and are skipped.
 */
public class DepthView extends View {
    /**
     * Kept sorted best price first by fill, so index 0 is drawn at the middle of the view and the
     * last index at the outer edge.
     */
    private final List<DepthResult.DepthListInfo> buyList = new ArrayList<>();
    private final List<DepthResult.DepthListInfo> sellList = new ArrayList<>();
    private final Paint buyLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sellLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buyFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sellFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private int pricePrecision = 2;
    /**
     * NaN means no fixed centre label, and onDraw falls back to the midpoint of the best bid and
     * best ask.
     */
    private double centerPrice = Double.NaN;
    private boolean showDetail;
    private boolean showDetailLine;
    /**
     * These two flags decide which gestures may open the detail; both start false, so no gesture
     * shows it until a setter enables one.
     */
    private boolean showDetailSingleClick;
    private boolean showDetailLongPress;
    private String detailPriceTitle = "";
    private String detailVolumeTitle = "";
    /**
     * -1 means no touched position; onDraw calls drawDetail only when this is non-negative and
     * showDetail is set.
     */
    private float touchX = -1;

    public DepthView(Context context) {
        this(context, null);
    }

    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Each colour and size falls back to a hard-coded default when the attribute is absent,
        // with sizes scaled by screen density.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DepthView);
        buyLine.setColor(ta.getColor(R.styleable.DepthView_dvBuyLineCol, 0xFF01BD8D));
        sellLine.setColor(ta.getColor(R.styleable.DepthView_dvSellLineCol, 0xFFF04940));
        buyFill.setColor(ta.getColor(R.styleable.DepthView_dvBuyBgCol, 0x3301BD8D));
        sellFill.setColor(ta.getColor(R.styleable.DepthView_dvSellBgCol, 0x33F04940));
        buyLine.setStrokeWidth(ta.getDimension(R.styleable.DepthView_dvBuyLineStrokeWidth, 1.5f * density));
        sellLine.setStrokeWidth(ta.getDimension(R.styleable.DepthView_dvSellLineStrokeWidth, 1.5f * density));
        textPaint.setColor(ta.getColor(R.styleable.DepthView_dvAbscissaCol, 0xFF888888));
        textPaint.setTextSize(ta.getDimension(R.styleable.DepthView_dvAbscissaTextSize, 10 * density));
        detailPaint.setColor(ta.getColor(R.styleable.DepthView_dvDetailTextCol, 0xFFFFFFFF));
        detailPaint.setTextSize(ta.getDimension(R.styleable.DepthView_dvDetailTextSize, 10 * density));
        ta.recycle();
        // Only the line paints are switched to stroke; the fill paints keep Paint's default fill
        // style, so the area paths come out solid.
        buyLine.setStyle(Paint.Style.STROKE);
        sellLine.setStyle(Paint.Style.STROKE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true, so the view keeps
                // getting the rest of the gesture that tap and long-press detection need.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap toggles the detail. If the detail is showing, touchX becomes -1 and
                // showDetail turns false; otherwise the tap position is stored and showDetail
                // turns true.
                if (!showDetailSingleClick) return false;
                touchX = showDetail ? -1 : e.getX();
                showDetail = touchX >= 0;
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Unlike the tap, a long press never hides the detail; it only moves it to the
                // press position.
                if (!showDetailLongPress) return;
                touchX = e.getX();
                showDetail = true;
                invalidate();
            }
        });
    }

    public void setBuyDataList(List<DepthResult.DepthListInfo> list) {
        fill(buyList, list, true);
    }

    public void setSellDataList(List<DepthResult.DepthListInfo> list) {
        fill(sellList, list, false);
    }

    /** Keeps the real levels, best price first: bids descending, asks ascending. */
    private void fill(List<DepthResult.DepthListInfo> target, List<DepthResult.DepthListInfo> list, boolean descending) {
        // Clearing first makes each setter call replace the side's data rather than append to it.
        target.clear();
        if (list != null) {
            for (DepthResult.DepthListInfo info : list) {
                // Null entries and entries with a negative amount are dropped along with the
                // negative-price padding.
                if (info != null && info.getPrice() >= 0 && info.getAmount() >= 0) target.add(info);
            }
        }
        // The direction is chosen per call. For example, bids priced 99, 101 and 100 become 101,
        // 100, 99, and the same asks become 99, 100, 101.
        Collections.sort(target, (a, b) -> descending ? Double.compare(b.getPrice(), a.getPrice()) : Double.compare(a.getPrice(), b.getPrice()));
        invalidate();
    }

    /**
     * Used as the scale of every price label and of the tooltip price.
     */
    public void setPricePrecision(int precision) {
        this.pricePrecision = precision;
        invalidate();
    }

    public void setAbscissaCenterPrice(double price) {
        this.centerPrice = price;
        invalidate();
    }

    /**
     * Hiding also resets touchX, so a later setShowDetail(true) draws nothing until a gesture
     * supplies a position.
     */
    public void setShowDetail(boolean show) {
        this.showDetail = show;
        if (!show) touchX = -1;
        invalidate();
    }

    /**
     * These setters do not invalidate; the new values are used from the next draw or touch.
     */
    public void setShowDetailLine(boolean show) {
        this.showDetailLine = show;
    }

    public void setShowDetailSingleClick(boolean enable) {
        this.showDetailSingleClick = enable;
    }

    public void setShowDetailLongPress(boolean enable) {
        this.showDetailLongPress = enable;
    }

    public void setDetailPriceTitle(String title) {
        this.detailPriceTitle = title == null ? "" : title;
    }

    public void setDetailVolumeTitle(String title) {
        this.detailVolumeTitle = title == null ? "" : title;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the detail is open and long press is enabled, a drag moves the marker. This runs
        // before the detector, so every move redraws.
        if (event.getAction() == MotionEvent.ACTION_MOVE && showDetail && showDetailLongPress) {
            touchX = event.getX();
            invalidate();
        }
        // The detector goes first, and the default View handling runs only when the detector did
        // not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * A negative scale is raised to 0, HALF_UP rounds ties away from zero, and toPlainString
     * avoids exponent notation; for example format(12.345, 2) gives "12.35".
     */
    private String format(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Sums the amounts from the best price outward, so the last element is the side's total;
     * amounts 2, 3 and 5 give 2, 5 and 10.
     */
    private static double[] cumulative(List<DepthResult.DepthListInfo> list) {
        double[] out = new double[list.size()];
        double sum = 0;
        for (int i = 0; i < out.length; i++) {
            sum += list.get(i).getAmount();
            out[i] = sum;
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing at all is drawn while the view has no width or both sides are empty.
        if (getWidth() == 0 || (buyList.isEmpty() && sellList.isEmpty())) return;
        float textH = textPaint.getTextSize() * 1.5f;
        // The plot's baseline leaves one and a half label text sizes at the bottom for the price
        // labels.
        float bottom = getHeight() - textH;
        float half = getWidth() / 2f;
        double[] buyCum = cumulative(buyList);
        double[] sellCum = cumulative(sellList);
        // Both sides share one scale, the larger of the two totals, so their heights compare
        // directly. The fallback of 1 when both totals are zero keeps the height division in
        // drawSide finite.
        double maxVol = Math.max(buyCum.length == 0 ? 0 : buyCum[buyCum.length - 1], sellCum.length == 0 ? 0 : sellCum[sellCum.length - 1]);
        if (maxVol <= 0) maxVol = 1;
        drawSide(canvas, buyCum, half, true, bottom, maxVol);
        drawSide(canvas, sellCum, half, false, bottom, maxVol);

        textPaint.setTextAlign(Paint.Align.LEFT);
        // The left label is the last bid, which after the descending sort is the lowest bid price,
        // at the left edge.
        if (!buyList.isEmpty()) canvas.drawText(format(buyList.get(buyList.size() - 1).getPrice(), pricePrecision), 0, getHeight() - 4, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // An explicit centre price wins; otherwise the midpoint of the two best prices is used,
        // and the label is skipped when either side is empty.
        double center = !Double.isNaN(centerPrice) ? centerPrice
                : !buyList.isEmpty() && !sellList.isEmpty() ? (buyList.get(0).getPrice() + sellList.get(0).getPrice()) / 2 : Double.NaN;
        if (!Double.isNaN(center)) canvas.drawText(format(center, pricePrecision), half, getHeight() - 4, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The right label is the last ask, which is the highest ask price, drawn right-aligned at
        // the right edge.
        if (!sellList.isEmpty()) canvas.drawText(format(sellList.get(sellList.size() - 1).getPrice(), pricePrecision), getWidth(), getHeight() - 4, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The top-left label is the shared volume scale with two decimals.
        canvas.drawText(format(maxVol, 2), 0, textPaint.getTextSize(), textPaint);

        if (showDetail && touchX >= 0) drawDetail(canvas, buyCum, sellCum, half, bottom, maxVol);
    }

    private float xOf(int index, int count, float half, boolean buy) {
        // The step puts the last level exactly at the outer edge. For example, with half 200 and 5
        // levels the step is 50, so bid index 4 lands at x 0 and ask index 4 at x 400. A single
        // level stays at the middle.
        float step = count <= 1 ? half : half / (count - 1);
        return buy ? half - index * step : half + index * step;
    }

    /**
     * The area path starts on the baseline at the middle, follows the same points as the line,
     * drops to the baseline under the outermost level and closes. Heights use bottom - cum /
     * maxVol * 0.9 * bottom, so the taller side reaches a tenth of the way down from the top; with
     * bottom 300, cum 5 and maxVol 10, y is 165.
     */
    private void drawSide(Canvas canvas, double[] cum, float half, boolean buy, float bottom, double maxVol) {
        if (cum.length == 0) return;
        Path line = new Path();
        Path area = new Path();
        area.moveTo(half, bottom);
        for (int i = 0; i < cum.length; i++) {
            float x = xOf(i, cum.length, half, buy);
            float y = bottom - (float) (cum[i] / maxVol) * (bottom * 0.9f);
            if (i == 0) line.moveTo(x, y);
            else line.lineTo(x, y);
            area.lineTo(x, y);
        }
        area.lineTo(xOf(cum.length - 1, cum.length, half, buy), bottom);
        area.close();
        // The fill is drawn before the line so the line stays visible on top of it.
        canvas.drawPath(area, buy ? buyFill : sellFill);
        canvas.drawPath(line, buy ? buyLine : sellLine);
    }

    private void drawDetail(Canvas canvas, double[] buyCum, double[] sellCum, float half, float bottom, double maxVol) {
        // The side is picked by which half was touched; a touch exactly at the middle counts as
        // the ask side.
        boolean buy = touchX < half;
        List<DepthResult.DepthListInfo> list = buy ? buyList : sellList;
        double[] cum = buy ? buyCum : sellCum;
        if (list.isEmpty()) return;
        float step = list.size() <= 1 ? half : half / (list.size() - 1);
        // Reverses xOf by dividing the distance from the middle by the step and rounding. With
        // half 200, 5 levels and touchX 130, 70 / 50 = 1.4 rounds to index 1 at x 150. The clamp
        // keeps touches beyond the data inside the list.
        int index = Math.round(Math.abs(touchX - half) / step);
        index = Math.max(0, Math.min(list.size() - 1, index));
        float x = xOf(index, list.size(), half, buy);
        // Uses the same height formula as drawSide, so the marker sits on the drawn line.
        float y = bottom - (float) (cum[index] / maxVol) * (bottom * 0.9f);
        Paint linePaint = buy ? buyLine : sellLine;
        if (showDetailLine) canvas.drawLine(x, 0, x, bottom, linePaint);
        // The line paint has stroke style, so the marker is a ring three stroke widths in radius.
        canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 3, linePaint);
        String priceText = detailPriceTitle + format(list.get(index).getPrice(), pricePrecision);
        // The tooltip shows the cumulative volume up to the touched level, with four decimals.
        String volText = detailVolumeTitle + format(cum[index], 4);
        // Eight pixels of padding on each side of the wider text line give the extra 16.
        float w = Math.max(detailPaint.measureText(priceText), detailPaint.measureText(volText)) + 16;
        float h = detailPaint.getTextSize() * 2.8f;
        // The box is centred on the marker, then clamped so it stays inside the view horizontally
        // and above the point but not past the top edge.
        float left = Math.min(Math.max(0, x - w / 2), getWidth() - w);
        float top = Math.max(0, y - h - 8);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(0xCC333333);
        canvas.drawRoundRect(left, top, left + w, top + h, 6, 6, bg);
        canvas.drawText(priceText, left + 8, top + detailPaint.getTextSize() * 1.2f, detailPaint);
        canvas.drawText(volText, left + 8, top + detailPaint.getTextSize() * 2.4f, detailPaint);
    }
}
