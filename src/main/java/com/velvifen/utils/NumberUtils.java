/*
 * Turns numbers given as doubles, strings or BigDecimal into display text for prices, amounts,
 * volumes and percentages, and does small decimal sums without binary rounding error. Most double
 * inputs first become their shortest decimal text through String.valueOf and are then parsed as
 * BigDecimal, so 0.1 is handled as exactly 0.1. Most formatting overloads build a DecimalFormat
 * pattern from a digit count, fix the symbols to Locale.US so the separators are "," and ".", and
 * set a rounding mode, which is DOWN unless stated. All methods are static and none writes shared
 * state; LanguageUtil's language check picks the currency and the volume units.
 */
package com.velvifen.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {

    /**
     * Returns 0 for any input Double.parseDouble rejects, such as null (its NullPointerException
     * is caught) or malformed text, so "abc" gives the same result as a real "0".
     */
    public static double parseDouble(String str) {
        double myNum = 0;
        try {
            myNum = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return myNum;
    }

    /**
     * Multiplies as BigDecimal starting from 1, so no arguments give "1". Each value goes through
     * String.valueOf, so multiply(0.1, 3) gives "0.3". A null or NaN argument throws
     * NumberFormatException. Stripping plus toPlainString avoids exponent form, so 2.5 × 4 gives
     * "10".
     */
    public static String multiply(Number... d) {
        BigDecimal value = new BigDecimal("1");
        for (Number p : d) {
            value = value.multiply(new BigDecimal(String.valueOf(p)));
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * Takes decimal strings directly, so ("1.50", "2") gives "3"; a null element becomes the text
     * "null" and throws NumberFormatException.
     */
    public static String multiplyStr(String... d) {
        BigDecimal value = new BigDecimal("1");
        for (String s : d) {
            value = value.multiply(new BigDecimal(String.valueOf(s)));
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * Sums from 0 the same way, so no arguments give "0" and add(0.1, 0.2) gives "0.3" rather than
     * 0.30000000000000004.
     */
    public static String add(Number... s) {
        BigDecimal resultBigDecimal = new BigDecimal("0");
        for (Number p : s) {
            resultBigDecimal = resultBigDecimal.add(new BigDecimal(String.valueOf(p)));
        }
        return resultBigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Both operands are built from the decimal text of the double, so subtract(0.3, 0.1) gives
     * "0.2"; NaN or infinite inputs throw NumberFormatException.
     */
    public static String subtract(double a, double b) {
        BigDecimal a1 = new BigDecimal("0");
        BigDecimal b1 = new BigDecimal("0");
        a1 = a1.add(new BigDecimal(String.valueOf(a)));
        b1 = b1.add(new BigDecimal(String.valueOf(b)));
        return a1.subtract(b1).stripTrailingZeros().toPlainString();
    }

    /**
     * 比较是否是负数或者 0
     *
     * @param first
     * @return
     */
    public static boolean isZeroOrLess(String first) {
        // Starts true so that null, empty or unparsable input, which lands in the catch, counts as
        // zero or less; only a strictly positive value gives false, so "0.0001" gives false while
        // "0" and "-3" give true.
        boolean isless = true;
        try {
            BigDecimal v = new BigDecimal(first).subtract(BigDecimal.ZERO);
            if (v.compareTo(BigDecimal.ZERO) > 0)
                isless = false;
        } catch (Exception ex) {
        }
        return isless;
    }


    /**
     * @param first
     * @param minumberScale 小数位数
     * @return 格式化字符串
     */
    public static String formatCS(double first, int minumberScale) {
        // Keeps exactly minumberScale decimals, padded with zeros, cut toward zero and grouped:
        // formatCS(1234.567, 2) gives "1,234.56".
        BigDecimal firstB = new BigDecimal(String.valueOf(first));
        return formatCS(firstB, minumberScale, false);
    }

    /**
     * 填充位置用0补齐   eg：formatCS(12.56111,6)=12.561110
     *
     * @param first
     * @param minumberScale
     * @return
     */
    public static String formatCSZero(double first, int minumberScale) {
        // For scales above 5 the text goes to replaceTrailingZeros, which shortens a run of more
        // than four zeros after the point: 0.00000123 at scale 8 gives "0.00000123" and then
        // "0.0{5}123".
        BigDecimal firstB = new BigDecimal(String.valueOf(first));
        String value = formatCS(firstB, minumberScale, false);
        if (minumberScale > 5) {
            value = replaceTrailingZeros(value);
        }
        return value;
    }

    /**
     * 填充位置用0补齐   eg：formatCS(12.56111,6)=12.561110
     *
     * @param first
     * @param minumberScale
     * @return
     */
    public static String formatCSZero(String first, int minumberScale) {
        // TextUtils.isEmpty covers both null and "", and these return "0.0" whatever the scale;
        // any other text must parse as a BigDecimal or NumberFormatException is thrown.
        if (TextUtils.isEmpty(first))
            return "0.0";

        String value = formatCS(new BigDecimal(first), minumberScale, false);
        if (minumberScale > 5) {
            value = replaceTrailingZeros(value);
        }
        return value;
    }

    /**
     * Uses getZeroNum instead, which also shortens a result made only of more than ten zeros after
     * the point, so 0.0000000000001 at scale 12 shows as "0.00".
     */
    public static String formatMaxZero(double first, int minumberScale) {
        BigDecimal firstB = new BigDecimal(String.valueOf(first));
        String value = formatCS(firstB, minumberScale, false);
        if (minumberScale > 5) {
            value = getZeroNum(value);
        }
        return value;
    }

    public static String formatCS(String first, int minumberScale) {
        // Null or empty text is read as zero, so formatCS(null, 2) gives "0.00".
        if (first == null || first.isEmpty())
            first = "0";
        BigDecimal firstB = new BigDecimal(first);
        return formatCS(firstB, minumberScale, false);
    }

    public static String formatCS(String first, String format) {
        // The decimal count is the scale of a sample value, so a format of "0.001" gives 3 places
        // and "1" gives 0.
        int minumberScale = new BigDecimal(format).scale();
        BigDecimal firstB = new BigDecimal(first);
        return formatCS(firstB, minumberScale, false);
    }

    /**
     * Maximum true makes the decimals optional: formatCSM(1234.5, 4) gives "1,234.5" rather than
     * "1,234.5000".
     */
    public static String formatCSM(double first, int minumberScale) {
        BigDecimal firstB = new BigDecimal(String.valueOf(first));
        return formatCS(firstB, minumberScale, true);
    }

    public static String formatCSM(String first, int minumberScale) {
        BigDecimal firstB = new BigDecimal(first);
        return formatCS(firstB, minumberScale, true);
    }

    /**
     * DOWN drops extra digits toward zero, so -1.239 at 2 places gives "-1.23".
     */
    public static String formatCS(BigDecimal first, int minumberScale, boolean Maximum) {
        return formatCS(first, minumberScale, Maximum, RoundingMode.DOWN);
    }

    public static String formatCS(double first, int minumberScale, boolean Maximum, RoundingMode roundingMode) {
        BigDecimal firstB = new BigDecimal(String.valueOf(first));
        return formatCS(firstB, minumberScale, Maximum, roundingMode);
    }

    /**
     * Builds "#,##0" and, for a scale above 0, a point plus that many "0" or "#" digits: scale 3
     * gives "#,##0.000", or "#,##0.###" with Maximum. A zero or negative scale leaves "#,##0" and
     * prints only the integer part. The "0" before the point keeps a leading zero, as in "0.50".
     */
    public static String formatCS(BigDecimal first, int minumberScale, boolean Maximum, RoundingMode roundingMode) {
        StringBuilder pattern = new StringBuilder("#,##0");
        for (int index = 0; index < minumberScale; index++) {
            if (index == 0)
                pattern.append(".");
            pattern.append(Maximum ? "#" : "0");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString(),
                new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(roundingMode);
        return df.format(first);
    }

    public static String formatComma(double value) {
        // NaN is passed on as "0" because new BigDecimal("NaN") would throw; infinite values are
        // not caught and throw NumberFormatException in formatComma(String).
        if (Double.isNaN(value)) {
            return formatComma("0");
        } else {
            return formatComma(String.valueOf(value));
        }
    }

    /**
     * Runs of more than four zeros right after the point become "0{n}" followed by the remaining
     * digits.
     */
    public static String formatCommaZero(double value) {
        String comma;
        if (Double.isNaN(value)) {
            comma = formatComma("0");
        } else {
            comma = formatComma(String.valueOf(value));
        }
        return replaceTrailingZeros(comma);
    }

    public static String formatComma(String first) {
        // Up to eight optional decimals, cut toward zero and grouped: "1234567.123456789" gives
        // "1,234,567.12345678" and "12.50" gives "12.5".
        DecimalFormat df = new DecimalFormat("#,###.########",
                new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(new BigDecimal(first));
    }

    public static String formatCommaBySigned(double first) {
        // Adds "+" only for strictly positive values; negatives already carry "-" from the
        // formatter and zero gets no sign.
        return (first > 0 ? "+" : "") + formatComma(first);
    }

    /**
     * Same sign rule with optional decimals, so (2.5, 4) gives "+2.5".
     */
    public static String formatCSBySigned(double first, int minumberScale) {
        return (first > 0 ? "+" : "") + formatCS(new BigDecimal(String.valueOf(
                first)), minumberScale, true);
    }

    public static String formatScale(double first, int minumberScale) {
        try {
            // No grouping, so 12345.678 at 2 places gives "12345.67"; any exception, such as NaN
            // reaching the BigDecimal constructor, returns "0".
            StringBuilder pattern = new StringBuilder("#0");
            for (int index = 0; index < minumberScale; index++) {
                if (index == 0)
                    pattern.append(".");
                pattern.append("0");
            }
            DecimalFormat df = new DecimalFormat(pattern.toString(),
                    new DecimalFormatSymbols(Locale.US));
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(new BigDecimal(String.valueOf(first)));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Null, empty or non-numeric text also ends in the catch and returns "0".
     */
    public static String formatScale(String first, int minumberScale) {
        try {
            StringBuilder pattern = new StringBuilder("#0");
            for (int index = 0; index < minumberScale; index++) {
                if (index == 0)
                    pattern.append(".");
                pattern.append("0");
            }
            DecimalFormat df = new DecimalFormat(pattern.toString(),
                    new DecimalFormatSymbols(Locale.US));
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(new BigDecimal(first));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * UP rounds away from zero, so any dropped digit raises the last kept one: "2.001" at 2 places
     * gives "2.01" and "-2.001" gives "-2.01".
     */
    public static String formatScaleUP(String first, int minumberScale) {
        try {
            StringBuilder pattern = new StringBuilder("#0");
            for (int index = 0; index < minumberScale; index++) {
                if (index == 0)
                    pattern.append(".");
                pattern.append("0");
            }
            DecimalFormat df = new DecimalFormat(pattern.toString(),
                    new DecimalFormatSymbols(Locale.US));
            df.setRoundingMode(RoundingMode.UP);
            return df.format(new BigDecimal(first));
        } catch (Exception e) {
            return "0";
        }
    }


    public static String formatCommaMaxScale(double first, int minumberScale) {
        // Grouped with optional decimals cut toward zero: 1234.5 at 3 places gives "1,234.5".
        StringBuilder pattern = new StringBuilder("#,###");
        for (int index = 0; index < minumberScale; index++) {
            if (index == 0)
                pattern.append(".");
            pattern.append("#");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString(),
                new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(new BigDecimal(String.valueOf(first)));
    }

    public static String formatMaxScale(double first, int minumberScale) {
        return formatMaxScale(String.valueOf(first), minumberScale);
    }

    public static String formatMaxScale(String first, int minumberScale) {
        // No grouping and optional decimals: "12.3456" at 2 places gives "12.34" and "12.00" gives
        // "12".
        StringBuilder pattern = new StringBuilder("#");
        for (int index = 0; index < minumberScale; index++) {
            if (index == 0)
                pattern.append(".");
            pattern.append("#");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString(),
                new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(new BigDecimal(first));
    }

    public static String formatMoneyRate(double scLastPrice, boolean hasSpace) {
        // The currency is CNY when LanguageUtil reports Chinese and USD otherwise, and the rate is
        // 1, so 1234.5 with a space gives "1,234.50 CNY" or "1,234.50 USD".
        int type = getMoneyType();
        double moneyTypeRate = getMoneyTypeRate(type);
        double value = scLastPrice * moneyTypeRate;
        return formatCS(value, getMoneyTypeScale(type)) + getMoneyTypeName(type, hasSpace);
    }

    /**
     * 显示币值是使用
     * @param scLastPrice
     * @param type
     * @param hasSpace
     * @param moneyTypeRate 未使用，汇率取自 getMoneyTypeRate
     * @return
     */
    public static String formatMoneyRate(double scLastPrice, int type, boolean hasSpace,double moneyTypeRate) {
        double value = scLastPrice * getMoneyTypeRate(type);
        return formatCS(value, getMoneyTypeScale(type)) + getMoneyTypeName(type, hasSpace);
    }

    /**
     * Returns 1 for every type, so amounts are shown unconverted.
     */
    private static double getMoneyTypeRate(int type) {
        return 1;
    }

    /**
     * Only CNY is tested by value in getMoneyTypeName; any other int is named USD.
     */
    public static final int USD = 0x2;
    public static final int CNY = 0x1;

    private static int getMoneyType() {
        if (LanguageUtil.Companion.getInstance().languageIsChinese()) {
            return CNY;
        } else {
            return USD;
        }
    }

    /**
     * Every currency shows two decimals.
     */
    private static int getMoneyTypeScale(int type) {
        return 2;


    }

    private static String getMoneyTypeName(int type, boolean hasSpace) {
        String result = "";
        if (hasSpace) {
            result = " ";
        }
        if (type == CNY) {
            return result + "CNY";
        } else {
            return result + "USD";
        }
    }

    /**
     * The symbol is upper-cased first, so "btc" also matches; BTC gets 6 decimals, ETH 4 and any
     * other symbol 2. A null symbol throws NullPointerException.
     */
    public static int getContractScaleBySymbol(String symbol) {
        String symbolUpper = symbol.toUpperCase();
        switch (symbolUpper) {
            case "BTC":
                return 6;
            case "ETH":
                return 4;
        }
        return 2;
    }

    public static String removeComma(String value) {
        // The regex "," matches only the literal comma, so "1,234,567.8" gives "1234567.8".
        return value.replaceAll(",", "");
    }

    public static String commaPattern = "#,##0.";

    /**
     * 四舍五入保留 y 位小数
     *
     * @param number
     * @param y
     * @return
     */
    public static String getRondNumber(double number, int y, String style) {
        // A caller's style is kept as a prefix that gets y zeros appended, so "#,##0." with y 2
        // becomes "#,##0.00".
        if (WonderfulStringUtils.isEmpty(style)) {
            style = y > 0 ? "########0." : "########0";
        }
        StringBuilder yuanShu = new StringBuilder();
        for (int i = 0; i < y; i++) {
            yuanShu.append("0");
        }
        style = style + yuanShu;
        // z is 10 to the power y as an int, so y of 0 gives 1 and the value rounds to a whole
        // number.
        int z = (int) Math.pow(10, y);
        // Math.round does half-up rounding in double arithmetic. The DOWN formatter afterwards
        // only pads zeros. 3.14159 with y = 2 gives 314.159, then 314, then "3.14". An empty style
        // falls back to "########0." before the zeros are added, or to "########0" when y is 0.
        double x = Math.round(number * z) / ((1 * z) * 1.0);
        DecimalFormat df = new DecimalFormat(style, new DecimalFormatSymbols(
                Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        // The rounded double goes through its shortest decimal text, so the formatter sees 3.14
        // rather than its binary expansion.
        return df.format(new BigDecimal(String.valueOf(x)));

    }

    public static String formatNum(double number, int y) {
        // Exactly y zero-padded decimals with no grouping; 3.149 with y 2 gives "3.14", and y 0
        // keeps only the integer part.
        StringBuilder yuanShu = new StringBuilder();
        yuanShu.append(y > 0 ? "0." : "0");
        for (int i = 0; i < y; i++) {
            yuanShu.append("0");
        }
        DecimalFormat df = new DecimalFormat(yuanShu.toString(), new DecimalFormatSymbols(
                Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(new BigDecimal(String.valueOf(number)));
    }


    public static String formatPrice(double number, String pricePrecision) {
        // Rounds to the nearest multiple of the tick: 1.237 with "0.05" is 24.74 ticks, HALF_UP
        // makes 25, and 25 × 0.05 prints "1.25" with the tick's scale. A zero tick throws
        // ArithmeticException.
        BigDecimal pricePrecisionB = new BigDecimal(pricePrecision);
        int tickScale = pricePrecisionB.scale();

        return new BigDecimal(String.valueOf(number))
                .divide(pricePrecisionB, 0, RoundingMode.HALF_UP)
                .multiply(pricePrecisionB)
                .toPlainString();
    }

    public static String formatPriceDown(double price, int precision) {
        // Cuts toward zero and keeps trailing zeros, so 1.5 at 3 places gives "1.500".
        BigDecimal pricePrecisionB = new BigDecimal(Double.toString(price));
        return pricePrecisionB
                .setScale(precision, RoundingMode.DOWN)
                .toPlainString();
    }

    public static String formatPrice(double number, int precision) {
        // CEILING moves toward positive infinity before grouping, so 1234.561 at 2 places gives
        // "1,234.57" while -1.239 gives "-1.23"; the later DOWN format has nothing left to cut.
        return formatCS(BigDecimal.valueOf(number).setScale(precision, RoundingMode.CEILING).toPlainString(), precision);
    }

    public static String formatVolumePlan(double volume, int volumePrecision) {
        return formatCS(volume, volumePrecision);
    }

    public static String formatVolumePlan(BigDecimal volume, int volumePrecision) {
        // Passes through doubleValue, so digits beyond double precision are lost before
        // formatting.
        return formatCS(volume.doubleValue(), volumePrecision);
    }

    /**
     * 主要用于大数的格式化 例如交易量
     *
     * @param volume          数值 例如交易量
     * @param volumePrecision 精度
     * @return
     */
    public static String formatVolume(double volume, int volumePrecision) {

        // new BigDecimal(double) takes the exact binary value, not the decimal text used
        // elsewhere, so 1.005, stored just below, rounds at two places to "1.00".
        return formatVolume(new BigDecimal(volume), volumePrecision);
    }

    public static String formatVolume(BigDecimal volume, int volumePrecision) {
        // Picks the largest unit reached, T at 10^12, B at 10^9, M at 10^6, K at 10^3, with two
        // HALF_UP places: 1234567 gives "1.23M" and 1500 gives "1.50K". Negative values fall
        // through to the plain branch.
        if (volume.compareTo(new BigDecimal(1000000000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000000000L), 2, RoundingMode.HALF_UP).toPlainString() + "T";
        } else if (volume.compareTo(new BigDecimal(1000000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000000L), 2, RoundingMode.HALF_UP).toPlainString() + "B";
        } else if (volume.compareTo(new BigDecimal(1000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000L), 2, RoundingMode.HALF_UP).toPlainString() + "M";
        } else if (volume.compareTo(new BigDecimal(1000L)) >= 0) {
            return volume.divide(new BigDecimal(1000L), 2, RoundingMode.HALF_UP).toPlainString() + "K";
        }
        // Below 1000 zeros are padded to volumePrecision, so 12.5 at 3 gives "12.500".
        return volume.setScale(volumePrecision, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatVolumeByLanguage(Double volume, int volumePrecision) {
        // A null volume throws NullPointerException on either path; Double.toString may give
        // exponent text such as "1.0E8", which BigDecimal parses.
        if (LanguageUtil.Companion.getInstance().languageIsChinese()) {
            return formatVolumeForChinese(volume.toString(), volumePrecision);
        } else {
            return formatVolume(volume.doubleValue(), volumePrecision);
        }
    }

    public static String formatVolumeForChinese(String volume, int volumePrecision) {
        if (volume == null) {
            return "0";
        }
        BigDecimal volumeB = new BigDecimal(volume);
        // Units are 10^8 and 10^4, rounded HALF_UP and stripped: 123456 at 2 gives "12.35" with
        // the 10^4 unit, and 150000 gives "15".
        if (volumeB.compareTo(new BigDecimal("100000000")) >= 0) {
            return volumeB.divide(new BigDecimal("100000000"), volumePrecision, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "亿";
        } else if (volumeB.compareTo(new BigDecimal("10000")) >= 0) {
            return volumeB.divide(new BigDecimal("10000"), volumePrecision, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "万";
        }
        // Stripping then toPlainString keeps whole numbers intact, so "100" stays "100" and
        // "12.50" gives "12.5".
        return volumeB.setScale(volumePrecision, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatVolumeM(BigDecimal volume, int volumePrecision) {
        // Without a K unit, 500000 at 2 places prints "500000.00".
        if (volume.compareTo(new BigDecimal(1000000000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000000000L), 2, RoundingMode.HALF_UP).toPlainString() + "T";
        } else if (volume.compareTo(new BigDecimal(1000000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000000L), 2, RoundingMode.HALF_UP).toPlainString() + "B";
        } else if (volume.compareTo(new BigDecimal(1000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000L), 2, RoundingMode.HALF_UP).toPlainString() + "M";
        }
        return volume.setScale(volumePrecision, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatVolumeB(BigDecimal volume, int volumePrecision) {
        // Only T and B units; anything below 10^9 keeps volumePrecision places.
        if (volume.compareTo(new BigDecimal(1000000000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000000000L), 2, RoundingMode.HALF_UP).toPlainString() + "T";
        } else if (volume.compareTo(new BigDecimal(1000000000L)) >= 0) {
            return volume.divide(new BigDecimal(1000000000L), 2, RoundingMode.HALF_UP).toPlainString() + "B";
        }
        return volume.setScale(volumePrecision, RoundingMode.HALF_UP).toPlainString();
    }

    private static String setPrecision(double value, int precision) {
        // Uses the shortest decimal text of the double. 0.3 stays 0.3, setScale(6, DOWN)
        // gives 0.300000, and stripping returns "0.3".
        BigDecimal volume = new BigDecimal(String.valueOf(value));
        BigDecimal rank = volume.setScale(precision, RoundingMode.DOWN);
        return rank.stripTrailingZeros().toPlainString();
    }

    public static String formatBySize(double value) {
        // Under 1 gets six places, under 10 four, under 100 three, and 100 or more two; 5.123456
        // gives "5.1234", and negatives get six.
        if (value < 1) {
            return setPrecision(value, 6);
        } else if (value < 10) {
            return setPrecision(value, 4);
        } else if (value < 100) {
            return setPrecision(value, 3);
        } else if (value < 10000) {
            return setPrecision(value, 2);
        } else if (value < 100000000d) {
            return setPrecision(value, 2);
        } else {
            return setPrecision(value, 2);
        }
    }

    public static String formatCommaBySize(double value) {
        // Same tiers, but zero-padded and grouped: 12345.678 gives "12,345.68" and 0.5 gives
        // "0.500000".
        int scale;
        if (value < 1) {
            scale = 6;
        } else if (value < 10) {
            scale = 4;
        } else if (value < 100) {
            scale = 3;
        } else if (Double.compare(value, 10000) < 0) {
            scale = 2;
        } else if (Double.compare(value, 10000) == 0) {
            scale = 2;
        } else {
            scale = 2;
        }
        StringBuilder pattern = new StringBuilder("#,##0.");
        if (scale == 0) {
            pattern.deleteCharAt(5);
        } else {
            for (int index = 0; index < scale; index++) {
                pattern.append("0");
            }
        }
        // No rounding mode is set, so DecimalFormat's default HALF_EVEN applies to the raw double.
        DecimalFormat df = new DecimalFormat(pattern.toString(),
                new DecimalFormatSymbols(Locale.US));
        return df.format(value);
    }

    public static String replaceTrailingZeros(String str) {
        // Counts the zeros right after the point; more than four become "0{n}", so "0.0000012"
        // gives "0.0{5}12". Text without a point is returned unchanged.
        int dotIndex = str.indexOf('.');
        if (dotIndex == -1) {
            return str;
        }
        int start = dotIndex + 1;
        int end = start;
        int count = 0;
        while (end < str.length() && str.charAt(end) == '0') {
            count++;
            end++;
        }
        if (count > 4) {
            end = dotIndex + count + 1;
            // Needs digits after the run, so all-zero decimals such as "0.0000000" stay unchanged.
            if (!TextUtils.isEmpty(str.substring(end))) {
                str = str.substring(0, start) + "0{" + count + "}" + str.substring(end);
            }
        }
        return str;
    }

    public static String getZeroNum(String str) {
        // Same rewrite: "1.000003" becomes "1.0{5}3".
        int index = str.indexOf(".");
        if (index == -1) {
            return str;
        }
        int index1 = index + 1;
        int num = 0;
        for (int i = index1; i < str.length(); i++) {
            if (str.charAt(i) != '0') {
                break;
            }
            num++;
        }
        if (num > 4 && !TextUtils.isEmpty(str.substring(index + num + 1))) {
            str = str.substring(0, index1) + "0{" + num + "}" + str.substring(index + num + 1, str.length());
            return str;
        }
        // Reached when nothing follows the zeros; more than ten collapse to two, so
        // "5.000000000000" gives "5.00".
        if (num > 10) {
            str = str.substring(0, index1) + "00";
        }
        return str;
    }

    public static String formatPersent(String str) {
        // Null or empty reads as zero; the ratio times 100 is cut to two places and stripped, so
        // "0.123456" gives "12.34%" and "0.5" gives "50%".
        if (str == null || str.isEmpty())
            str = "0";
        return new BigDecimal(str).multiply(new BigDecimal("100"))
                .setScale(2, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString() + "%";
    }

    public static String formatPersent(String str, int scale) {
        // Null throws NullPointerException here. HALF_DOWN sends exact ties down, so "0.125" at
        // scale 0 is 12.5 and prints "12%".
        if (str.isEmpty())
            str = "0";
        return new BigDecimal(str).multiply(new BigDecimal("100"))
                .setScale(scale, RoundingMode.HALF_DOWN)
                .stripTrailingZeros()
                .toPlainString() + "%";
    }

    public static String removeTrailingZeros(String value) {
        // Removes trailing zeros and a bare point, then adds ".00" to text without a point:
        // "1.500" gives "1.5", "2.000" and "2" give "2.00", "100" gives "100.00"; only exactly "0"
        // stays "0".
        if ("0".equals(value)) {
            return "0";
        }
        String strRemoveZero = value.contains(".") ? value.replaceAll("\\.?0+$", "") : value;
        if (!strRemoveZero.contains(".")) {
            strRemoveZero += ".00";
        }
        return strRemoveZero;
    }

    public static String formatRevenue(double value, int scale) {
        // Cuts toward zero, so 1.239 at 2 places gives "1.23" and -0.001 becomes zero.
        BigDecimal temp = new BigDecimal(String.valueOf(value))
                .setScale(scale, RoundingMode.DOWN);
        // Replacing a zero result with BigDecimal.ZERO makes it print "0" without relying on how
        // stripTrailingZeros treats a zero that has a scale.
        if (temp.signum() == 0) {
            temp = BigDecimal.ZERO;// 将-0变成0
        }
        return temp
                .stripTrailingZeros()
                .toPlainString();
    }

    public static String formatRevenue(String value, int scale) {
        // Null or non-numeric text throws from the BigDecimal constructor.
        BigDecimal temp = new BigDecimal(value)
                .setScale(scale, RoundingMode.DOWN);
        if (temp.signum() == 0) {
            temp = BigDecimal.ZERO;// 将-0变成0
        }
        return temp
                .stripTrailingZeros()
                .toPlainString();
    }

}
