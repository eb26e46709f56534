/*
 * Works out the app language as a code from 1 to 9 and maps it to URL tags, HTTP names, locales
 * and string resources. The code is read lazily: first a cached field, then
 * SharedPreferenceInstance, then the device locale. changeLanguage clears that cache and the
 * cached HTTP name so the next reads reload. All callers share one instance created under a
 * synchronized lazy.
 */
package com.velvifen.utils

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.velvifen.R
import com.velvifen.data.LocalData
import java.util.Locale

class LanguageUtil {
    private var httpLanguageName: String? = null

    /**
     * 0 means not yet resolved, and getLanguageCode refills it on the next call.
     */
    private var languageCode = 0

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageUtil()
        }

        @JvmStatic fun getInstance() = lazyInstance.value

        @get:JvmName("instanceValue")
        val instance: LanguageUtil get() = getInstance()
    }

    /**
     * Call after storing a new language so that getLanguageCode and getHttpLanguageName resolve it
     * again instead of returning stale cached values.
     */
    fun changeLanguage() {
        httpLanguageName = null
        languageCode = 0
    }

    /**
     * 获取语言环境
     *      1-简体中文 2-英语 3-日本语 4-韩文 5-德语 6-法语 7-意大利语 8-西班牙语 9-繁體中文
     */
    fun getLanguageCode(): Int {
        if (languageCode == 0) {
            // A stored 0 falls through to the device locale. The result is cached, so later locale
            // changes are ignored until changeLanguage.
            languageCode = SharedPreferenceInstance.getInstance().getLanguageCode()
            if (languageCode == 0) {
                languageCode = getLocalCode(Locale.getDefault())
            }
        }
        return languageCode
    }

    /**
     * 远程语言
     */
    fun remoteChangeLanguageCode(lang:String){
        // The server tag is converted with the exact-match table below, so "ko_KR" stores 4 and
        // any unknown tag stores 2.
        LocalData.setRemoteLang(getLanguageCode(lang))
    }

    /**
     * Only exact tags match: "zh_TW" or plain "en" both fall to 2.
     */
    fun getLanguageCode(lang: String): Int {
        return when(lang){
            "zh_CN"->1
            "en_US"->2
            "ja_JP"->3
            "ko_KR"->4
            "de_DE"->5
            "fr_FR"->6
            "it_IT"->7
            "es_ES"->8
            "zh_HK"->9
            else->2
        }
    }

    /**
     * 是否中文语言环境
     */
    fun languageIsChinese() = getLanguageCode() == 1 || getLanguageCode() == 9
    fun languageIsCN() = getLanguageCode() == 1
    fun languageIsHK() = getLanguageCode() == 9
    fun languageIsKR() = getLanguageCode() == 4
    fun languageIsEn() = getLanguageCode() == 2
    fun languageIsJa() = getLanguageCode() == 3

    /**
     * 三方H5网页地址语言
     */
    fun getWebUrlLanguage(): String {
        // Builds a query parameter, so code 9 yields "lang=zh-tw" and code 8 yields "lang=sp".
        val language = when (getLanguageCode()) {
            1 -> "zh"//简体中文
            9 -> "zh-tw"//繁體中文
            2 -> "en"//英文
            3 -> "ja"//日文
            4 -> "ko"//韩文
            5 -> "de"//德语
            6 -> "fr"//法语
            7 -> "it"//意大利语
            8 -> "sp"//西班牙语
            else -> "en"//英文
        }
        return "lang=$language"
    }

    /**
     * 三方H5网页地址语言
     */
    fun getWebUrlLanguageV2(): String {
        // Returns a path segment with a trailing slash. English gives "" so its URL has no
        // language prefix, while code 3 gives "ja/".
        val language = when (getLanguageCode()) {
            1 -> "zh-cn/"//简体中文
            9 -> "zh-hk/"//繁體中文
            2 -> ""//英文
            3 -> "ja/"//日文
            4 -> "ko/"//韩文
            5 -> "de/"//德语
            6 -> "fr/"//法语
            7 -> "it/"//意大利语
            8 -> "sp/"//西班牙语
            else -> ""//英文
        }
        return language
    }

    @get:JvmName("webLanguageValue")
    val webLanguage: String get() = getWebLanguage()

    /**
     * Same segments as getWebUrlLanguageV2, except that English and unknown codes give "en/".
     */
    fun getWebLanguage(): String {
        return when (getLanguageCode()) {
            1 -> "zh-cn/"//简体中文
            9 -> "zh-hk/"//繁體中文
            2 -> "en/"//英文
            3 -> "ja/"//日文
            4 -> "ko/"//韩文
            5 -> "de/"//德语
            6 -> "fr/"//法语
            7 -> "it/"//意大利语
            8 -> "sp/"//西班牙语
            else -> "en/"//英文
        }
    }

    /**
     * 语言环境
     */
    fun getLanguage(): String {
        // Traditional Chinese is "hk" in this table.
        return when (getLanguageCode()) {
            1 -> "zh"//简体中文
            9 -> "hk"//繁體中文
            2 -> "en"//英文
            3 -> "ja"//日文
            4 -> "ko"//韩文
            5 -> "de"//德语
            6 -> "fr"//法语
            7 -> "it"//意大利语
            8 -> "sp"//西班牙语
            else -> "en"//英文
        }
    }

    /**
     * kyc语言环境
     */
    @get:JvmName("kycLanguageValue")
    val kycLanguage: String get() = getKycLanguage()

    fun getKycLanguage(): String {
        return when (getLanguageCode()) {
            1 -> "zh"//简体中文
            9 -> "zh-tw"//繁體中文
            2 -> "en"//英文
            3 -> "ja"//日文
            4 -> "ko"//韩文
            5 -> "de"//德语
            6 -> "fr"//法语
            7 -> "it"//意大利语
            8 -> "sp"//西班牙语
            else -> "en"//英文
        }
    }

    /**
     *
     * 获取语言简化码
     *  1-中文
     *  2-英文
     *  3-日文
     *  4-韩文
     */
    fun getHttpLanguageName(): String {
        // isEmpty covers both null after changeLanguage and an empty string.
        if (TextUtils.isEmpty(httpLanguageName)) {
            initHttpLanguageName(getLanguageCode())
        }
        // initHttpLanguageName always assigns a non-null tag, so the assertion holds right after
        // the call above.
        return httpLanguageName!!
    }

    /**
     * Writes the cache directly from the given code, and any code outside 1–9, including 0,
     * becomes "en_US".
     */
    fun initHttpLanguageName(code: Int) {
        httpLanguageName = when (code) {
            1 -> "zh_CN"//简体中文
            9 -> "zh_HK"//繁體中文
            2 -> "en_US"//英文
            3 -> "ja_JP"//日文
            4 -> "ko_KR"//韩文
            5 -> "de_DE"//德语
            6 -> "fr_FR"//法语
            7 -> "it_IT"//意大利语
            8 -> "es_ES"//西班牙语
            else -> "en_US"//英文
        }
    }

    /**
     * Computes the same tag that getHttpLanguageName would cache but does not store it.
     */
    fun initHttpLanguageName(): String = run {
        when (getLanguageCode()) {
            1 -> "zh_CN"//简体中文
            9 -> "zh_HK"//繁體中文
            2 -> "en_US"//英文
            3 -> "ja_JP"//日文
            4 -> "ko_KR"//韩文
            5 -> "de_DE"//德语
            6 -> "fr_FR"//法语
            7 -> "it_IT"//意大利语
            8 -> "es_ES"//西班牙语
            else -> "en_US"//英文
        }
    }

    /**
     * Locale.CHINESE and ENGLISH carry only a language, while JAPAN, KOREA and TRADITIONAL_CHINESE
     * also carry a country.
     */
    private fun getAppLanguageLocal(): Locale {
        return when (getLanguageCode()) {
            1 -> Locale.CHINESE
            2 -> Locale.ENGLISH
            3 -> Locale.JAPAN
            4 -> Locale.KOREA
            5 -> Locale.GERMAN
            6 -> Locale.FRENCH
            7 -> Locale.ITALIAN
            8 -> Locale("es", "ES")
            9 -> Locale.TRADITIONAL_CHINESE
            else -> Locale.ENGLISH
        }
    }

    /**
     * fontScale is pinned to 1 so the system font size setting does not scale text. Callers must
     * use the returned context, because the locale applies only there.
     */
    fun updateLocaleConfiguration(context: Context): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.fontScale = 1f
        configuration.setLocale(getAppLanguageLocal())
        return context.createConfigurationContext(configuration)
    }

    /**
     * 是获取本地系统语言对应的语言编码
     */
    private fun getLocalCode(locale: Locale): Int {
        // Only the language part is compared and the country is ignored. Locale.CHINA and
        // TRADITIONAL_CHINESE both have "zh", so the first branch wins: a zh_TW device gets 1, and
        // branch 9 is never reached. Unlisted languages such as "pt" give 2.
        val language = locale.language
        return when {
            language == Locale.CHINA.language -> {
                1
            }

            language == Locale.ENGLISH.language -> {
                2
            }
            language == Locale.KOREA.language -> {
                4
            }
            language == Locale.JAPAN.language -> {
                3
            }
            language == Locale.GERMAN.language -> {
                5
            }
            language == Locale.FRENCH.language -> {
                6
            }
            language == Locale.ITALIAN.language -> {
                7
            }
            language == Locale("es", "ES").language -> {
                8
            }
            language == Locale.TRADITIONAL_CHINESE.language -> {
                9
            }

            else -> 2
        }
    }

    /**
     * 获取语言编码对应的语言名称字符串资源 id
     */
    fun getLanguageCodeStrId() = when (getLanguageCode()) {
        1 -> R.string.China
        2 -> R.string.English
        3 -> R.string.Japanese
        4 -> R.string.Korean
        5 -> R.string.German
        6 -> R.string.French
        7 -> R.string.Italian
        8 -> R.string.Spanish
        9 -> R.string.TraditionalChinese
        else -> R.string.English
    }

    /**
     * The default is "en_US", and a null or unknown tag falls to the English resource.
     */
    fun getLanguageCodeStrLang(lang: String? = "en_US") = when (lang) {
        "zh_CN" -> R.string.China
        "zh_HK" -> R.string.TraditionalChinese
        "en_US" -> R.string.English
        "ja_JP" -> R.string.Japanese
        "de_DE" -> R.string.German
        "fr_FR" -> R.string.French
        "it_IT" -> R.string.Italian
        "es_ES" -> R.string.Spanish
        "ko_KR" -> R.string.Korean
        else -> R.string.English
    }
}
