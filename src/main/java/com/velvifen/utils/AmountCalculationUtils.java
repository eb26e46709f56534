/*
 * String-returning arithmetic: add and multiply defer to NumberUtils, and divide truncates.
 */
package com.velvifen.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountCalculationUtils {

    public static String getAmountAdd(Number... args) {
        return NumberUtils.add(args);
    }

    public static String getAmountMultiply(Number... args) {
        return NumberUtils.multiply(args);
    }

    public static String getAmountMathMax(double a, double b) {
        return String.valueOf(Math.max(a, b));
    }

    /**
     * A zero divisor gives "0.0". Otherwise the quotient is cut to scale digits and trailing zeros
     * are stripped, so (10, 3, 2) gives "3.33" and (5, 2, 2) gives "2.5".
     */
    public static String divide(Number a, Number b, int scale) {
        if (b.doubleValue() == 0) return "0.0";
        if (new BigDecimal(b.doubleValue()).compareTo(BigDecimal.ZERO) == 0) return "0.0";
        return new BigDecimal(String.valueOf(a)).divide(new BigDecimal(String.valueOf(b)), scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public static String divide(Number a, Number b) {
        return divide(a, b, 2);
    }
}
