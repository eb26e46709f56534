/*
 * Pins the formatting and indicator rules of DateUtil, VersionUtil and QuotaThread with fixed
 * inputs. The default time zone is switched to UTC before each test and put back after it, so the
 * expected clock times hold on any machine and no later test inherits UTC.
 */
package com.velvifen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvifen.widget.kline.KData;
import com.velvifen.widget.kline.QuotaThread;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Date, countdown, version and indicator rules the record lists, code timers, update dialog and K-line rest on. */
public class FormatRulesTest {
    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void recordTimesFormatMillis() {
        // 1,700,000,000,000 ms is 2023-11-14 22:13:20 in UTC. The string overload parses the same
        // millis, and text that is not a number comes back unchanged.
        assertEquals("2023-11-14 22:13:20", DateUtil.formatyMdHms(1_700_000_000_000L));
        assertEquals("11/14 22:13:20", DateUtil.formatMdHms2(1_700_000_000_000L));
        assertEquals("2023-11-14 22:13:20", DateUtil.formatyMdHms("1700000000000"));
        assertEquals("pending", DateUtil.formatyMdHms("pending"));
    }

    @Test
    public void countdownAndSecondTimestamps() {
        // 3725 s is 1 h, 2 min and 5 s, and a negative count shows all zeros. getTimeMillis
        // accepts seconds or millis and gives millis for both.
        assertEquals("01:02:05", DateUtil.formatTimeCountDown(3725));
        assertEquals("00:00:00", DateUtil.formatTimeCountDown(-3));
        assertEquals(1_700_000_000_000L, DateUtil.getTimeMillis(1_700_000_000L));
        assertEquals(1_700_000_000_000L, DateUtil.getTimeMillis(1_700_000_000_000L));
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        // Parts compare as numbers, so 10 is greater than 9. A missing part counts as 0, so 1.2
        // equals 1.2.0.
        assertEquals(1, VersionUtil.compare("1.10.0", "1.9"));
        assertEquals(0, VersionUtil.compare("1.2", "1.2.0"));
        assertEquals(-1, VersionUtil.compare("1.2.0", "1.2.1"));
    }

    @Test
    public void movingAverageAndRsi() {
        List<KData> list = new ArrayList<>();
        // Four bars whose prices are 1, 2, 3 and 4 in turn. MA(2) has no value for the first bar,
        // then gives (1+2)/2 = 1.5 and (3+4)/2 = 3.5. Since prices only rise there is no loss, so
        // RSI(2) is 100.
        for (int i = 1; i <= 4; i++) list.add(new KData(i, i, i, i, i, 1));
        double[] ma = QuotaThread.ma(list, 2);
        assertTrue(Double.isNaN(ma[0]));
        assertEquals(1.5, ma[1], 1e-9);
        assertEquals(3.5, ma[3], 1e-9);
        assertEquals(100.0, QuotaThread.rsi(list, 2)[3], 1e-9);
    }
}
