/*
 * Fixes the outputs of NumberUtils, AmountCalculationUtils, DoubleFormatUtils and CalculationUtils
 * for typical inputs, edge inputs and contract inputs. Each assertion pins one rule, so a change
 * to cutting, rounding or grouping shows up as a failure on that line.
 */
package com.velvifen.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The number rules the trade and asset screens show amounts, prices and order sizes by. */
@RunWith(RobolectricTestRunner::class)
class NumberRulesTest {

    @Test
    fun displayTruncatesWhilePricesRoundToTheTick() {
        // Display amounts are cut, not rounded: 1234.5678 at 2 places shows as 1,234.56, and a
        // minus sign is kept in front of the grouped digits.
        assertEquals("1,234.56", NumberUtils.formatCS(1234.5678, 2))
        assertEquals("-1,234.56", NumberUtils.formatCS(-1234.5678, 2))
        assertEquals("1,234.57", NumberUtils.formatPrice(1234.561, 2))
        assertEquals("10.35", NumberUtils.formatPrice(10.37, "0.05"))
        // formatScaleUP takes 1.231 up to 1.24. formatVolume scales by a thousand or a billion and
        // adds K or B, and formatPersent shows 0.12345 as 12.34%.
        assertEquals("1.24", NumberUtils.formatScaleUP("1.231", 2))
        assertEquals("1.50K", NumberUtils.formatVolume(1500.0, 2))
        assertEquals("2.50B", NumberUtils.formatVolume(2_500_000_000.0, 2))
        assertEquals("12.34%", NumberUtils.formatPersent("0.12345"))
    }

    @Test
    fun emptyZeroNegativeAndExponentInputs() {
        // Empty text reads as zero and a null percent as 0%. A tiny negative revenue and NaN both
        // give a plain 0, and text that is not a number counts as zero or less.
        assertEquals("0.00", NumberUtils.formatCS("", 2))
        assertEquals("0.0", NumberUtils.formatCSZero("", 8))
        assertEquals("0%", NumberUtils.formatPersent(null))
        assertEquals("0", NumberUtils.formatRevenue(-0.0001, 2))
        assertEquals("0", NumberUtils.formatScale(Double.NaN, 2))
        assertTrue(NumberUtils.isZeroOrLess("abc"))
        assertFalse(NumberUtils.isZeroOrLess("0.0001"))
        // Tiny values come out without an exponent. 1e-8 times 3 is written in full, and
        // formatCSZero writes 1.2e-7 at 8 places as 0.0{6}12, where the braces hold the count of
        // zeros after the point.
        assertEquals("0.00000003", NumberUtils.multiply(1.0E-8, 3))
        assertEquals("0.0{6}12", NumberUtils.formatCSZero(1.2E-7, 8))
        // Division by zero gives 0.0. parseDoubleSafely gives 0.0 for text with a grouping comma
        // rather than reading it as 1234.5.
        assertEquals("0.0", AmountCalculationUtils.divide(1, 0, 2))
        assertEquals(0.0, DoubleFormatUtils.parseDoubleSafely("1,234.5"), 0.0)
    }

    @Test
    fun assetListDropsTrailingZerosAndKeepsWholeNumbers() {
        // as AssetListAdapter shows equity: formatCS at the coin's decimals, then removeTrailingZeros
        assertEquals("2.5", NumberUtils.removeTrailingZeros(NumberUtils.formatCS(2.5, 8)))
        // Whole amounts keep two decimals: 2.0 at 8 places gives 2.00 and 1500 at 0 places gives
        // 1,500.00, while 2.5 loses its trailing zeros.
        assertEquals("2.00", NumberUtils.removeTrailingZeros(NumberUtils.formatCS(2.0, 8)))
        assertEquals("1,500.00", NumberUtils.removeTrailingZeros(NumberUtils.formatCS(1500.0, 0)))
    }

    @Test
    fun marginBuysWholeContractsAndContractsShowInTheChosenUnit() {
        // 1000 USDT at 30000 with 0.01 a contract, 10x and 0.05% taker fee: 30.3 a contract, 33 whole ones
        assertEquals(33L, CalculationUtils.convertUnitToZhang(0.01, 30000.0, 10, 0, 0.0005, 1000.0))
        // A price of zero buys no contracts instead of dividing by zero.
        assertEquals(0L, CalculationUtils.convertUnitToZhang(0.01, 0.0, 10, 0, 0.0005, 1000.0))
        // 495 contracts of 0.001 show as 0.495 with unit 0, and as their value at the price 20000,
        // 495 × 0.001 × 20000 = 9900, with unit 1.
        assertEquals(0.495, CalculationUtils.zhangToNumberByUnitForSwap(495, 0.001, "20000", 3, 0), 0.0)
        assertEquals(9900.0, CalculationUtils.zhangToNumberByUnitForSwap(495, 0.001, "20000", 3, 1), 0.0)
    }
}
