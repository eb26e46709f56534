/*
 * Extension functions that do decimal arithmetic, comparison and formatting through
 * java.math.BigDecimal, on numeric text, Int, Long, Double, Float and BigDecimal values. Double
 * and Float values are turned into BigDecimal through their toString form, so 0.1 enters as
 * exactly 0.1 rather than its binary expansion. The add, subtract and multiply helpers apply
 * setScale only when scale is not -1, while the divide helpers always round to scale, which
 * defaults to 10. Results are then printed with toPlainString, after stripTrailingZeros when
 * isNoZero is true. The functions share no state. Null, non-numeric or failing input mostly
 * becomes a fallback such as "0.00", "0.0", "", false or the receiver itself, but the fallback
 * varies by overload, and some overloads let parse errors reach the caller.
 */
package com.velvifen.utils.expend

import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *Description:数学计算或者数字转换相关扩展函数
 *
 * 默认BigDecimal除法的舍入模式，根据具体业务决定，目前默认直接丢弃后续小数
 */

/**
 * 判断扩展函数（字符串是否是一个数字）
 * @receiver String?
 * @return Boolean
 */
fun String?.isNumber(): Boolean {
    if (this == null) {
        return false
    }
    // The whole string must match: an optional minus sign, then digits, then optionally a dot
    // followed by at least one digit. So "12" and "-0.5" pass, while "+1", ".5", "1.", "1e3", ""
    // and text with spaces fail, even though BigDecimal would parse several of these. The pattern
    // is compiled again on each call. Any string that passes can be given to the BigDecimal
    // constructor without a parse error.
    return Regex("-?\\d+(\\.\\d+)?").matches(this)
}

fun String?.changeToBigDecimal() : BigDecimal {
    // Null becomes zero with scale 2. Any other text goes straight to the constructor, so "" or
    // "abc" throws NumberFormatException to the caller, while "1e3" and "+5", which isNumber
    // rejects, are accepted.
    return if (this == null) {
        BigDecimal("0.00")
    } else {
        BigDecimal(this)
    }
}

/**
 * 判断字符串数字是否是0
 * @receiver String?
 * @return Boolean
 */
fun String?.isZero(): Boolean {
    if (this == null) {
        return false
    }
    var isZero = false
    try {
        // compareTo ignores scale, so "0", "0.00" and "-0" all count as zero. Unparsable text,
        // including "", makes the constructor throw; the trace is printed and the result stays
        // false.
        if (BigDecimal(this).compareTo(BigDecimal.ZERO) == 0) {
            isZero = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isZero
}

/**
 * 判断字符串数字是否大于0
 * @receiver String?
 * @return Boolean
 */
fun String?.isMoreZero(): Boolean {
    if (this == null) {
        return false
    }
    var isMoreZero = false
    try {
        // Null and unparsable text also give false here, so false does not prove that the value is
        // zero or negative.
        if (BigDecimal(this).compareTo(BigDecimal.ZERO) > 0) {
            isMoreZero = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isMoreZero
}

/**
 * 判断字符串数字是否小于0
 * @receiver String?
 * @return Boolean
 */
fun String?.isLessZero(): Boolean {
    if (this == null) {
        return false
    }
    var isLessZero = false
    try {
        // As in isMoreZero, false can also mean the receiver is null or not a number.
        if (BigDecimal(this).compareTo(BigDecimal.ZERO) < 0) {
            isLessZero = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isLessZero
}

/**
 * 字符串数字是否小于另一个字符串数字
 * @receiver String?
 * @param value String?
 * @return Boolean
 */
fun String?.isLess(value: String?) : Boolean {
    // These are the null rules shared by the isLess overloads. A null receiver counts as smaller
    // than anything and returns true, even when value is also null. A null value with a non-null
    // receiver returns false. The isMore overloads below mirror this, so null ranks below every
    // number in these comparisons.
    if (this == null) {
        return true
    }
    if (value == null) {
        return false
    }
    var isLess = false
    try {
        // Both sides are compared by value, not by scale, so "1.50" is not less than "1.5". A
        // parse failure on either side prints the trace and yields false.
        isLess = BigDecimal(this).compareTo(BigDecimal(value)) < 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isLess
}

/**
 * 整数是否小于某个字符串数字
 * @receiver Int?
 * @param value String?
 * @return Boolean
 */
fun Int?.isLess(value: String?): Boolean {
    if (this == null) {
        return true
    }
    if (value == null) {
        return false
    }
    var isLess = false
    try {
        // Int.toBigDecimal is exact, so only value can fail to parse, which gives false. Example:
        // 3.isLess("3.01") is true.
        isLess = this.toBigDecimal().compareTo(BigDecimal(value)) < 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isLess
}

/**
 * 字符串数字是否小于某个整数
 * @receiver String?
 * @param value Int?
 * @return Boolean
 */
fun String?.isLess(value: Int?): Boolean {
    if (this == null) {
        return true
    }
    if (value == null) {
        return false
    }
    var isLess = false
    try {
        // Example: "2.9".isLess(3) is true, and "abc".isLess(3) is false after the trace is
        // printed.
        isLess = BigDecimal(this).compareTo(value.toBigDecimal()) < 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isLess
}

/**
 * Uses the same null rules as isLess, so null.isLessOrEquals(null) is true.
 * "2.0".isLessOrEquals("2") is true because compareTo ignores scale. Unparsable text on either
 * side gives false.
 */
fun String?.isLessOrEquals(value: String?) : Boolean {
    if (this == null) {
        return true
    }
    if (value == null) {
        return false
    }
    var isLess = false
    try {
        isLess = BigDecimal(this).compareTo(BigDecimal(value)) <= 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isLess
}

/**
 * 是否等于某个字符串数字
 * @receiver String?
 * @param value String?
 * @return Boolean
 */
fun String?.isEqual(value: String?) : Boolean {
    // Unlike the ordering checks, null on either side makes equality false, including when both
    // sides are null.
    if (this == null) {
        return false
    }
    if (value == null) {
        return false
    }
    var isEqual = false
    try {
        // Value equality through compareTo: "1.0".isEqual("1.00") is true, although
        // BigDecimal.equals would say false because the scales differ.
        isEqual = BigDecimal(this).compareTo(BigDecimal(value)) == 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isEqual
}

/**
 * 是否等于某个整形
 * @receiver String?
 * @param value Int?
 * @return Boolean
 */
fun String?.isEqual(value: Int?) : Boolean {
    if (this == null) {
        return false
    }
    if (value == null) {
        return false
    }
    var isEqual = false
    try {
        // Example: "5.0".isEqual(5) is true. An unparsable receiver gives false.
        isEqual = BigDecimal(this).compareTo(value.toBigDecimal()) == 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isEqual
}

/**
 * A null receiver gives false and a null value gives true, matching the isLess rule that null
 * ranks lowest. Example: "10".isMore("9.99") is true.
 */
fun String?.isMore(value: String?) : Boolean {
    if (this == null) {
        return false
    }
    if (value == null) {
        return true
    }
    var isMore = false
    try {
        isMore = BigDecimal(this).compareTo(BigDecimal(value)) > 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isMore
}

fun String?.isMore(value: Long?) : Boolean {
    if (this == null) {
        return false
    }
    if (value == null) {
        return true
    }
    var isMore = false
    try {
        // Long.toBigDecimal is exact, so large Long values compare without loss:
        // "9007199254740993".isMore(9007199254740992L) is true.
        isMore = BigDecimal(this).compareTo(value.toBigDecimal()) > 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isMore
}

/**
 * A null receiver gives false even when value is null, and a null value gives true. Comparison is
 * by value, so "3.00".isMoreOrEquals("3") is true.
 */
fun String?.isMoreOrEquals(value: String?) : Boolean {
    if (this == null) {
        return false
    }
    if (value == null) {
        return true
    }
    var isMore = false
    try {
        isMore = BigDecimal(this).compareTo(BigDecimal(value)) >= 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isMore
}

/**
 * 将BigDecimal精度修改扩展函数
 * @receiver BigDecimal
 * @param scale Int
 * @param roundingMode RoundingMode
 * @return BigDecimal
 */
fun BigDecimal.customScale(scale: Int = -1, roundingMode: RoundingMode = RoundingMode.DOWN) : BigDecimal {
    // -1 means "keep the scale unchanged". Other negative scales reach setScale and round to the
    // left of the point; for example, 1234 at scale -2 with DOWN becomes 1.2E+3. The default DOWN
    // truncates toward zero, so at scale 2, 2.789 becomes 2.78 and -2.789 becomes -2.78.
    if (scale == -1) {
        return this
    }
    return this.setScale(scale, roundingMode)
}

/**
 * 将String数字精度修改的扩展函数
 * @receiver String?
 * @param scale Int
 * @param isNoZero Boolean
 * @param roundingMode RoundingMode
 * @param isNeedFormat Boolean
 * @return String
 */
fun String?.customScale(
    scale: Int = -1,
    isNoZero: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNeedFormat: Boolean = true
): String {
    // Null gives "0.00". With scale -1 the receiver is returned untouched and unchecked, even when
    // it is not a number.
    if (this == null) {
        return "0.00"
    }
    if (scale == -1) {
        return this
    }
    var text: String = this
    try {
        // With isNeedFormat true, which is the default, only the text and scale go to
        // NumberUtils.formatCS, so roundingMode and isNoZero play no part in that branch.
        if (isNeedFormat) {
           text = NumberUtils.formatCS(this, scale)
        } else {
            val numBigDecimal = BigDecimal(this)
            // Example with isNeedFormat false: "3.14159" at scale 2 with DOWN becomes 3.14, and
            // "2.50" at scale 2 with isNoZero gives "2.5". stripTrailingZeros turns 100 into 1E+2,
            // which toPlainString prints back as "100".
            val bigDecimal1 = numBigDecimal.setScale(scale, roundingMode)
            text = if (isNoZero) {
                bigDecimal1.stripTrailingZeros().toPlainString()
            } else {
                bigDecimal1.toPlainString()
            }
        }
    } catch (e: Exception) {
        // On any exception, such as unparsable text in the BigDecimal branch or
        // RoundingMode.UNNECESSARY when digits must be dropped, text still holds the receiver, so
        // the caller gets the input back unchanged.
        e.printStackTrace()
    }
    return text
}

/**
 * 将整数字精度修改的扩展函数
 * @receiver Int
 * @param scale Int
 * @param isNoZero Boolean
 * @param roundingMode RoundingMode
 * @return String
 */
fun Int.customScale(
    scale: Int = -1,
    isNoZero: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String? {
    if (scale == -1) {
        return this.toString()
    }
    var bigDecimal = this.toBigDecimal()
    // An Int has no fraction, so a positive scale only adds zeros. For example, 5 at scale 2 gives
    // "5.00", or "5" when isNoZero strips them. A negative scale truncates digits: 1234 at scale
    // -2 gives "1200".
    bigDecimal = bigDecimal.setScale(scale, roundingMode)
    return if (isNoZero) bigDecimal.stripTrailingZeros().toPlainString() else bigDecimal.toPlainString()
}

/**
 * 将Double数字精度修改的扩展函数
 * @receiver Double
 * @param scale Int
 * @param isNoZero Boolean
 * @param roundingMode RoundingMode
 * @return String
 */
fun Double.customScale(
    scale: Int = -1,
    isNoZero: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String? {
    // Scale -1 returns Double.toString, which can be in exponent form such as "1.0E-5", unlike the
    // plain text of the other branch.
    if (scale == -1) {
        return this.toString()
    }
    // toBigDecimal goes through the Double's decimal string, so 2.675 at scale 2 with DOWN gives
    // "2.67". A NaN or infinite receiver throws NumberFormatException here, and it is not caught.
    var bigDecimal = this.toBigDecimal()
    bigDecimal = bigDecimal.setScale(scale, roundingMode)
    return if (isNoZero) bigDecimal.stripTrailingZeros().toPlainString() else bigDecimal.toPlainString()
}

fun Double.bigDecimalNoZero(): String? {
    // Going through toString first means 3.0 gives "3" and 2.50 gives "2.5". A large value printed
    // as "1.0E10" comes back as "10000000000" through toPlainString. NaN and infinity throw to the
    // caller.
    val bigDecimal = BigDecimal(this.toString())
    return bigDecimal.stripTrailingZeros().toPlainString()
}

/**
 * 去除小数部分后置0，非数字返回"0.00"
 * @receiver String?
 * @return String?
 */
fun String?.bigDecimalNoZero(): String? {
    // Null or non-numeric text gives the literal "0.00". Text that passes isNumber always parses,
    // so "-5.10" becomes "-5.1". A call with no arguments resolves to this overload rather than
    // the next one, because Kotlin prefers the candidate that needs no default values.
    var str: String? = "0.00"
    if (this != null && this.isNumber()) {
        try {
            str = BigDecimal(this).stripTrailingZeros().toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return str
}

/**
 * 转换为数字字符串，非数字返回"0.00"
 * @receiver String?
 * @param isNoZero Boolean 是否去除小数部分后置0
 * @return String?
 */
fun String?.bigDecimalNoZero(isNoZero: Boolean = true): String? {
    // This overload is reached when isNoZero is passed explicitly. It has the same "0.00" fallback
    // for null or non-numeric text. With isNoZero false the scale is kept, so "1.50" stays "1.50".
    var str: String? = "0.00"
    if (this == null) {
        return "0.00"
    }
    if (!this.isNumber()) {
        return "0.00"
    }
    val bigDecimal = BigDecimal(this)
    str = if (isNoZero) bigDecimal.stripTrailingZeros().toPlainString() else bigDecimal.toPlainString()
    return str
}

fun BigDecimal.noZero(isNoZero: Boolean = true) : String? {
    // toPlainString avoids exponent notation in both branches: with stripping, 12.300 gives "12.3"
    // and 1200 gives "1200".
    return if (isNoZero) this.stripTrailingZeros().toPlainString() else this.toPlainString()
}

/**
 * Counts the characters after the point by splitting on a literal "." and measuring only the
 * second piece. So "12.345" gives 3, "1.2.3" gives 1, and text without a point gives 0. "12." also
 * gives 0, because Kotlin's split keeps the trailing empty piece. The text is not checked for
 * being a number.
 */
fun String?.getPointLength() : Int {
    if (this == null) {
        return 0
    }
    if (this.isEmpty()) {
        return 0
    }
    val strList = this.split(".")
    if (strList.isEmpty()) {
        return 0
    }
    if (strList.size < 2) {
        return 0
    }
    val chars = strList[1].toCharArray()
    return chars.size
}

fun String?.getPointLength2() : Int {
    if (this == null) {
        return 0
    }
    // Counts every character after the first dot, so this differs from getPointLength when there
    // are several dots: "1.2.3" gives 3 here but 1 there. "12." gives 0.
    return if (this.contains(".")) {
        this.length - (this.indexOf(".") + 1)
    } else {
        0
    }
}

/**
 * Applies the same rule as the String version to other CharSequence types. For a String receiver,
 * Kotlin chooses the more specific String overload above.
 */
fun CharSequence?.getPointLength() : Int {
    if (this == null) {
        return 0
    }
    if (this.isEmpty()) {
        return 0
    }
    val strList = this.split(".")
    if (strList.isEmpty()) {
        return 0
    }
    if (strList.size < 2) {
        return 0
    }
    val chars = strList[1].toCharArray()
    return chars.size
}

/**
 * 将Double乘以BigDecimal
 * @receiver Double
 * @param multiplier BigDecimal
 * @param scale Int
 * @param roundingMode RoundingMode
 * @param isNoZero Boolean
 * @return String
 */
fun Double.multiplyBigDecimal(
    multiplier: BigDecimal,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    // Because the Double goes through toString, 0.1 times BigDecimal("3") gives exactly 0.3.
    // Without a scale, the product's scale is the sum of the operands' scales: 1.25 times 0.5 is
    // 0.625, and at scale 2 with DOWN it becomes 0.62. A NaN or infinite receiver throws, and it
    // is not caught.
    val bigDecimal = BigDecimal(this.toString())
    var mulResult = bigDecimal.multiply(multiplier)
    if (scale != -1) {
        mulResult = mulResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
}

fun Double.multiplyBigDecimal(
    multiplier: Int,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String? {
    // A zero multiplier returns "0.0" at once, ignoring scale and isNoZero, whereas the computed
    // path would print "0" when stripping. Any exception, such as a NaN receiver or
    // RoundingMode.UNNECESSARY needing to round, gives the same "0.0".
    if (multiplier == 0) {
        return "0.0"
    }
    try {
        val bigDecimal = BigDecimal(this.toString())
        var mulResult = bigDecimal.multiply(multiplier.toBigDecimal())
        if (scale != -1) {
            mulResult = mulResult.setScale(scale, roundingMode)
        }
        return if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "0.0"
}

fun Double.multiplyBigDecimal(
    multiplier: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    // A zero multiplier short-circuits to "0.0", as in the Int overload; -0.0 compares equal and
    // takes this path too. A NaN or infinite value on either side is not caught and throws
    // NumberFormatException.
    if (multiplier == 0.0) {
        return "0.0"
    }
    // Both operands go through their decimal strings, so 0.1 times 0.2 gives exactly "0.02"
    // instead of the Double product 0.020000000000000004.
    val bigDecimal = BigDecimal(this.toString())
    var mulResult = bigDecimal.multiply(multiplier.toBigDecimal())
    if (scale != -1) {
        mulResult = mulResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
}

fun Double.multiplyBigDecimal(
    multiplier: String,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String? {
    return try {
        // 校验结果未使用，非数字由BigDecimal构造时抛出异常
        multiplier.isNumber()
        val bigDecimal = BigDecimal(this.toString())
        // BigDecimal(multiplier) also accepts forms that isNumber rejects, such as "1e2" or "+2",
        // and these multiply normally.
        var mulResult = bigDecimal.multiply(BigDecimal(multiplier))
        if (scale != -1) {
            mulResult = mulResult.setScale(scale, roundingMode)
        }
        if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
    } catch (e: Exception) {
        // A failure, such as an unparsable multiplier, returns "" here, not the "0.0" that the Int
        // overload uses.
        e.printStackTrace()
        ""
    }
}

fun String?.multiplyBigDecimal(
    multiplier: String?,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    // Null on either side gives "", while a parse failure gives "0.00" in the catch below. The
    // receiver is not checked with isNumber, so any text BigDecimal accepts works; for example,
    // "1e2" times "3" gives "300".
    if (this == null || multiplier == null) {
        return ""
    }
    return try {
        val bigDecimal = BigDecimal(this)
        var mulResult = bigDecimal.multiply(BigDecimal(multiplier))
        if (scale != -1) {
            mulResult = mulResult.setScale(scale, roundingMode)
        }
        if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

fun String?.bigDecimalAbs() : BigDecimal? {
    // Null, empty or non-numeric text gives BigDecimal.ZERO with scale 0. Otherwise the scale is
    // kept, so "-3.50" gives 3.50. The result is never null despite the nullable type.
    if (this == null || this.isEmpty() || !this.isNumber()) {
        return BigDecimal.ZERO
    }
    return BigDecimal(this).abs()
}

fun Long.multiplyBigDecimal(
    multiplier: String,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String {
    return try {
        // A multiplier that fails isNumber returns "", while a later exception, such as setScale
        // with RoundingMode.UNNECESSARY, returns "0.0". BigDecimal.valueOf(long) is exact for
        // every Long.
        if (!multiplier.isNumber()) {
            ""
        } else {
            val bigDecimal = BigDecimal.valueOf(this)
            var mulResult = bigDecimal.multiply(BigDecimal(multiplier))
            if (scale != -1) {
                mulResult = mulResult.setScale(scale, roundingMode)
            }
            if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "0.0"
    }
}

fun Long.multiplyBigDecimal(
    multiplier: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String {
    return try {
        val bigDecimal = BigDecimal.valueOf(this)
        // The multiplier goes through its decimal string, so 3L times 0.1 gives "0.3". A NaN or
        // infinite multiplier makes the constructor throw, and the result is "0.0".
        var mulResult = bigDecimal.multiply(BigDecimal(multiplier.toString()))
        if (scale != -1) {
            mulResult = mulResult.setScale(scale, roundingMode)
        }
        if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
        "0.0"
    }
}

fun Long.multiplyBigDecimal(
    multiplier: Int,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String {
    val bigDecimal = BigDecimal.valueOf(this)
    // There is no try block here, so an ArithmeticException from setScale, such as
    // RoundingMode.UNNECESSARY when digits must be dropped, reaches the caller. The product is
    // exact with no Long overflow; Long.MAX_VALUE times 2 prints all of its digits.
    var mulResult = bigDecimal.multiply(BigDecimal.valueOf(multiplier.toLong()))
    if (scale != -1) {
        mulResult = mulResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) mulResult.stripTrailingZeros().toPlainString() else mulResult.toPlainString()
}

fun String?.multiplyBigDecimal(
    multiplier: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String? {
    // Null or non-numeric receivers give "0.00", and so does any exception, since mulResult keeps
    // its starting value. Example: "10" times 0.1 is 1.0, printed "1".
    var mulResult: String? = "0.00"
    if (this == null) {
        return mulResult
    }
    if (!this.isNumber()) {
        return mulResult
    }
    try {
        val bigDecimal = BigDecimal(this)
        val mulRe = BigDecimal(multiplier.toString())
        var mulBla = bigDecimal.multiply(mulRe)
        if (scale != -1) {
            mulBla = mulBla.setScale(scale, roundingMode)
        }
        mulResult = if (isNoZero) mulBla.stripTrailingZeros().toPlainString() else mulBla.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return mulResult
}

fun String?.multiplyBigDecimal(
    multiplier: Float,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String? {
    var mulResult: String? = "0.00"
    if (this == null) {
        return mulResult
    }
    if (!this.isNumber()) {
        return mulResult
    }
    try {
        val bigDecimal = BigDecimal(this)
        // Float.toString gives the float's shortest decimal form, so 0.1f enters as exactly 0.1.
        val mulRe = BigDecimal(multiplier.toString())
        var mulBla = bigDecimal.multiply(mulRe)
        if (scale != -1) {
            mulBla = mulBla.setScale(scale, roundingMode)
        }
        mulResult = if (isNoZero) mulBla.stripTrailingZeros().toPlainString() else mulBla.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return mulResult
}

fun String?.multiplyBigDecimal(
    multiplier: Int,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String? {
    // Uses the same "0.00" fallback for null, non-numeric text or an exception. Example: "1.5"
    // times 4 is 6.0, printed "6".
    var mulResult: String? = "0.00"
    if (this == null) {
        return mulResult
    }
    if (!this.isNumber()) {
        return mulResult
    }
    try {
        val bigDecimal = BigDecimal(this)
        var mulBla = bigDecimal.multiply(multiplier.toBigDecimal())
        if (scale != -1) {
            mulBla = mulBla.setScale(scale, roundingMode)
        }
        mulResult = if (isNoZero) mulBla.stripTrailingZeros().toPlainString() else mulBla.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return mulResult
}

/**
 * Double除以BigDecimal
 * @receiver Double?
 * @param divisor BigDecimal?
 * @param scale Int
 * @param roundingMode RoundingMode
 * @param isNoZero Boolean
 * @return String
 */
fun Double?.divideBigDecimal(
    divisor: BigDecimal?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // divide with an explicit scale always yields exactly scale decimals. For example, 1.0
        // divided by 4 gives 0.2500000000 at the default scale 10, printed "0.25" when stripped.
        // With DOWN, 2.0 divided by 3 gives "0.6666666666". A zero divisor (ArithmeticException),
        // a null divisor (divide throws) and a NaN receiver are all caught and give "0.00".
        val bigDecimal = BigDecimal(this.toString()).divide(divisor, scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

/**
 * Double除以整形
 * @receiver Double?
 * @param divisor Int?
 * @param scale Int
 * @param roundingMode RoundingMode
 * @param isNoZero Boolean
 * @return String
 */
fun Double?.divideBigDecimal(
    divisor: Int?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // A null divisor becomes null here and makes divide throw, so the result is "0.00". An Int
        // divisor converts exactly.
        val bigDecimal = BigDecimal(this.toString()).divide(divisor?.toBigDecimal(), scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

fun Double?.divideBigDecimal(
    divisor: Double?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // The divisor goes through its decimal string; a NaN or infinite divisor fails to parse
        // inside the try and gives "0.00". Example: 1.0 divided by 0.3 gives "3.3333333333".
        val bigDecimal = BigDecimal(this.toString()).divide(divisor?.toBigDecimal(), scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

fun Double?.divideBigDecimal(
    divisor: Float?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // Example: 1.0 divided by 0.5f is 2.0000000000, printed "2" when stripped.
        val bigDecimal = BigDecimal(this.toString())
                .divide(divisor?.toBigDecimal(), scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

fun Double?.divideBigDecimal(
    divisor: String?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        val bigDecimal = BigDecimal(this.toString())
                .divide(divisor?.let { BigDecimal(it) }, scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

fun Long?.divideBigDecimal(
    divisor: String?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // The Long converts exactly. For example, 7L divided by "2" gives "3.5". With a negative
        // scale, 1234L divided by "1" at scale -2 with DOWN gives "1200".
        val bigDecimal = this.toBigDecimal()
                .divide(divisor?.let { BigDecimal(it) }, scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

fun String?.divideBigDecimal(
    divisor: String?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // Unlike the add and subtract helpers, the receiver is not checked with isNumber; any text
        // BigDecimal rejects lands in the catch and returns "0.00".
        val bigDecimal = BigDecimal(this)
                .divide(divisor?.let { BigDecimal(it) }, scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

fun String?.divideBigDecimal(
    divisor: Double?,
    scale: Int = 10,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    var text = "0.00"
    if (this == null) {
        return text
    }
    try {
        // Example: "9" divided by 0.3 is 30.0000000000, printed "30". A null or NaN divisor gives
        // "0.00".
        val bigDecimal = BigDecimal(this)
                .divide(divisor?.toBigDecimal(), scale, roundingMode)
        val text1 = if (isNoZero) bigDecimal?.stripTrailingZeros()?.toPlainString() else bigDecimal?.toPlainString()
        if (text1 != null) {
            text = text1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

/**
 * Double减去BigDecimal
 * @receiver Double
 * @param subtrahend BigDecimal
 * @param scale Int
 * @param roundingMode RoundingMode
 * @param isNoZero Boolean
 * @return String
 */
fun Double.subtractBigDecimal(
    subtrahend: BigDecimal,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    // There is no try block, so a NaN or infinite receiver, or RoundingMode.UNNECESSARY needing to
    // round, throws to the caller. Example: 0.3 minus BigDecimal("0.1") gives "0.2".
    val bigDecimal = BigDecimal(this.toString())
    var subtractResult = bigDecimal.subtract(subtrahend)
    if (scale != -1) {
        subtractResult = subtractResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) subtractResult.stripTrailingZeros().toPlainString() else subtractResult.toPlainString()
}

fun Double.subtractBigDecimal(
    subtrahend: Int,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    val bigDecimal = BigDecimal(this.toString())
    // Example: 2.5 minus 3 gives "-0.5". At scale 0 with DOWN it truncates to 0 and prints "0".
    var subtractResult = bigDecimal.subtract(subtrahend.toBigDecimal())
    if (scale != -1) {
        subtractResult = subtractResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) subtractResult.stripTrailingZeros().toPlainString() else subtractResult.toPlainString()
}

fun Double.subtractBigDecimal(
    subtrahend: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    val bigDecimal = BigDecimal(this.toString())
    // Both operands go through their decimal strings, so 0.3 minus 0.1 gives "0.2", whereas Double
    // subtraction gives 0.19999999999999998.
    var subtractResult = bigDecimal.subtract(BigDecimal(subtrahend.toString()))
    if (scale != -1) {
        subtractResult = subtractResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) subtractResult.stripTrailingZeros().toPlainString() else subtractResult.toPlainString()
}

fun Double.subtractBigDecimal(
    subtrahend: String,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String? {
    // A non-numeric subtrahend returns "" rather than "0.00". After this check its constructor
    // cannot fail, but a NaN or infinite receiver still throws.
    if (!subtrahend.isNumber()) {
        return ""
    }
    val bigDecimal = BigDecimal(this.toString())
    var subtractResult = bigDecimal.subtract(BigDecimal(subtrahend))
    if (scale != -1) {
        subtractResult = subtractResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) subtractResult.stripTrailingZeros().toPlainString() else subtractResult.toPlainString()
}

fun String?.subtractBigDecimal(
    subtrahend: String?,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    // The checks run in this order. First, a null receiver gives "0.00". Next, a null, empty or
    // non-numeric subtrahend returns the receiver as given, without parsing, rescaling or
    // stripping. Only then does a non-numeric receiver give "0.00". So "abc" minus null gives
    // "abc", "abc" minus "1" gives "0.00", and "5.00" minus null stays "5.00".
    if (this == null) {
        return "0.00"
    }
    var subtractResult = this
    if (subtrahend == null || subtrahend.isEmpty()) {
        return subtractResult
    }
    if (!subtrahend.isNumber()) {
        return subtractResult
    }
    if (!this.isNumber()) {
        return "0.00"
    }
    val bigDecimal = BigDecimal(this)
    var subtractResult1 = bigDecimal.subtract(BigDecimal(subtrahend))
    if (scale != -1) {
        subtractResult1 = subtractResult1.setScale(scale, roundingMode)
    }
    // Example: "5.00" minus "1.5" is 3.50, printed "3.5" with isNoZero or "3.50" without.
    subtractResult = if (isNoZero) subtractResult1.stripTrailingZeros().toPlainString() else subtractResult1.toPlainString()
    return subtractResult
}

fun String?.subtractBigDecimal(
    subtrahend: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    // A null or non-numeric receiver gives "0.00". A NaN or infinite subtrahend throws, and it is
    // not caught. Example: "1" minus 0.1 gives "0.9".
    if (this == null) {
        return "0.00"
    }
    if (!this.isNumber()) {
        return "0.00"
    }
    val bigDecimal = BigDecimal(this)
    var subtractResult1 = bigDecimal.subtract(BigDecimal(subtrahend.toString()))
    if (scale != -1) {
        subtractResult1 = subtractResult1.setScale(scale, roundingMode)
    }
    return if (isNoZero) subtractResult1.stripTrailingZeros().toPlainString() else subtractResult1.toPlainString()
}


fun Double.addBigDecimal(
    addend: BigDecimal,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String {
    // Uses the same conversion as subtraction, with no try block: 0.1 plus BigDecimal("0.2") gives
    // "0.3".
    val bigDecimal = BigDecimal(this.toString())
    var addResult = bigDecimal.add(addend)
    if (scale != -1) {
        addResult = addResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) addResult.stripTrailingZeros().toPlainString() else addResult.toPlainString()
}

fun Double.addBigDecimal(
    addend: Int,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String {
    val bigDecimal = BigDecimal(this.toString())
    // The result keeps the Double's scale when not stripped: 2.0 plus 1 gives "3.0" with isNoZero
    // false and "3" with it.
    var addResult = bigDecimal.add(addend.toBigDecimal())
    if (scale != -1) {
        addResult = addResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) addResult.stripTrailingZeros().toPlainString() else addResult.toPlainString()
}

fun Double.addBigDecimal(
    addend: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String {
    val bigDecimal = BigDecimal(this.toString())
    // 0.1 plus 0.2 gives "0.3" here, whereas Double addition gives 0.30000000000000004.
    val bigDecimal1 = BigDecimal(addend.toString())
    var addResult = bigDecimal.add(bigDecimal1)
    if (scale != -1) {
        addResult = addResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) addResult.stripTrailingZeros().toPlainString() else addResult.toPlainString()
}

fun Double.addBigDecimal(
    addend: String,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
): String? {
    // A non-numeric addend returns "", as in the String overload of subtractBigDecimal.
    if (!addend.isNumber()) {
        return ""
    }
    val bigDecimal = BigDecimal(this.toString())
    var addResult = bigDecimal.add(BigDecimal(addend))
    if (scale != -1) {
        addResult = addResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) addResult.stripTrailingZeros().toPlainString() else addResult.toPlainString()
}

fun String?.addBigDecimal(
    addend: String?,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    if (this == null) {
        return "0.00"
    }
    var addResult = this
    try {
        // This follows the same order of checks as String subtraction: a null, empty or
        // non-numeric addend returns the receiver untouched, even when the receiver is not a
        // number.
        if (addend == null || addend.isEmpty()) {
            return addResult
        }
        if (!addend.isNumber()) {
            return addResult
        }
        if (!this.isNumber()) {
            return "0.00"
        }
        val bigDecimal = BigDecimal(this)
        var addResult1 = bigDecimal.add(BigDecimal(addend))
        if (scale != -1) {
            addResult1 = addResult1.setScale(scale, roundingMode)
        }
        // Example: "1.25" plus "0.75" is 2.00, printed "2", or "2.00" without stripping.
        addResult = if (isNoZero) addResult1.stripTrailingZeros().toPlainString() else addResult1.toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
        // An exception here, such as setScale with RoundingMode.UNNECESSARY when digits must be
        // dropped, gives "0.00" instead of the receiver.
        return "0.00"
    }
    return addResult
}

fun String?.addBigDecimal(
    addend: Double,
    scale: Int = -1,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    isNoZero: Boolean = true
) : String {
    if (this == null) {
        return "0.00"
    }
    // A null or non-numeric receiver gives "0.00". A NaN or infinite addend throws, and it is not
    // caught. Example: "1" plus 0.5 gives "1.5".
    if (!this.isNumber()) {
        return "0.00"
    }
    val bigDecimal = BigDecimal(this)
    var addResult = bigDecimal.add(BigDecimal(addend.toString()))
    if (scale != -1) {
        addResult = addResult.setScale(scale, roundingMode)
    }
    return if (isNoZero) addResult.stripTrailingZeros().toPlainString() else addResult.toPlainString()
}
