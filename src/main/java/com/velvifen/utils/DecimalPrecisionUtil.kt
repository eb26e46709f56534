package com.velvifen.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * 小数精度工具类
 * 用于处理各种数字的显示和计算
 */
object DecimalPrecisionUtil {
    
    /**
     * 统计数字（字符串）小数点后面紧接着有多少个0
     * @param numberStr 数字字符串，例如 "0.000000101688707724"
     * @param addNum 增加的位数，默认为4
     * @return 小数点后紧接的0的个数加上addNum
     */
    fun countLeadingZerosAfterDecimal(numberStr: String,addNum:Int=4): Int {
        // Blank, malformed or integer input returns 0 without adding addNum.
        if (numberStr.isBlank()) return 0
        // Grouped input such as "1,234.005" is accepted: 2 zeros + 4 = 6.
        val cleanStr = numberStr.replace(",", "") // 移除千分位分隔符
        
        // 检查是否是有效的数字格式
        if (!cleanStr.matches(Regex("-?\\d+(\\.\\d+)?"))) {
            // Exponent forms like "1E-7" fail the pattern and return 0.
            return 0
        }
        
        val decimalPointIndex = cleanStr.indexOf('.')
        return if (decimalPointIndex != -1 && decimalPointIndex < cleanStr.length - 1) {
            val afterDecimal = cleanStr.substring(decimalPointIndex + 1)
            // 找到第一个非0字符的位置
            val firstNonZeroIndex = afterDecimal.indexOfFirst { it != '0' }
            // An all-zero fraction counts every digit: "1.000" gives 3 + 4 = 7.
            val leadingZeros = if (firstNonZeroIndex == -1) {
                // 如果全是0，取全部小数位
                afterDecimal
            } else {
                // 取第一个非0字符前的0
                afterDecimal.substring(0, firstNonZeroIndex)
            }
            leadingZeros.length + addNum
        } else {
            0
        }
    }

    /**
     * 格式化小数，为所有非零小数增加2位有效数字
     * @param value 要格式化的数值
     * @param additionalDigits 额外增加的有效数字位数
     * @return 格式化后的字符串
     */
    fun formatDecimal(value: Double, additionalDigits: Int = 2): String {
        // new BigDecimal(Double) keeps the exact binary value, e.g. 0.1 becomes
        // 0.1000000000000000055…, whose first fraction digit is nonzero, so scale = 2.
        return formatDecimal(BigDecimal(value), additionalDigits)
    }
    
    /**
     * 格式化BigDecimal，为所有非零小数增加2位有效数字
     * @param value 要格式化的BigDecimal数值
     * @param additionalDigits 额外增加的有效数字位数
     * @return 格式化后的字符串
     */
    fun formatDecimal(value: BigDecimal, additionalDigits: Int = 2): String {
        // 处理0值
        if (value == BigDecimal.ZERO) {
            // Only zero with scale 0 returns here. equals also compares scale, so 0.00 goes on to
            // be formatted.
            return "0"
        }
        
        val valueToFormat = value.toDouble().absoluteValue
        // 对于其他所有值，为小数位增加additionalDigits个有效数字
        // 使用统计小数点后面的0个数的方式来计算保留位数
        val absValue = value.toPlainString()
        // Integers are returned unrounded.
        if (!absValue.contains('.')) {
            // 没有小数点则直接返回
            return absValue
        }
        val afterDecimal = absValue.substringAfter('.')
        
        // 找到第一个非0字符的位置
        val firstNonZeroIndex = afterDecimal.indexOfFirst { it != '0' }
        val digitsAfterDecimal = if (firstNonZeroIndex == -1) {
            // 如果全是0，取全部小数位数
            afterDecimal.length
        } else {
            // 返回第一个非0字符前的0的个数
            afterDecimal.substring(0, firstNonZeroIndex).length
        }
        
        // Scale is the number of leading fraction zeros plus additionalDigits, with a minimum of
        // 1. Example: 0.00012 has 3 zeros, so scale 5; 12.5 gives scale 2.
        val scale =max(digitsAfterDecimal+additionalDigits,1)
        
        // 根据小数位数进行四舍五入并转换为字符串
        val result = value.setScale(scale, RoundingMode.HALF_UP).toPlainString()
        
        // 按保留位数格式化输出
        return NumberUtils.formatCS(result, scale)
    }
    
    /**
     * 格式化带货币符号的显示
     * @param value 要格式化的数值
     * @param additionalDigits 额外增加的有效数字位数
     * @param currencySymbol 货币符号
     * @return 格式化后的字符串
     */
    fun formatCurrency(
        value: Double, 
        additionalDigits: Int = 2, 
        currencySymbol: String = ""
    ): String {
        val formatted = formatDecimal(value, additionalDigits)
        // A non-empty symbol is prefixed with no separator.
        return if (currencySymbol.length >0) {
            "${currencySymbol}${formatted}"
        } else {
            formatted
        }
    }
    
    /**
     * 格式化带货币符号的显示（BigDecimal版本）
     * @param value 要格式化的BigDecimal数值
     * @param additionalDigits 额外增加的有效数字位数
     * @param currencySymbol 货币符号
     * @return 格式化后的字符串
     */
    fun formatCurrency(
        value: BigDecimal, 
        additionalDigits: Int = 2, 
        currencySymbol: String = ""
    ): String {
        val formatted = formatDecimal(value, additionalDigits)
        return if (currencySymbol.length >0) {
            "${currencySymbol}${formatted}"
        } else {
            formatted
        }
    }
    
    /**
     * 格式化百分比显示
     * @param value 要格式化的比例数值 (例如: 0.0525 表示 5.25%)
     * @param additionalDigits 额外增加的有效数字位数
     * @return 格式化后的字符串 (例如: "5.25%")
     */
    fun formatPercentage(value: Double, additionalDigits: Int = 2): String {
        // Scaled in Double, so binary rounding can occur. The BigDecimal overload multiplies
        // exactly.
        val percentageValue = value * 100
        val formatted = formatDecimal(percentageValue, additionalDigits)
        return "$formatted%"
    }
    
    /**
     * 格式化百分比显示（BigDecimal版本）
     * @param value 要格式化的比例数值 (例如: 0.0525 表示 5.25%)
     * @param additionalDigits 额外增加的有效数字位数
     * @return 格式化后的字符串 (例如: "5.25%")
     */
    fun formatPercentage(value: BigDecimal, additionalDigits: Int = 2): String {
        // The product keeps the input scale. 0.0525 becomes 5.2500, whose first fraction digit is
        // nonzero, so scale 2 gives 5.25.
        val percentageValue = value.multiply(BigDecimal("100"))
        val formatted = formatDecimal(percentageValue, additionalDigits)
        return "$formatted%"
    }
    
    /**
     * 智能格式化，根据数值大小自动调整精度，并为小数增加额外有效数字
     * @param value 要格式化的数值
     * @param additionalDigits 额外增加的有效数字位数
     * @return 格式化后的字符串
     */
    fun smartFormat(value: Double, additionalDigits: Int = 2): String {
        return smartFormat(BigDecimal(value), additionalDigits)
    }
    
    /**
     * 智能格式化BigDecimal，根据数值大小自动调整精度，并为小数增加额外有效数字
     * @param value 要格式化的BigDecimal数值
     * @param additionalDigits 额外增加的有效数字位数
     * @return 格式化后的字符串
     */
    fun smartFormat(value: BigDecimal, additionalDigits: Int = 2): String {
        // 处理0值
        if (value == BigDecimal.ZERO) {
            return "0"
        }
        
        // Range checks use a Double approximation of the value.
        val absValue = value.toDouble().absoluteValue
        
        return when {
            // Rounded HALF_UP to a whole number, e.g. 1234.56 becomes 1235, without going through
            // formatDecimal.
            absValue >= 1000 -> {
                // 大数值，保持整数精度
                value.setScale(0, RoundingMode.HALF_UP).toString()
            }
            // Two extra digits: BigDecimal("0.0012345") has 2 zeros, so scale 6 gives 0.001235.
            absValue < 0.01 -> {
                // 极小数值，显示更多有效数字
                formatDecimal(value, additionalDigits + 2)
            }
            else -> {
                // 正常数值，为小数位增加额外有效数字
                formatDecimal(value, additionalDigits)
            }
        }
    }
}
