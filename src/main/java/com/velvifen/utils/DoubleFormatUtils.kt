package com.velvifen.utils

/**
 * Double解析工具类，提供安全的Double解析扩展函数
 */
object DoubleFormatUtils {
  

    /**
     * 安全地将字符串解析为Double类型
     * 
     * @param value 待解析的字符串（可为null或无效数字）
     * @param defaultValue 解析失败时的默认值（默认为0.0）
     * @return 解析成功返回对应数字，失败返回默认值
     */
    fun parseDoubleSafely(value: String?, defaultValue: Double = 0.0): Double {
        // Null or unparsable text yields defaultValue. "NaN" and "Infinity" parse as values.
        return  value?.toDoubleOrNull()?: defaultValue
    }
}
