package com.velvifen.widget.kline;

import java.util.List;

/**
 * The indicator ("quota") series the chart draws, computed from the candles. The class also serves
 * as the lock the candle producers and the chart share while a candle list is rebuilt.
 */
public final class QuotaThread {
    private QuotaThread() {
    }

    /** Simple moving average of the closes over days; NaN until enough candles exist. */
    public static double[] ma(List<KData> list, int days) {
        double[] out = nanArray(list.size());
        double sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum += list.get(i).getClosePrice();
            if (i >= days) sum -= list.get(i - days).getClosePrice();
            if (days > 0 && i >= days - 1) out[i] = sum / days;
        }
        return out;
    }

    /** Moving average of the volumes over days. */
    public static double[] volMa(List<KData> list, int days) {
        double[] out = nanArray(list.size());
        double sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum += list.get(i).getVolume();
            if (i >= days) sum -= list.get(i - days).getVolume();
            if (days > 0 && i >= days - 1) out[i] = sum / days;
        }
        return out;
    }

    /** Exponential moving average of the closes, seeded with the first close. */
    public static double[] ema(List<KData> list, int days) {
        double[] closes = new double[list.size()];
        for (int i = 0; i < closes.length; i++) closes[i] = list.get(i).getClosePrice();
        return ema(closes, days);
    }

    static double[] ema(double[] values, int days) {
        double[] out = new double[values.length];
        double k = 2.0 / (days + 1);
        for (int i = 0; i < values.length; i++) {
            out[i] = i == 0 ? values[0] : values[i] * k + out[i - 1] * (1 - k);
        }
        return out;
    }

    /** Bollinger bands {upper, middle, lower}: middle MA(period) plus/minus k standard deviations. */
    public static double[][] boll(List<KData> list, int period, double k) {
        double[] mid = ma(list, period);
        double[] up = nanArray(list.size());
        double[] dn = nanArray(list.size());
        for (int i = period - 1; i < list.size() && period > 0; i++) {
            double var = 0;
            for (int j = i - period + 1; j <= i; j++) {
                double d = list.get(j).getClosePrice() - mid[i];
                var += d * d;
            }
            double sd = Math.sqrt(var / period);
            up[i] = mid[i] + k * sd;
            dn[i] = mid[i] - k * sd;
        }
        return new double[][]{up, mid, dn};
    }

    /** MACD {dif, dea, histogram}; the histogram is 2 * (dif - dea). */
    public static double[][] macd(List<KData> list, int fast, int slow, int signal) {
        double[] f = ema(list, fast);
        double[] s = ema(list, slow);
        double[] dif = new double[list.size()];
        for (int i = 0; i < dif.length; i++) dif[i] = f[i] - s[i];
        double[] dea = ema(dif, signal);
        double[] bar = new double[dif.length];
        for (int i = 0; i < dif.length; i++) bar[i] = 2 * (dif[i] - dea[i]);
        return new double[][]{dif, dea, bar};
    }

    /** KDJ {k, d, j} over an n-candle window, smoothed over m1 and m2 candles; K and D start at 50. */
    public static double[][] kdj(List<KData> list, int n, int m1, int m2) {
        int size = list.size();
        double[] k = new double[size];
        double[] d = new double[size];
        double[] j = new double[size];
        double pk = 50, pd = 50;
        for (int i = 0; i < size; i++) {
            double high = Double.NEGATIVE_INFINITY, low = Double.POSITIVE_INFINITY;
            for (int x = Math.max(0, i - n + 1); x <= i; x++) {
                high = Math.max(high, list.get(x).getMaxPrice());
                low = Math.min(low, list.get(x).getMinPrice());
            }
            double rsv = high == low ? 50 : (list.get(i).getClosePrice() - low) / (high - low) * 100;
            pk = ((m1 - 1) * pk + rsv) / m1;
            pd = ((m2 - 1) * pd + pk) / m2;
            k[i] = pk;
            d[i] = pd;
            j[i] = 3 * pk - 2 * pd;
        }
        return new double[][]{k, d, j};
    }

    /** RSI over period candles with Wilder's smoothing; NaN until period changes exist. */
    public static double[] rsi(List<KData> list, int period) {
        double[] out = nanArray(list.size());
        double gain = 0, loss = 0;
        for (int i = 1; i < list.size() && period > 0; i++) {
            double change = list.get(i).getClosePrice() - list.get(i - 1).getClosePrice();
            double up = Math.max(change, 0), down = Math.max(-change, 0);
            if (i <= period) {
                gain += up / period;
                loss += down / period;
            } else {
                gain = (gain * (period - 1) + up) / period;
                loss = (loss * (period - 1) + down) / period;
            }
            if (i >= period) out[i] = gain + loss == 0 ? 50 : 100 * gain / (gain + loss);
        }
        return out;
    }

    private static double[] nanArray(int size) {
        double[] out = new double[size];
        java.util.Arrays.fill(out, Double.NaN);
        return out;
    }
}
