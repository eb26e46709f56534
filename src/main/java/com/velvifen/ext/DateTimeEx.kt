/*
 * Converts between epoch milliseconds, Date objects and formatted date-time strings, shifts
 * wall-clock strings between the device's default time zone and UTC, and measures day and second
 * gaps against the current clock. Each function builds its own SimpleDateFormat per call, so no
 * formatter is shared between calls or threads. The two string converters that wrap their work in
 * try/catch return their input unchanged on failure. The other parsing functions let parse or
 * number-format exceptions reach the caller.
 */
package com.velvifen.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// 时间戳转换成字符创
fun Long?.toDateTime(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
): String {
    // A null timestamp yields an empty string rather than the epoch date.
    if (this == null) return ""
    val dateFormat = SimpleDateFormat(pattern)
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(Date(this))
}

fun Date?.toDateTime(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
): String {
    if (this == null) return ""
    val dateFormat = SimpleDateFormat(pattern)
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun String?.toDateTime(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
): String {
    if (this == null) return ""
    val dateFormat = SimpleDateFormat(pattern)
    dateFormat.timeZone = TimeZone.getDefault()
    // The string must hold decimal epoch milliseconds; toLong throws NumberFormatException
    // otherwise, and nothing here catches it.
    return dateFormat.format(Date(this.toLong()))
}


// 本地时间字符串转 utc时间，失败时返回原字符串
fun String.dealLocalToUtcTime(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
): String {
    var result: String = this
    try {
        val simpleDateFormat = SimpleDateFormat(pattern)
        // Parsing runs while the formatter still has the default zone, and the zone is switched to
        // UTC only afterwards, so the same instant is re-rendered in UTC: with a default zone of
        // UTC+8, 10:00:00 local formats as 02:00:00.
        val date: Date = simpleDateFormat.parse(this)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        result = simpleDateFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

// 本地时间转 utc时间
fun Date.dealLocalToUtcTime(

): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    format.timeZone = TimeZone.getTimeZone("UTC");
    return format.format(this)
}

fun String.toTimeStamp(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
): Long {
    // Parses in the default zone and returns epoch milliseconds; a string that does not match the
    // pattern throws ParseException, with no fallback.
    return SimpleDateFormat(pattern).parse(this).time
}


fun String.toDefaultTimeZone(
    currentPattern: String = "yyyy-MM-dd HH:mm:ss",
    resultPattern: String = "yyyy-MM-dd HH:mm:ss",
): String {
    var result: String = this
    try {
        val simpleDateFormat = SimpleDateFormat(currentPattern).apply {
            // The input is read as UTC and then formatted by a second formatter in the default
            // zone, the inverse of the String dealLocalToUtcTime.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = simpleDateFormat.parse(this)
        result = SimpleDateFormat(resultPattern).apply {
            timeZone = TimeZone.getDefault()
        }.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}


/**
 * 向前推天数
 */
fun getTimeStampAtSomeDaysAgo(agoDay: Int): Long {
    val calendar = Calendar.getInstance()
    val currentTimeMillis = System.currentTimeMillis()
    calendar.timeInMillis = currentTimeMillis
    // Calendar is lenient by default, so a day value below 1 rolls back into earlier months: day 3
    // minus 5 becomes the date five days earlier in the previous month, with the time of day kept.
    calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - agoDay
    return calendar.time.time
}

/**
 * 计算 currentMillis 距离 otherMillis 几天
 */
fun calculateDaysDifference(currentMillis: Long, otherMillis: Long): Int {
    val differenceInMillis = currentMillis - otherMillis
    // Zero is returned when otherMillis is equal to or later than currentMillis.
    if (differenceInMillis <= 0) {
        return 0
    }
    val millisecondsInADay = 24 * 60 * 60 * 1000
    // Division truncates, so only whole 24-hour spans count: 47 hours gives 1, and every day is a
    // fixed 86,400,000 ms.
    return (differenceInMillis / millisecondsInADay).toInt().coerceAtLeast(0)
}

/**
 *  获取现在距离otherMillis天数
 */
fun calculateDaysDifferenceByCurrentTime(otherMillis: Long): Int {
    val currentTime = System.currentTimeMillis()
    val differenceInMillis = currentTime - otherMillis
    if (differenceInMillis <= 0) {
        return 0
    }
    val millisecondsInADay = 24 * 60 * 60 * 1000
    return (differenceInMillis / millisecondsInADay).toInt().coerceAtLeast(0)
}

fun getFutureTime(timeString: String, hoursToAdd: Int): String {
    // 将当前时间字符串转换为 Date 对象
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val currentDate = dateFormat.parse(timeString) ?: return ""

    // 使用 Calendar 来操作日期和时间
    val calendar = Calendar.getInstance()
    // Calendar.add carries overflow into the date, so 23:00:00 plus 2 hours lands at 01:00:00 on
    // the next day, and a negative count moves back.
    calendar.time = currentDate

    // 将小时加到日历中
    calendar.add(Calendar.HOUR_OF_DAY, hoursToAdd)

    // 获取相加后的时间并格式化为字符串
    return dateFormat.format(calendar.time)
}


fun isTodayDate(timeString: String): Boolean {
    // 定义时间格式
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // 将字符串转换为 Date 对象
    val date = dateFormat.parse(timeString) ?: return false

    // 获取今天的 Date 对象，时间设置为00:00:00
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val startOfToday = calendar.time

    // 获取今天的结束时间 23:59:59
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)
    val endOfToday = calendar.time

    // 检查 date 是否在今天的范围内
    return !date.before(startOfToday) && date.before(endOfToday)
}

fun getTimeDifferenceInSeconds(timeString: String): Long? {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // The string is read as UTC; the result is positive for a future time, negative for a past
    // one, and truncated toward zero to whole seconds.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    // 将字符串时间解析为 Date 对象
    val utcDate = dateFormat.parse(timeString) ?: return null

    // 获取当前UTC时间
    val nowUtcDate = Date()

    // 计算秒差
    val timeDifferenceInSeconds = (utcDate.time - nowUtcDate.time) / 1000

    return timeDifferenceInSeconds
}

fun convertSecondsToDHMFormat(totalSeconds: Long): String {
    // 计算天、小时、分钟和秒
    val days = totalSeconds / (24 * 3600)
    // Each unit is the remainder left by the larger one: 90061 seconds gives 1 day, 1 hour, 1
    // minute and 1 second, formatted as 01:01:01:01.
    val remainingSeconds = totalSeconds % (24 * 3600)

    val hours = remainingSeconds / 3600
    val remainingSeconds2 = totalSeconds % 3600

    val minutes = remainingSeconds2 / 60

    // 剩余的秒数
    val seconds = totalSeconds % 60
    // 格式化为字符串
    return String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds)
}
