/*
 * Maps an int chart-interval code to the values used to load and extend candle data: parsed
 * candles, the next bar time, a history start, request parameters, a socket interval and a bar
 * count. By the steps in getKlineNextTime, codes 0 and 1 are one minute; 2 to 7 are 5, 15 and 30
 * minutes, 1 hour, 1 day and 1 week; 9 to 14 are 3 minutes, 2, 4, 6 and 12 hours, and 3 days; and
 * 8 is a calendar month. getKLineRequestData and calculateNumberSize handle only codes 0 to 8,
 * while the other switches handle 0 to 14. The single INSTANCE holds no state and only carries the
 * non-static methods.
 */
package com.velvifen.widget.kline;

import com.velvifen.entity.mychart.DataParse;
import com.velvifen.entity.mychart.KLineBean;
import com.velvifen.socket.ws.sokcet.model.common.WsInterval;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public enum KLineUtils {

    INSTANCE;


    /**
     * Hands the JSON parsing to DataParse, then copies each KLineBean into a new KData in the same
     * order, taking time from the bean's date string and open, close, high, low and volume one to
     * one. Returns an empty list, never null, when parsing yields null or no beans.
     */
    public List<KData> parseKlineData(JSONArray klinedatas) {
        DataParse dataParse = new DataParse();
        dataParse.parseKLine(klinedatas);
        ArrayList<KLineBean> kLineDatas = dataParse.getKLineDatas();
        List<KData> list = new ArrayList<>();
        if (kLineDatas == null || kLineDatas.size() <= 0) {
            return list;
        }

        int len = kLineDatas.size();
        int i = 0;
        while (i < len) {
            KData kData = new KData();
            KLineBean kLineBean = kLineDatas.get(i);
            // The date must be a decimal long string; anything else makes Long.parseLong throw
            // NumberFormatException, and the call fails without returning a partial list.
            kData.setTime(Long.parseLong(kLineBean.getDate()));
            kData.setOpenPrice(kLineBean.getOpen());
            kData.setClosePrice(kLineBean.getClose());
            kData.setMaxPrice(kLineBean.getHigh());
            kData.setMinPrice(kLineBean.getLow());
            kData.setVolume(kLineBean.getVol());
            list.add(kData);
            i++;
        }
        return list;
    }


    /**
     * Adds one interval step to nowTime in milliseconds; for example, code 2 adds 5 * 60 * 1000 =
     * 300000. A code outside 0 to 14 leaves time at 0 rather than returning nowTime. Every fixed
     * step fits in int arithmetic, since the largest, code 7, is 604800000, below
     * Integer.MAX_VALUE.
     */
    public static long getKlineNextTime(long nowTime, int klineType) {
        long time = 0;
        long timeStamp;
        switch (klineType) {
            case 0:
            case 1:
                timeStamp = 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 2:
                timeStamp = 5 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 3:
                timeStamp = 15 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 4:
                timeStamp = 30 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 5:
                timeStamp = 60 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 6:
                timeStamp = 24 * 60 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 7:
                timeStamp = 60 * 60 * 1000 * 24 * 7;
                time = nowTime + timeStamp;
                break;
            case 9:
                timeStamp = 60 * 3 * 1000;
                time = nowTime + timeStamp;
                break;
            case 10:
                timeStamp = 120 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 11:
                timeStamp = 240 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 12:
                timeStamp = 360 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 13:
                timeStamp = 720 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            case 14:
                timeStamp = 72 * 60 * 60 * 1000;
                time = nowTime + timeStamp;
                break;
            // The month is read from nowTime in the default time zone; because Calendar is lenient
            // by default, month index 11 plus 1 becomes index 0 of the next year, so the year
            // rolls over.
            case 8:
                // first day of the next month, 00:00:00
                Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                instance.setTimeInMillis(nowTime);
                instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, 1, 0, 0, 0);
                time = instance.getTimeInMillis();
                break;
        }
        return time;

    }

    /**
     * Builds the parameters for a history request ending at endTime in milliseconds: "from" is
     * endTime minus a fixed window, stored as a boxed Long, and "resolution" is the code's label.
     * For code 2, from = endTime - 2 * 24 * 60 * 60 * 1000 = endTime - 172800000 and resolution is
     * "5". Codes outside 0 to 8 leave from equal to endTime and resolution empty.
     */
    public HashMap<String, Object> getKLineRequestData(int resolution, long endTime) {
        String symbolResolution = "";
        long startTime = endTime;
        switch (resolution) {

            case 0:
            case 1:
                startTime -= 1 * 60 * 60 * 1000;
                symbolResolution = "1";
                break;
            case 2://5min
                startTime -= 2 * 24 * 60 * 60 * 1000;
                symbolResolution = "5";
                break;
            case 3://15min
                startTime -= 6 * 24 * 60 * 60 * 1000;
                symbolResolution = "15";
                break;
            case 4://30min
                startTime -= 12 * 24 * 60 * 60 * 1000;
                symbolResolution = "30";
                break;
            case 5://1h
                startTime -= 24 * 24 * 60 * 60 * 1000;
                symbolResolution = "60";
                break;
            case 6://1day
                // From here on the window exceeds Integer.MAX_VALUE milliseconds, so the L suffix
                // keeps the product in long; code 5's 24 days, 2073600000, is the largest window
                // that still fits in int.
                startTime -= 60 * 24 * 60 * 60 * 1000L;
                symbolResolution = "1D";
                break;
            case 7://1week
                startTime -= 2 * 365 * 24 * 60 * 60 * 1000L;
                symbolResolution = "1W";
                break;
            case 8://1M
                startTime -= 3 * 365 * 24 * 60 * 60 * 1000L;
                symbolResolution = "1M";
                break;

        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("from", startTime);
        params.put("resolution", symbolResolution);
        return params;
    }

    /**
     * Subtracts a window from to and returns the result boxed; unknown codes return to unchanged.
     * Each window equals 300 of the code's getKlineNextTime steps counted in seconds, except code
     * 0, which uses 60, and code 8, whose 777600000 is 300 spans of 30 days. Example: code 2 gives
     * 36 * 2500 = 90000 = 300 * 300.
     */
    public static Long calculateFromTime(int k, long to) {
        long from = to;
        switch (k) {
            case 0:
                from -= 36 * 100;
                break;
            case 1:
                from -= 36 * 500;
                break;
            case 2:
                from -= 36 * 2500;
                break;
            case 3:
                from -= 36 * 7500;
                break;
            case 4:
                from -= 36 * 15000;
                break;
            case 5:
                from -= 36 * 30000;
                break;
            case 6:
                from -= 36 * 720000;
                break;
            case 7:
                from -= 36 * 5040000;
                break;
            case 8:
                from -= 36 * 21600000;
                break;
            case 9:
                from -= 36 * 1500;
                break;
            case 10:
                from -= 36 * 60000;
                break;
            case 11:
                from -= 36 * 120000;
                break;
            case 12:
                from -= 36 * 180000;
                break;
            case 13:
                from -= 36 * 360000;
                break;
            case 14:
                from -= 36 * 2160000;
                break;

        }
        return from;
    }

    // Same offsets as calculateFromTime, scaled by 1000.
    public static Long calculateFromTimeNew(int k, long to) {
        long from = to;
        switch (k) {
            case 0:
                from -= 36 * 100 * 1000;
                break;
            case 1:
                from -= 36 * 500 * 1000;
                break;
            case 2:
                from -= 36 * 2500 * 1000;
                break;
            case 3:
                from -= 36 * 7500 * 1000;
                break;
            case 4:
                from -= 36 * 15000 * 1000;
                break;
            case 5:
                from -= 36 * 30000 * 1000;
                break;
            case 6:
                from -= 36 * 720000 * 1000L;
                break;
            case 7:
                from -= 36 * 5040000 * 1000L;
                break;
            case 8:
                from -= 36 * 21600000 * 1000L;
                break;
            case 9:
                from -= 36 * 1500 * 1000;
                break;
            case 10:
                from -= 36 * 60000 * 1000L;
                break;
            case 11:
                from -= 36 * 120000 * 1000L;
                break;
            case 12:
                from -= 36 * 180000 * 1000L;
                break;
            case 13:
                from -= 36 * 360000 * 1000L;
                break;
            case 14:
                from -= 36 * 2160000 * 1000L;
                break;

        }
        return from;
    }


    /**
     * Starts from OneMIN, so any code without a case, including negatives and values above 14,
     * maps to the one-minute interval instead of null.
     */
    public static WsInterval convertWsInterval(int resolution) {
        WsInterval wsInterval = WsInterval.OneMIN;
        switch (resolution) {
            case 0:
            case 1:
                wsInterval = WsInterval.OneMIN;
                break;
            case 2://5min
                wsInterval = WsInterval.FiveMIN;
                break;
            case 3://15min
                wsInterval = WsInterval.FifteenMIN;
                break;
            case 4://30min
                wsInterval = WsInterval.ThirtyMin;
                break;
            case 5://1h
                wsInterval = WsInterval.OneHOUR;
                break;
            case 6://1day
                wsInterval = WsInterval.OneDAY;
                break;
            case 7://1week
                wsInterval = WsInterval.OneWEEK;
                break;
            case 8://1M
                wsInterval = WsInterval.OneMONTH;
                break;
            case 9:
                wsInterval = WsInterval.ThreeMIN;
                break;
            case 10:
                wsInterval = WsInterval.TWOHOUR;
                break;
            case 11:
                wsInterval = WsInterval.FOURHOUR;
                break;
            case 12:
                wsInterval = WsInterval.SIXHOUR;
                break;
            case 13:
                wsInterval = WsInterval.TWELVEHOUR;
                break;
            case 14:
                wsInterval = WsInterval.ThreeDAY;
                break;

        }
        return wsInterval;
    }

    /**
     * Divides the span toTime - fromTime by the code's WsInterval.getTotalSecond value using
     * integer division, so a partial interval is dropped and a reversed span gives a negative
     * count. Codes 9 to 14 and unknown codes skip the division and return 1000, and codes 0 and 1
     * both divide by OneMIN.
     */
    public long calculateNumberSize(long fromTime, long toTime, int resolution) {
        long size = 1000;
        switch (resolution) {
            case 0:
                size = (toTime - fromTime) / WsInterval.OneMIN.getTotalSecond();
                break;
            case 1:
                size = (toTime - fromTime) / WsInterval.OneMIN.getTotalSecond();
                break;
            case 2://5min
                size = (toTime - fromTime) / WsInterval.FiveMIN.getTotalSecond();
                break;
            case 3://15min
                size = (toTime - fromTime) / WsInterval.FifteenMIN.getTotalSecond();
                break;
            case 4://30min
                size = (toTime - fromTime) / WsInterval.ThirtyMin.getTotalSecond();
                break;
            case 5://1h
                size = (toTime - fromTime) / WsInterval.OneHOUR.getTotalSecond();
                break;
            case 6://1day
                size = (toTime - fromTime) / WsInterval.OneDAY.getTotalSecond();
                break;
            case 7://1week
                size = (toTime - fromTime) / WsInterval.OneWEEK.getTotalSecond();
                break;
            case 8://1M
                size = (toTime - fromTime) / WsInterval.OneMONTH.getTotalSecond();
                break;
        }

        return size;
    }

}
