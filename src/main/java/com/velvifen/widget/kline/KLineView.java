/*
 * Draws a scrollable, zoomable candle chart from the KData in totalDataList. Each change to that
 * list here, and onDraw's copy of it, happens under the QuotaThread.class lock. The visible window
 * is maxViewDataNum candles ending offset candles before the newest one. Gestures only change
 * those two numbers and invalidate. onDraw lays out the main, volume and deputy panes top to
 * bottom and takes indicator arrays from QuotaThread's static methods, indexed like the candle
 * list. It also records the boxes of order and cost labels so that onTap can map a tap back to the
 * drawn item.
 */
package com.velvifen.widget.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.velvifen.app.Constant;
import com.velvifen.utils.NumberUtils;
import com.velvifen.utils.RiseFallUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The candle chart: candles (or a close-price line in instant mode) with the main indicator (MA,
 * EMA or BOLL), an optional volume pane and an optional deputy pane (MACD, KDJ or RSI), plus price
 * lines, open orders, position costs and buy/sell marks. Dragging scrolls back in time; reaching
 * the oldest candle asks for more data; pinching zooms; a double tap asks for full screen.
 */
public class KLineView extends View {

    public interface OnRequestDataListListener {
        void onRequestDataList();
    }

    public interface OnFullListener {
        void onFull();
    }

    public interface OnEntrustOrderActionListener {
        void onCancelClick(EntrustOrder order);
    }

    public interface OnPositionCostActionListener {
        void onCloseClick(PositionCost cost);

        void onProfitLossClick(PositionCost cost);
    }

    /**
     * Bounds enforced by setMaxViewDataNum, so pinching stops at 10 and at 300 candles across the
     * width.
     */
    private static final int MIN_VIEW_NUM = 10;
    private static final int MAX_VIEW_NUM = 300;

    private final List<KData> totalDataList = new ArrayList<>();
    /**
     * Candles across the full width; each one gets getWidth() / maxViewDataNum pixels.
     */
    private int maxViewDataNum = 50;
    /** Candles hidden on the right, i.e. how far the view is scrolled back. */
    private int offset;
    /**
     * Decimal places used by price() for every price label.
     */
    private int priceScale = 2;
    private int volScale = 2;
    /**
     * Compared against Constant.TAG_DAY and Constant.TAG_MONTH in time() to pick the axis label
     * format.
     */
    private int timeType = 1;
    private boolean showInstant;
    private boolean showVol = true;
    private boolean deputyPicShow;
    private int mainImgType;
    private int deputyImgType;
    /**
     * Set when onRequestDataList fires and cleared by addPreDataList, initKDataList and
     * clearKlineData. This way a drag that keeps pushing past the oldest candle sends a single
     * request until data arrives.
     */
    private boolean requestingMore;

    private MaConfig[] maConfigs;
    private MaConfig[] emaConfigs;
    private VolConfig[] volConfigs;
    private BollConfig bollConfig;
    private MacdConfig macdConfig;
    private KdjConfig kdjConfig;
    private RsiConfig rsiConfig;

    private List<PriceLine> priceLines;
    private List<PositionCost> positionCosts;
    private List<EntrustOrder> entrustOrders;
    private List<BuyOrSellBean> bsList;

    private OnRequestDataListListener onRequestDataListListener;
    private OnFullListener onFullListener;
    private OnEntrustOrderActionListener onEntrustOrderActionListener;
    private OnPositionCostActionListener onPositionCostActionListener;

    /**
     * Label boxes from the last frame, index-aligned with orderHits, as costRects is with
     * costHits.
     */
    private final List<RectF> orderRects = new ArrayList<>();
    private final List<EntrustOrder> orderHits = new ArrayList<>();
    private final List<RectF> costRects = new ArrayList<>();
    private final List<PositionCost> costHits = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Drag distance not yet turned into whole candles, kept between scroll events so that slow
     * drags still add up.
     */
    private float scrollRemainder;

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(0xFF888888);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density);
        // Dashes of 4 dp followed by 4 dp gaps.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes the detector keep delivering the scroll, tap and
                // double-tap events of this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the distance since the previous event and is positive when the finger
                // moves left.
                scrollBy(dx);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onFullListener != null) onFullListener.onFull();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers gives a factor above 1 and so fewer, wider candles. For
                // example, 50 / 1.25 gives 40 candles. The result is then clamped to 10..300.
                setMaxViewDataNum(Math.round(maxViewDataNum / detector.getScaleFactor()));
                return true;
            }
        });
    }

    // ---- data ----

    public List<KData> getTotalDataList() {
        // The live list rather than a copy; changes made through it skip the lock and trigger no
        // redraw.
        return totalDataList;
    }

    public void initKDataList(List<KData> list) {
        synchronized (QuotaThread.class) {
            totalDataList.clear();
            if (list != null) totalDataList.addAll(list);
        }
        // Jumps to the newest candle and clears requestingMore, so older data can be requested
        // again for the new set.
        offset = 0;
        requestingMore = false;
        invalidate();
    }

    /** Replaces the candles, keeping the scroll position. */
    public void resetDataList(List<KData> list) {
        synchronized (QuotaThread.class) {
            totalDataList.clear();
            if (list != null) totalDataList.addAll(list);
        }
        // Keeps the scroll position but clamps it. With offset 120, a new list of 100 candles and
        // 50 visible, the offset becomes 50.
        offset = Math.min(offset, maxOffset());
        invalidate();
    }

    public void refreshList(ArrayList<KData> list) {
        resetDataList(list);
    }

    /** Older candles in front of the current ones; with keepPosition the visible candles stay put. */
    public void addPreDataList(List<KData> list, boolean keepPosition) {
        // Cleared even for an empty page, so the next drag past the oldest candle asks again.
        requestingMore = false;
        if (list == null || list.isEmpty()) return;
        List<KData> older = new ArrayList<>();
        // Only candles older than the current first one are kept, so an overlapping page adds no
        // duplicates. An empty chart takes all of them.
        long first = totalDataList.isEmpty() ? Long.MAX_VALUE : totalDataList.get(0).getTime();
        for (KData k : list) if (k.getTime() < first) older.add(k);
        synchronized (QuotaThread.class) {
            totalDataList.addAll(0, older);
        }
        // offset counts from the newest candle, so prepending leaves it on the same candles.
        // Setting it to 0 instead jumps to the newest.
        if (!keepPosition) offset = 0;
        invalidate();
    }

    /** Newer candles after the current ones; a candle with the last one's time replaces it. */
    public void addNewData(List<KData> list) {
        if (list == null) return;
        for (KData k : list) addSingleData(k);
    }

    /** The live candle: replaces the last candle with the same time, or is appended when newer. */
    public void addSingleData(KData data) {
        if (data == null) return;
        synchronized (QuotaThread.class) {
            int last = totalDataList.size() - 1;
            // A candle with the last one's time replaces it. A newer one is appended, and an older
            // one is dropped.
            if (last >= 0 && totalDataList.get(last).getTime() == data.getTime()) {
                totalDataList.set(last, data);
            } else if (last < 0 || totalDataList.get(last).getTime() < data.getTime()) {
                totalDataList.add(data);
                // When scrolled back, the offset grows with the list so the same candles stay on
                // screen. At offset 0 the view follows the newest candle.
                if (offset > 0) offset++;
            }
        }
        invalidate();
    }

    public void clear() {
        // Unlike clearKlineData, this also drops the price lines, orders, costs and buy/sell
        // marks.
        clearKlineData();
        priceLines = null;
        positionCosts = null;
        entrustOrders = null;
        bsList = null;
        invalidate();
    }

    public void clearKlineData() {
        synchronized (QuotaThread.class) {
            totalDataList.clear();
        }
        offset = 0;
        requestingMore = false;
        invalidate();
    }

    public void refreshChart() {
        invalidate();
    }

    // ---- settings ----

    public void setScale(int priceScale, int volScale) {
        this.priceScale = priceScale;
        this.volScale = volScale;
        invalidate();
    }

    public int getTime_Type() {
        return timeType;
    }

    public void setTime_Type(int timeType) {
        this.timeType = timeType;
        invalidate();
    }

    public int getMaxViewDataNum() {
        return maxViewDataNum;
    }

    public void setMaxViewDataNum(int num) {
        // Values of 5 become 10 and values of 500 become 300. The offset is re-clamped because a
        // wider window lowers the largest allowed offset.
        maxViewDataNum = Math.max(MIN_VIEW_NUM, Math.min(MAX_VIEW_NUM, num));
        offset = Math.min(offset, maxOffset());
        invalidate();
    }

    public boolean isShowInstant() {
        return showInstant;
    }

    public void setShowInstant(boolean showInstant) {
        this.showInstant = showInstant;
        invalidate();
    }

    public boolean isShowVol() {
        return showVol;
    }

    public void setShowVol(boolean showVol) {
        this.showVol = showVol;
        invalidate();
    }

    public boolean isDeputyPicShow() {
        return deputyPicShow;
    }

    public void setDeputyPicShow(boolean show) {
        this.deputyPicShow = show;
        invalidate();
    }

    /** Whether the deputy (indicator) pane is shown. */
    public boolean getVicePicShow() {
        return deputyPicShow;
    }

    /** 0 MA, 1 EMA, 2 BOLL. */
    public int getMainImgType() {
        return mainImgType;
    }

    public void setMainImgType(int type) {
        this.mainImgType = type;
        invalidate();
    }

    public int getCurrentMainImgType() {
        return mainImgType;
    }

    /** 0 MACD, 1 KDJ, 2 RSI. */
    public int getDeputyImgType() {
        return deputyImgType;
    }

    public void setDeputyImgType(int type) {
        this.deputyImgType = type;
        invalidate();
    }

    public int getCurrentDeputyImgType() {
        return deputyImgType;
    }

    public MaConfig[] getMaConfigs() {
        return maConfigs;
    }

    public void setMaConfigs(MaConfig[] configs) {
        this.maConfigs = configs;
        invalidate();
    }

    public MaConfig[] getEmaConfigs() {
        return emaConfigs;
    }

    public void setEmaConfigs(MaConfig[] configs) {
        this.emaConfigs = configs;
        invalidate();
    }

    public VolConfig[] getVolConfigs() {
        return volConfigs;
    }

    public void setVolConfigs(VolConfig[] configs) {
        this.volConfigs = configs;
        invalidate();
    }

    public BollConfig getBollConfig() {
        return bollConfig;
    }

    public void setBollConfig(BollConfig config) {
        this.bollConfig = config;
        invalidate();
    }

    public MacdConfig getMacdConfig() {
        return macdConfig;
    }

    public void setMacdConfig(MacdConfig config) {
        this.macdConfig = config;
        invalidate();
    }

    public KdjConfig getKdjConfig() {
        return kdjConfig;
    }

    public void setKdjConfig(KdjConfig config) {
        this.kdjConfig = config;
        invalidate();
    }

    public RsiConfig getRsiConfig() {
        return rsiConfig;
    }

    public void setRsiConfig(RsiConfig config) {
        this.rsiConfig = config;
        invalidate();
    }

    public void setPriceLines(List<PriceLine> lines) {
        this.priceLines = lines;
        invalidate();
    }

    public void setPositionCosts(List<PositionCost> costs) {
        this.positionCosts = costs;
        invalidate();
    }

    public void setEntrustOrders(List<EntrustOrder> orders) {
        this.entrustOrders = orders;
        invalidate();
    }

    public void setBSList(List<BuyOrSellBean> list) {
        this.bsList = list;
        invalidate();
    }

    public void setOnRequestDataListListener(OnRequestDataListListener l) {
        this.onRequestDataListListener = l;
    }

    public void setOnFullListener(OnFullListener l) {
        this.onFullListener = l;
    }

    public void setOnEntrustOrderActionListener(OnEntrustOrderActionListener l) {
        this.onEntrustOrderActionListener = l;
    }

    public void setOnPositionCostActionListener(OnPositionCostActionListener l) {
        this.onPositionCostActionListener = l;
    }

    // ---- touch ----

    private int maxOffset() {
        // Largest offset, at which the oldest candle sits at the left edge. For example, 200
        // candles with 50 visible gives 150; fewer candles than the window gives 0.
        return Math.max(0, totalDataList.size() - maxViewDataNum);
    }

    private void scrollBy(float dx) {
        // At 1080 px and 50 candles a cell is 21.6 px. A 50 px drag to the right adds 50 to the
        // remainder, which gives 2 steps back in time and leaves 6.8 px.
        float candleWidth = getWidth() / (float) maxViewDataNum;
        if (candleWidth <= 0) return;
        scrollRemainder -= dx;
        int steps = (int) (scrollRemainder / candleWidth);
        if (steps == 0) return;
        scrollRemainder -= steps * candleWidth;
        offset = Math.max(0, Math.min(maxOffset(), offset + steps));
        // The request fires only when the drag pushes further back (steps > 0) while already at
        // the oldest candle.
        if (offset == maxOffset() && steps > 0 && !requestingMore && onRequestDataListListener != null) {
            requestingMore = true;
            onRequestDataListListener.onRequestDataList();
        }
        invalidate();
    }

    private boolean onTap(float x, float y) {
        // Orders are checked first, so where an order box and a cost box overlap, the order wins.
        for (int i = 0; i < orderRects.size(); i++) {
            if (orderRects.get(i).contains(x, y) && onEntrustOrderActionListener != null) {
                onEntrustOrderActionListener.onCancelClick(orderHits.get(i));
                return true;
            }
        }
        for (int i = 0; i < costRects.size(); i++) {
            RectF r = costRects.get(i);
            if (r.contains(x, y) && onPositionCostActionListener != null) {
                // The right half of a cost label means close; the left half means profit/loss.
                if (x > r.centerX()) onPositionCostActionListener.onCloseClick(costHits.get(i));
                else onPositionCostActionListener.onProfitLossClick(costHits.get(i));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        // From the first down, the parent is asked not to intercept, so horizontal drags inside a
        // scrolling container stay with the chart.
        if (event.getAction() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    // ---- drawing ----

    private String price(double value) {
        // Rounds HALF_UP and treats a negative scale as 0. For example, 1.235 at scale 2 gives
        // "1.24".
        return BigDecimal.valueOf(value).setScale(Math.max(priceScale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    private String time(long millis) {
        // Periods from TAG_DAY to TAG_MONTH show only month and day; other periods also show hours
        // and minutes.
        String pattern = timeType >= Constant.TAG_DAY && timeType <= Constant.TAG_MONTH ? "MM-dd" : "MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hit lists are rebuilt every frame, before the early return, so an empty chart leaves no
        // stale tap targets.
        orderRects.clear();
        orderHits.clear();
        costRects.clear();
        costHits.clear();
        List<KData> all;
        synchronized (QuotaThread.class) {
            // Drawing works on a snapshot taken under the lock, so changes from other holders of
            // the lock cannot appear mid-frame.
            all = new ArrayList<>(totalDataList);
        }
        if (all.isEmpty() || getWidth() == 0) return;
        // With 200 candles, offset 30 and 50 visible, end is 170 and start is 120, so indices
        // 120..169 are drawn.
        int end = Math.max(0, all.size() - offset);
        int start = Math.max(0, end - maxViewDataNum);
        // One and a half text heights are reserved at the top for the high label and at the bottom
        // for the time labels.
        float textH = textPaint.getTextSize() * 1.5f;
        float h = getHeight() - textH;
        float volH = showVol ? h * 0.15f : 0;
        // Volume takes 15% and the deputy pane 20% of the height left after the bottom band. With
        // 30 px text and 600 px height, h is 555 and mainBottom is 360.75.
        float deputyH = deputyPicShow ? h * 0.2f : 0;
        float mainBottom = h - volH - deputyH;
        float cw = getWidth() / (float) maxViewDataNum;

        // Indicators are computed over all candles, so their warm-up uses off-screen history; only
        // the visible slice sets the range.
        double[][] mainLines = mainIndicator(all);
        double high = Double.NEGATIVE_INFINITY, low = Double.POSITIVE_INFINITY, maxVol = 0;
        for (int i = start; i < end; i++) {
            KData k = all.get(i);
            high = Math.max(high, showInstant ? k.getClosePrice() : k.getMaxPrice());
            low = Math.min(low, showInstant ? k.getClosePrice() : k.getMinPrice());
            maxVol = Math.max(maxVol, k.getVolume());
            // Indicator values widen the price range so their lines stay inside the pane.
            for (double[] line : mainLines) {
                if (!Double.isNaN(line[i])) {
                    high = Math.max(high, line[i]);
                    low = Math.min(low, line[i]);
                }
            }
        }
        // A flat window is widened by 1 on each side so the mapping below never divides by zero.
        if (high == low) {
            high += 1;
            low -= 1;
        }
        final double hi = high, lo = low;
        final float top = textH, bottom = mainBottom;
        // Linear map from hi at top to lo at bottom. With hi 110, lo 100, top 45 and bottom
        // 360.75, a price of 105 maps to about 202.9.
        java.util.function.DoubleUnaryOperator y = v -> top + (float) ((hi - v) / (hi - lo)) * (bottom - top);

        int rise = RiseFallUtil.getInstance().getRiseColor();
        int fall = RiseFallUtil.getInstance().getFallColor();
        paint.setStrokeWidth(density);
        float prevX = 0, prevY = 0;
        for (int i = start; i < end; i++) {
            KData k = all.get(i);
            // Centre of the candle's cell.
            float x = (i - start + 0.5f) * cw;
            if (showInstant) {
                float cy = (float) y.applyAsDouble(k.getClosePrice());
                paint.setColor(0xFF3D7EFF);
                // The first visible close only starts the line; each later close joins the
                // previous one.
                if (i > start) canvas.drawLine(prevX, prevY, x, cy, paint);
                prevX = x;
                prevY = cy;
            } else {
                // A close equal to the open counts as rising.
                paint.setColor(k.getClosePrice() >= k.getOpenPrice() ? rise : fall);
                canvas.drawLine(x, (float) y.applyAsDouble(k.getMaxPrice()), x, (float) y.applyAsDouble(k.getMinPrice()), paint);
                float o = (float) y.applyAsDouble(k.getOpenPrice()), c = (float) y.applyAsDouble(k.getClosePrice());
                // Bodies are 70% of the cell wide and at least 1 px tall, so a candle whose open
                // equals its close still shows.
                canvas.drawRect(x - cw * 0.35f, Math.min(o, c), x + cw * 0.35f, Math.max(Math.max(o, c), Math.min(o, c) + 1), paint);
            }
            if (showVol && maxVol > 0) {
                // The bar height is a share of the pane equal to volume / maxVol; half the highest
                // volume fills half the pane.
                float vTop = mainBottom + volH * (1 - (float) (k.getVolume() / maxVol));
                paint.setColor(k.getClosePrice() >= k.getOpenPrice() ? rise : fall);
                canvas.drawRect(x - cw * 0.35f, vTop, x + cw * 0.35f, mainBottom + volH, paint);
            }
        }
        if (!showInstant) {
            int[] colors = mainColors();
            // colors[n] matches mainLines[n] only because mainColors filters configs exactly as
            // mainIndicator does, so the two must change together.
            for (int n = 0; n < mainLines.length; n++) drawSeries(canvas, mainLines[n], start, end, cw, colors[n], y);
        }
        if (deputyPicShow) drawDeputy(canvas, all, start, end, cw, mainBottom + volH, deputyH);
        drawBsMarks(canvas, all, start, end, cw, y);
        // Drawn last so labels sit above the candles; it also leaves textPaint right-aligned,
        // which the right-hand time label relies on.
        drawLines(canvas, y, top, bottom);

        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(price(hi), 2, top + textPaint.getTextSize(), textPaint);
        canvas.drawText(price(lo), 2, bottom, textPaint);
        canvas.drawText(time(all.get(start).getTime()), 2, getHeight() - 2, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(time(all.get(end - 1).getTime()), getWidth() - 2, getHeight() - 2, textPaint);
    }

    private double[][] mainIndicator(List<KData> all) {
        List<double[]> out = new ArrayList<>();
        // Returns no series in instant mode, so the price range comes from closes alone.
        if (showInstant) return new double[0][];
        if (mainImgType == 2 && bollConfig != null) {
            // The first three arrays are the upper, middle and lower bands, in the order of the
            // colors from mainColors.
            double[][] b = QuotaThread.boll(all, bollConfig.getPeriod(), bollConfig.getK());
            out.add(b[0]);
            out.add(b[1]);
            out.add(b[2]);
        } else {
            MaConfig[] configs = mainImgType == 1 ? emaConfigs : maConfigs;
            if (configs != null) {
                for (MaConfig c : configs) {
                    // Null, disabled and non-positive-day configs are skipped; each remaining
                    // config adds one series.
                    if (c != null && c.isEnabled() && c.getDays() > 0) {
                        out.add(mainImgType == 1 ? QuotaThread.ema(all, c.getDays()) : QuotaThread.ma(all, c.getDays()));
                    }
                }
            }
        }
        return out.toArray(new double[0][]);
    }

    private int[] mainColors() {
        if (mainImgType == 2 && bollConfig != null) {
            return new int[]{bollConfig.getUpColor(), bollConfig.getMbColor(), bollConfig.getDnColor()};
        }
        List<Integer> colors = new ArrayList<>();
        MaConfig[] configs = mainImgType == 1 ? emaConfigs : maConfigs;
        if (configs != null) {
            for (MaConfig c : configs) if (c != null && c.isEnabled() && c.getDays() > 0) colors.add(c.getColor());
        }
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) out[i] = colors.get(i);
        return out;
    }

    private void drawSeries(Canvas canvas, double[] values, int start, int end, float cw, int color,
                            java.util.function.DoubleUnaryOperator y) {
        paint.setColor(color);
        float px = Float.NaN, py = Float.NaN;
        for (int i = start; i < end; i++) {
            // Leading NaN values start no line. A NaN after valid points is bridged by a line
            // joining its valid neighbours.
            if (Double.isNaN(values[i])) continue;
            float x = (i - start + 0.5f) * cw, vy = (float) y.applyAsDouble(values[i]);
            if (!Float.isNaN(px)) canvas.drawLine(px, py, x, vy, paint);
            px = x;
            py = vy;
        }
    }

    private void drawDeputy(Canvas canvas, List<KData> all, int start, int end, float cw, float top, float height) {
        double[][] series;
        int[] colors;
        // KDJ and RSI need both their type and their config. Any other case, including type 0 or a
        // missing config, falls back to MACD when macdConfig is set; with no macdConfig the pane
        // stays empty.
        if (deputyImgType == 1 && kdjConfig != null) {
            series = QuotaThread.kdj(all, kdjConfig.getN1(), kdjConfig.getN2(), kdjConfig.getN3());
            colors = new int[]{kdjConfig.getKColor(), kdjConfig.getDColor(), kdjConfig.getJColor()};
        } else if (deputyImgType == 2 && rsiConfig != null) {
            series = new double[][]{QuotaThread.rsi(all, rsiConfig.getPeriod1()), QuotaThread.rsi(all, rsiConfig.getPeriod2()),
                    QuotaThread.rsi(all, rsiConfig.getPeriod3())};
            colors = new int[]{rsiConfig.getRs1Color(), rsiConfig.getRs2Color(), rsiConfig.getRs3Color()};
        } else if (macdConfig != null) {
            series = QuotaThread.macd(all, macdConfig.getFastPeriod(), macdConfig.getSlowPeriod(), macdConfig.getSignalPeriod());
            colors = new int[]{macdConfig.getDifColor(), macdConfig.getDeaColor()};
        } else {
            return;
        }
        double hi = Double.NEGATIVE_INFINITY, lo = Double.POSITIVE_INFINITY;
        for (double[] s : series) {
            for (int i = start; i < end; i++) {
                if (!Double.isNaN(s[i])) {
                    hi = Math.max(hi, s[i]);
                    lo = Math.min(lo, s[i]);
                }
            }
        }
        // A window where every value is NaN draws nothing.
        if (hi == Double.NEGATIVE_INFINITY) return;
        if (hi == lo) {
            hi += 1;
            lo -= 1;
        }
        final double h = hi, l = lo;
        java.util.function.DoubleUnaryOperator y = v -> top + (float) ((h - v) / (h - l)) * height;
        // Only the MACD branch has two colors. Its third array is drawn as bars from the zero
        // line, so macd must return at least three arrays.
        if (colors.length == 2) {
            int rise = RiseFallUtil.getInstance().getRiseColor();
            int fall = RiseFallUtil.getInstance().getFallColor();
            float zero = (float) y.applyAsDouble(0);
            for (int i = start; i < end; i++) {
                float x = (i - start + 0.5f) * cw, v = (float) y.applyAsDouble(series[2][i]);
                paint.setColor(series[2][i] >= 0 ? rise : fall);
                canvas.drawRect(x - cw * 0.3f, Math.min(zero, v), x + cw * 0.3f, Math.max(zero, v), paint);
            }
        }
        for (int n = 0; n < colors.length; n++) drawSeries(canvas, series[n], start, end, cw, colors[n], y);
    }

    private void drawBsMarks(Canvas canvas, List<KData> all, int start, int end, float cw,
                             java.util.function.DoubleUnaryOperator y) {
        if (bsList == null || end - start < 1) return;
        // The candle period is taken from the first two visible candles, or 60 000 ms when only
        // one is visible.
        long span = end - start > 1 ? all.get(start + 1).getTime() - all.get(start).getTime() : 60_000;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (BuyOrSellBean bs : bsList) {
            Long at = bs.getCreated_at();
            if (at == null) continue;
            for (int i = start; i < end; i++) {
                KData k = all.get(i);
                // With 15-minute candles the span is 900 000 ms, so a trade created at 10:07 lands
                // on the 10:00 candle; only the first matching candle gets the mark.
                if (at >= k.getTime() && at < k.getTime() + span) {
                    // A null or any value other than 1 counts as a sell.
                    boolean buy = bs.getOrder_buy_or_sell() != null && bs.getOrder_buy_or_sell() == 1;
                    textPaint.setColor(buy ? RiseFallUtil.getInstance().getRiseColor() : RiseFallUtil.getInstance().getFallColor());
                    float x = (i - start + 0.5f) * cw;
                    // "B" goes just below the candle's low and "S" just above its high.
                    float py = buy ? (float) y.applyAsDouble(k.getMinPrice()) + textPaint.getTextSize() * 1.2f
                            : (float) y.applyAsDouble(k.getMaxPrice()) - 4;
                    canvas.drawText(buy ? "B" : "S", x, py, textPaint);
                    break;
                }
            }
        }
        // Puts back the default grey that later labels expect.
        textPaint.setColor(0xFF888888);
    }

    private void drawLines(Canvas canvas, java.util.function.DoubleUnaryOperator y, float top, float bottom) {
        // drawLabelLine draws its text at the right edge, so it relies on this alignment.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (priceLines != null) {
            for (PriceLine line : priceLines) {
                if (line == null) continue;
                float ly = (float) y.applyAsDouble(line.getPrice());
                // Lines outside the main pane are skipped, so they get no tap box either.
                if (ly < top || ly > bottom) continue;
                drawLabelLine(canvas, ly, line.getColor(), line.getLabelText() + " " + price(line.getPrice()));
            }
        }
        if (entrustOrders != null) {
            for (EntrustOrder order : entrustOrders) {
                if (order == null) continue;
                float ly = (float) y.applyAsDouble(order.getPrice());
                if (ly < top || ly > bottom) continue;
                // A box and its order are added together to keep both lists index-aligned for
                // onTap.
                orderRects.add(drawLabelLine(canvas, ly, 0xFF3D7EFF, order.getOrderType() + " " + price(order.getPrice()) + "  ×"));
                orderHits.add(order);
            }
        }
        if (positionCosts != null) {
            for (PositionCost cost : positionCosts) {
                if (cost == null) continue;
                float ly = (float) y.applyAsDouble(cost.getPrice());
                if (ly < top || ly > bottom) continue;
                String action = cost.getActionText() == null ? "" : cost.getActionText();
                // The profit is shown with 2 decimals, followed by the action text or an empty
                // string.
                costRects.add(drawLabelLine(canvas, ly, 0xFFF0B90B, cost.getOrderType() + " " + NumberUtils.formatScale(cost.getProfitAmount(), 2) + " " + action + "  ×"));
                costHits.add(cost);
            }
        }
    }

    /** A dashed line across the chart with its label at the right end; returns the label's box. */
    private RectF drawLabelLine(Canvas canvas, float ly, int color, String label) {
        dashPaint.setColor(color);
        canvas.drawLine(0, ly, getWidth(), ly, dashPaint);
        float w = textPaint.measureText(label) + 8 * density;
        // The box spans from the text's top to a little below its baseline and is the label's
        // width plus 8 dp, flush with the right edge.
        RectF box = new RectF(getWidth() - w, ly - textPaint.getTextSize(), getWidth(), ly + textPaint.getTextSize() * 0.4f);
        paint.setColor(color);
        canvas.drawRect(box, paint);
        textPaint.setColor(0xFFFFFFFF);
        // Right-aligned 4 dp from the edge; the grey color is restored afterwards for later
        // labels.
        canvas.drawText(label, getWidth() - 4 * density, ly, textPaint);
        textPaint.setColor(0xFF888888);
        return box;
    }
}
