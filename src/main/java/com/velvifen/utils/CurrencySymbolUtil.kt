/*
 * Maps currency codes to display symbols from a fixed in-memory table. An empty or unknown code
 * falls back to the USD symbol. Lookups uppercase the code before checking the table. The
 * no-argument getSymbol uses whatever getUserAssetUnit() returns as its code.
 */
package com.velvifen.utils

import android.content.Context
import android.text.TextUtils
import java.util.Locale

object CurrencySymbolUtil {
    
    private const val DEFAULT_CURRENCY = "USD"
    
    // 全球货币符号映射表
    private val currencySymbolMap = hashMapOf<String, String>().apply {
        // 美洲
        put("USD", "$")
        put("CAD",  "C$")
        put("MXN", "MX$")
        put("BRL", "R$")

        // 欧洲
        put("EUR", "€")
        put("GBP", "£")
        put("CHF", "CHF")
        put("RUB", "₽")
        put("TRY", "₺")

        // 亚洲
        put("CNY", "¥")
        // CNY and JPY share "¥", so a symbol cannot be traced back to a single code.
        put("JPY", "¥")
        put("KRW", "₩")
        put("INR", "₹")
        put("IDR", "Rp")

        // 亚太
        put("THB", "฿")
        put("VND", "₫")
        put("MYR", "RM")
        put("SGD", "S$")
        put("HKD", "HK$")
        put("TWD", "NT$")
        put("PHP", "₱")

        // 大洋洲
        put("AUD", "A$")
        put("NZD", "NZ$")

        // 非洲
        put("ZAR", "R")
        put("EGP", "E£")
    }
    
    /**
     * 获取默认货币符号（美元）
     */
    fun getDefaultSymbol(): String? {
        // Always "$", since USD is in the table, despite the nullable return type.
        return currencySymbolMap[DEFAULT_CURRENCY]
    }
    
    /**
     * 根据货币代码获取货币符号
     * @param currencyCode 货币代码，如 "USD", "CNY", "JPY" 等
     * @return 货币符号，如未找到则返回默认货币符号(美元)
     */
    fun getSymbol(currencyCode: String = getUserAssetUnit()): String? {
        return getSymbol(currencyCode, null)
    }

    /**
     * 根据货币代码获取货币符号
     * @param currencyCode 货币代码，如 "USD", "CNY", "JPY" 等
     * @return 货币符号，如未找到则返回默认货币符号(美元)
     */
    fun getSymbol(currencyCode: String, context: Context?): String? {
        if (TextUtils.isEmpty(currencyCode)) {
            return getDefaultSymbol()
        }

        // Lets lowercase codes match, e.g. "cny" becomes "CNY" and yields "¥".
        val upperCode = currencyCode.uppercase(Locale.getDefault())
        return if (currencySymbolMap.containsKey(upperCode)) {
            currencySymbolMap[upperCode]
        } else {
            // Unknown codes such as "XYZ" yield "$" rather than null, so callers cannot tell a
            // miss from USD.
            getDefaultSymbol()
        }
    }
    
    /**
     * 检查货币代码是否支持
     * @param currencyCode 货币代码
     * @return 是否支持该货币代码
     */
    fun isSupportedCurrency(currencyCode: String): Boolean {
        // Unlike getSymbol, an empty code is reported as unsupported instead of falling back to
        // USD.
        if (TextUtils.isEmpty(currencyCode)) {
            return false
        }

        val upperCode = currencyCode.uppercase(Locale.getDefault())
        return currencySymbolMap.containsKey(upperCode)
    }
    
    /**
     * 获取所有支持的货币代码
     * @return 支持的货币代码列表
     */
    fun getAllSupportedCurrencies(): Array<String> {
        // Order follows HashMap iteration, not the order of the put calls above.
        return currencySymbolMap.keys.toTypedArray()
    }
}
