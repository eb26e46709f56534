/*
 * Persists K-line chart settings in one private SharedPreferences file. It stores seven indicator
 * parameter sets, the list of enabled indicators, the list of enabled price lines and two zoom
 * integers, each under its own key, with objects and lists kept as JSON. Saving null removes a
 * key, and each getter rebuilds defaults when nothing usable is stored. applyConfigsToKLineView
 * and saveConfigsFromKLineView move all seven parameter sets between storage and a KLineView in
 * one call. Default colors are picked from getDefaultColorList by index, so the order of that list
 * is part of the defaults.
 */
package com.velvifen.widget.kline

import android.graphics.Color
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.velvifen.ext.getAppCtx
import com.velvifen.utils.GsonUtils
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Fixed palette of 50 colors. The default factories below pick entries by index, so inserting or
 * reordering entries changes every default that uses a later index.
 */
fun getDefaultColorList(): List<Int> {
    return listOf(
        Color.WHITE,
        Color.parseColor("#FF0000"),
        Color.parseColor("#FF6600"),
        Color.parseColor("#FFCC00"),
        Color.parseColor("#00FF00"),
        Color.parseColor("#00FFFF"),
        Color.parseColor("#0066FF"),
        Color.parseColor("#6600FF"),
        Color.parseColor("#FF00FF"),
        Color.parseColor("#FF0099"),
        Color.parseColor("#CCCCCC"),
        Color.parseColor("#FFCCCC"),
        Color.parseColor("#FFE5CC"),
        Color.parseColor("#FFFFCC"),
        Color.parseColor("#CCFFCC"),
        Color.parseColor("#CCFFFF"),
        Color.parseColor("#CCE5FF"),
        Color.parseColor("#E5CCFF"),
        Color.parseColor("#FFCCFF"),
        Color.parseColor("#FFCCE5"),
        Color.parseColor("#999999"),
        Color.parseColor("#FF9999"),
        Color.parseColor("#FFCC99"),
        Color.parseColor("#FFFF99"),
        Color.parseColor("#99FF99"),
        Color.parseColor("#99FFFF"),
        Color.parseColor("#99CCFF"),
        Color.parseColor("#CC99FF"),
        Color.parseColor("#FF99FF"),
        Color.parseColor("#FF99CC"),
        Color.parseColor("#666666"),
        Color.parseColor("#CC0000"),
        Color.parseColor("#FF3300"),
        Color.parseColor("#FF9900"),
        Color.parseColor("#00CC00"),
        Color.parseColor("#00CCCC"),
        Color.parseColor("#0033FF"),
        Color.parseColor("#6600CC"),
        Color.parseColor("#CC00CC"),
        Color.parseColor("#FF0066"),
        Color.BLACK,
        Color.parseColor("#990000"),
        Color.parseColor("#CC6600"),
        Color.parseColor("#CC9900"),
        Color.parseColor("#006600"),
        Color.parseColor("#006666"),
        Color.parseColor("#000099"),
        Color.parseColor("#330099"),
        Color.parseColor("#990099"),
        Color.parseColor("#990033")
    )
}

/**
 * 指标基础配置参数
 */
object KLineConfigManager {

    private const val SP_NAME = "kline_config"
    private const val KEY_MA_CONFIGS = "ma_configs"
    private const val KEY_EMA_CONFIGS = "ema_configs"
    private const val KEY_VOL_CONFIGS = "vol_configs"
    private const val KEY_BOLL_CONFIG = "boll_config"
    private const val KEY_MACD_CONFIG = "macd_config"
    private const val KEY_KDJ_CONFIG = "kdj_config"
    private const val KEY_RSI_CONFIG = "rsi_config"
    private const val KEY_PRICE_LINE_CONFIG = "price_line_config"
    private const val KEY_INDICATOR_CONFIG = "indicator_config"
    private const val KEY_PORT_ZOOM_VALUE = "port_zoom_value"
    private const val KEY_LAND_ZOOM_VALUE = "land_zoom_value"
    private const val DEFAULT_STROKE_WIDTH = 1f
    private const val DEFAULT_RSI_STROKE_WIDTH = 1f
    private const val DEFAULT_MA5_COLOR = -42307
    private const val DEFAULT_MA10_COLOR = -14703873
    private const val DEFAULT_MA30_COLOR = -604851


    /**
     * Resolved on first use, so getAppCtx() must return a usable context before any save or get
     * runs.
     */
    private val preferences: SharedPreferences by lazy {
        getAppCtx().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Built once when the object initialises. Every index the default factories use, up to 42,
     * falls within its 50 entries.
     */
    private val colorList: List<Int> = getDefaultColorList()

    // 默认 MA 配置
    private fun createDefaultMaConfigs(): Array<MaConfig> {
        // Six MA defaults with periods 5, 10, 30, 60, 90 and 120. Only the first three have both
        // flags true; the rest have both false. Each entry repeats its period and its color twice.
        return arrayOf(
            MaConfig(
                5, 5,
                colorList[3],
                colorList[3],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // MA5 - 开关true，十字线true
            MaConfig(
                10, 10,
                colorList[9],
                colorList[9],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // MA10 - 开关true，十字线true
            MaConfig(
                30, 30,
                colorList[5],
                colorList[5],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // MA30 - 开关true，十字线true
            MaConfig(
                60, 60,
                colorList[2],
                colorList[2],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ), // MA60 - 开关false，十字线false
            MaConfig(
                90, 90,
                colorList[27],
                colorList[27],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ), // MA90 - 开关false，十字线false
            MaConfig(
                120, 120,
                colorList[34],
                colorList[34],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            )
        )
    }

    // 默认 VOL 配置
    private fun createDefaultVolConfigs(): Array<VolConfig> {
        // Three VOL defaults with periods 5, 10 and 30. Period 30 starts with both flags false.
        return arrayOf(
            VolConfig(
                5, 5,
                colorList[5],
                colorList[5],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // VOL5 - 开关true，十字线true
            VolConfig(
                10, 10,
                colorList[33],
                colorList[33],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // VOL10 - 开关true，十字线true
            VolConfig(
                30, 30,
                colorList[27],
                colorList[27],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ) // VOL30 - 开关false，十字线false
        )
    }

    // 默认 EMA 配置
    private fun createDefaultEmaConfigs(): Array<MaConfig> {
        // Seven EMA defaults with periods 5, 10, 20, 30, 60, 90 and 125. Only the first three
        // start with both flags true.
        return arrayOf(
            MaConfig(
                5, 5,
                colorList[42],
                colorList[42],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // EMA5 - 开关true，十字线true
            MaConfig(
                10, 10,
                colorList[34],
                colorList[34],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // EMA10 - 开关true，十字线true
            MaConfig(
                20, 20,
                colorList[5],
                colorList[5],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                true,
                true
            ), // EMA20 - 开关true，十字线true
            MaConfig(
                30, 30,
                colorList[8],
                colorList[8],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ), // EMA30 - 开关false，十字线false
            MaConfig(
                60, 60,
                colorList[1],
                colorList[1],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ), // EMA60 - 开关false，十字线false
            MaConfig(
                90, 90,
                colorList[6],
                colorList[6],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ), // EMA90 - 开关false，十字线false
            MaConfig(
                125, 125,
                colorList[7],
                colorList[7],
                DEFAULT_STROKE_WIDTH,
                DEFAULT_STROKE_WIDTH,
                false,
                false
            ) // EMA125 - 开关false，十字线false
        )
    }

    // 默认 BOLL 配置
    private fun createDefaultBollConfig(): BollConfig {
        // The single BOLL default uses 26 and 2.0, each given twice, plus three colors each given
        // twice and six equal stroke widths.
        return BollConfig(
            26,
            26,
            2.0,
            2.0,
            colorList[6],
            colorList[6],
            colorList[39],
            colorList[39],
            colorList[33],
            colorList[33],
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH
        )
    }

    // 默认 MACD 配置
    private fun createDefaultMacdConfig(): MacdConfig {
        // The MACD default uses 12, 26 and 9, each given twice, with all four flags on.
        return MacdConfig(
            12,
            12,
            26,
            26,
            9,
            9,
            colorList[3],
            colorList[3],
            colorList[6],
            colorList[6],
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            true,
            true,
            true,
            true
        )
    }

    // 默认 KDJ 配置
    private fun createDefaultKdjConfig(): KdjConfig {
        // The KDJ default uses 9, 3 and 3, each given twice, with all six flags on.
        return KdjConfig(
            9,
            9,
            3,
            3,
            3,
            3,
            colorList[6],
            colorList[6],
            colorList[9],
            colorList[9],
            colorList[3],
            colorList[3],
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            DEFAULT_STROKE_WIDTH,
            true,
            true,
            true,
            true,
            true,
            true
        )
    }

    // 默认 RSI 配置
    private fun createDefaultRsiConfig(): RsiConfig {
        // The RSI default uses periods 6, 12 and 24, each given twice. Its widths come from
        // DEFAULT_RSI_STROKE_WIDTH rather than DEFAULT_STROKE_WIDTH.
        return RsiConfig(
            6,
            6,
            12,
            12,
            24,
            24,
            colorList[6],
            colorList[6],
            colorList[9],
            colorList[9],
            colorList[3],
            colorList[3],
            DEFAULT_RSI_STROKE_WIDTH,
            DEFAULT_RSI_STROKE_WIDTH,
            DEFAULT_RSI_STROKE_WIDTH,
            DEFAULT_RSI_STROKE_WIDTH,
            DEFAULT_RSI_STROKE_WIDTH,
            DEFAULT_RSI_STROKE_WIDTH,
            true,
            true,
            true,
            true,
            true,
            true
        )
    }

    /**
     * 保存 MA 配置（6个）
     */
    fun saveMaConfigs(configs: Array<out MaConfig>?) {
        // Null removes the key, so the next getMaConfigs returns the defaults. Otherwise null
        // entries are dropped before serialising, so the stored list can be shorter than the array
        // passed in.
        if (configs == null) {
            preferences.edit {
                remove(KEY_MA_CONFIGS)
            }
            return
        }
        val filteredConfigs = configs.filterNotNull()
        val json = gson.toJson(filteredConfigs)
        preferences.edit {
            putString(KEY_MA_CONFIGS, json)
        }
    }

    /**
     * 获取 MA 配置（6个）
     */
    fun getMaConfigs(): Array<MaConfig> {
        val json = preferences.getString(KEY_MA_CONFIGS, null)
        // An absent key and an empty string both yield the defaults.
        if (json.isNullOrEmpty()) {
            return createDefaultMaConfigs()
        }
        return try {
            val type = object : TypeToken<List<MaConfig>>() {}.type
            val configs: List<MaConfig> = gson.fromJson(json, type)
            // An empty stored JSON array also falls back to the defaults. Saving an array with no
            // non-null entries therefore still reads back as six MA lines.
            if (configs.isNotEmpty()) configs.toTypedArray() else createDefaultMaConfigs()
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here. The stack trace is printed and the defaults
            // are returned.
            e.printStackTrace()
            createDefaultMaConfigs()
        }
    }

    /**
     * 保存 VOL 配置（3个）
     */
    fun saveVolConfigs(configs: Array<out VolConfig>?) {
        // Follows the same null and filtering rules as saveMaConfigs, under the VOL key.
        if (configs == null) {
            preferences.edit {
                remove(KEY_VOL_CONFIGS)
            }
            return
        }

        val filteredConfigs = configs.filterNotNull()
        val json = gson.toJson(filteredConfigs)
        preferences.edit { putString(KEY_VOL_CONFIGS, json) }
    }

    /**
     * 获取 VOL 配置（3个）
     */
    fun getVolConfigs(): Array<VolConfig> {
        val json = preferences.getString(KEY_VOL_CONFIGS, null)
        if (json.isNullOrEmpty()) {
            return createDefaultVolConfigs()
        }

        return try {
            val type = object : TypeToken<List<VolConfig>>() {}.type
            val configs: List<VolConfig> = gson.fromJson(json, type)
            // An empty stored list falls back to the three VOL defaults.
            if (configs.isNotEmpty()) configs.toTypedArray() else createDefaultVolConfigs()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            createDefaultVolConfigs()
        }
    }

    /**
     * 保存 EMA 配置
     */
    fun saveEmaConfigs(configs: Array<out MaConfig>?) {
        // Follows the same null and filtering rules as saveMaConfigs, under the EMA key.
        if (configs == null) {
            preferences.edit { remove(KEY_EMA_CONFIGS) }
            return
        }

        val filteredConfigs = configs.filterNotNull()
        val json = gson.toJson(filteredConfigs)
        preferences.edit { putString(KEY_EMA_CONFIGS, json) }
    }

    /**
     * 获取 EMA 配置（7个）
     */
    fun getEmaConfigs(): Array<MaConfig> {
        val json = preferences.getString(KEY_EMA_CONFIGS, null)
        if (json.isNullOrEmpty()) {
            return createDefaultEmaConfigs()
        }

        return try {
            // EMA entries reuse MaConfig, so they parse with the same list type as MA but are read
            // from a separate key.
            val type = object : TypeToken<List<MaConfig>>() {}.type
            val configs: List<MaConfig> = gson.fromJson(json, type)
            if (configs.isNotEmpty()) configs.toTypedArray() else createDefaultEmaConfigs()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            createDefaultEmaConfigs()
        }
    }

    /**
     * 保存 BOLL 配置
     */
    fun saveBollConfig(config: BollConfig?) {
        // Single-object save: there is no filtering, and only null removes the key.
        if (config == null) {
            preferences.edit {
                remove(KEY_BOLL_CONFIG)
            }
            return
        }
        val json = gson.toJson(config)
        preferences.edit { putString(KEY_BOLL_CONFIG, json) }
    }

    /**
     * 获取 BOLL 配置
     */
    fun getBollConfig(): BollConfig {
        val json = preferences.getString(KEY_BOLL_CONFIG, null)
        if (json.isNullOrEmpty()) {
            return createDefaultBollConfig()
        }
        return try {
            // Falls back to the default when fromJson gives null as well as when parsing throws.
            gson.fromJson(json, BollConfig::class.java) ?: createDefaultBollConfig()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            createDefaultBollConfig()
        }
    }

    /**
     * 保存 MACD 配置
     */
    fun saveMacdConfig(config: MacdConfig?) {
        if (config == null) {
            preferences.edit {
                remove(KEY_MACD_CONFIG)
            }
            return
        }
        val json = gson.toJson(config)
        preferences.edit { putString(KEY_MACD_CONFIG, json) }
    }

    /**
     * 获取 MACD 配置
     */
    fun getMacdConfig(): MacdConfig {
        val json = preferences.getString(KEY_MACD_CONFIG, null)
        if (json.isNullOrEmpty()) {
            return createDefaultMacdConfig()
        }
        return try {
            // Uses the same null-or-default and parse-error handling as getBollConfig.
            gson.fromJson(json, MacdConfig::class.java) ?: createDefaultMacdConfig()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            createDefaultMacdConfig()
        }
    }

    /**
     * 保存 KDJ 配置
     */
    fun saveKdjConfig(config: KdjConfig?) {
        if (config == null) {
            preferences.edit {
                remove(KEY_KDJ_CONFIG)
            }
            return
        }
        preferences.edit { putString(KEY_KDJ_CONFIG, gson.toJson(config)) }
    }

    /**
     * 获取 KDJ 配置
     */
    fun getKdjConfig(): KdjConfig {
        val json = preferences.getString(KEY_KDJ_CONFIG, null)
        if (json.isNullOrEmpty()) {
            return createDefaultKdjConfig()
        }
        return try {
            // Uses the same null-or-default and parse-error handling as getBollConfig.
            gson.fromJson(json, KdjConfig::class.java) ?: createDefaultKdjConfig()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            createDefaultKdjConfig()
        }
    }

    /**
     * 保存 RSI 配置
     */
    fun saveRsiConfig(config: RsiConfig?) {
        if (config == null) {
            preferences.edit { remove(KEY_RSI_CONFIG) }
            return
        }
        preferences.edit { putString(KEY_RSI_CONFIG, gson.toJson(config)) }
    }

    /**
     * 获取 RSI 配置
     */
    fun getRsiConfig(): RsiConfig {
        val json = preferences.getString(KEY_RSI_CONFIG, null)
        if (json.isNullOrEmpty()) {
            return createDefaultRsiConfig()
        }
        return try {
            // Uses the same null-or-default and parse-error handling as getBollConfig.
            gson.fromJson(json, RsiConfig::class.java) ?: createDefaultRsiConfig()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            createDefaultRsiConfig()
        }
    }

    /**
     * 将配置应用到 KLineView
     */
    fun applyConfigsToKLineView(kLineView: KLineView?) {
        // A null view is ignored.
        if (kLineView == null) return

        // Each property is read fresh from preferences, so every call parses all seven stored JSON
        // values again.
        kLineView.apply {
            maConfigs = KLineConfigManager.getMaConfigs()
            emaConfigs = KLineConfigManager.getEmaConfigs()
            volConfigs = KLineConfigManager.getVolConfigs()
            bollConfig = KLineConfigManager.getBollConfig()
            macdConfig = KLineConfigManager.getMacdConfig()
            kdjConfig = KLineConfigManager.getKdjConfig()
            rsiConfig = KLineConfigManager.getRsiConfig()
        }
    }

    /**
     * 从 KLineView 保存配置
     */
    fun saveConfigsFromKLineView(kLineView: KLineView?) {
        // Each value is passed straight to its save method. If a property is null here, that key
        // is removed instead of kept.
        if (kLineView == null) return

        saveMaConfigs(kLineView.maConfigs)
        saveEmaConfigs(kLineView.emaConfigs)
        saveVolConfigs(kLineView.volConfigs)
        saveBollConfig(kLineView.bollConfig)
        saveMacdConfig(kLineView.macdConfig)
        saveKdjConfig(kLineView.kdjConfig)
        saveRsiConfig(kLineView.rsiConfig)
    }

    /**
     * Removes only the seven parameter-set keys. The indicator list, the price-line list and both
     * zoom values stay.
     */
    fun clearAllConfigs() {
        preferences.edit {
            remove(KEY_MA_CONFIGS)
                .remove(KEY_EMA_CONFIGS)
                .remove(KEY_VOL_CONFIGS)
                .remove(KEY_BOLL_CONFIG)
                .remove(KEY_MACD_CONFIG)
                .remove(KEY_KDJ_CONFIG)
                .remove(KEY_RSI_CONFIG)
        }
    }

    /**
     * Null or an unrecognised name returns without touching preferences.
     */
    fun clearConfig(configType: String?) {
        if (configType == null) return

        // lowercase() is locale-independent, so "MACD" and "macd" both map to the MACD key on any
        // device language.
        val keyToRemove = when (configType.lowercase()) {
            "ma" -> KEY_MA_CONFIGS
            "ema" -> KEY_EMA_CONFIGS
            "vol" -> KEY_VOL_CONFIGS
            "boll" -> KEY_BOLL_CONFIG
            "macd" -> KEY_MACD_CONFIG
            "kdj" -> KEY_KDJ_CONFIG
            "rsi" -> KEY_RSI_CONFIG
            else -> return
        }

        preferences.edit { remove(keyToRemove) }
    }

    // 保存 优化后K线指标配置设置
    fun saveIndicatorSettingConfigs(configs: List<IndicatorItem>?) {
        // Logs the whole list before saving, including when it is null.
        SentryLogcatAdapter.e("robin", "保存的数据----->>${configs}")
        // Null clears the key, so the next read returns the default nine-item list.
        if (configs == null) {
            preferences.edit {
                remove(KEY_INDICATOR_CONFIG)
            }
            return
        }
        // 过滤掉null值
        val filteredConfigs = configs.filterNotNull()
        // Serialised with this object's gson, while the getter parses with GsonUtils.gson.
        val json = gson.toJson(filteredConfigs)
        preferences.edit {
            putString(KEY_INDICATOR_CONFIG, json)
        }
    }

    // 获取 优化后K线指标配置设置
    fun getIndicatorSettingConfigs(): List<IndicatorItem> {
        val json = preferences.getString(KEY_INDICATOR_CONFIG, null)
        // A missing or empty value returns the default list.
        if (json.isNullOrEmpty()) return getDefaultKLineIndicatorSettingList()
        return try {
            // Any exception falls back to the default list, not just syntax errors. Unlike the
            // parameter-set getters, an empty stored list is returned as is.
            GsonUtils.gson.fromJson(
                json,
                object : TypeToken<List<IndicatorItem>>() {}.type
            )
        }catch (e:Exception){
            e.printStackTrace()
            getDefaultKLineIndicatorSettingList()
        }
    }

    /**
     * MA, VOL and MACD are the only items selected by default.
     */
    private fun getDefaultKLineIndicatorSettingList(): List<IndicatorItem> {
        return listOf(
            IndicatorItem(IndicatorType.MA,true),
            IndicatorItem(IndicatorType.EMA,false),
            IndicatorItem(IndicatorType.BOLL,false),
            IndicatorItem(IndicatorType.VOL,true),
            IndicatorItem(IndicatorType.MACD,true),
            IndicatorItem(IndicatorType.KDJ,false),
            IndicatorItem(IndicatorType.RSI,false),
            IndicatorItem(IndicatorType.ROC,false),
            IndicatorItem(IndicatorType.CCI,false)
        )
    }

    // 根据类型 判断是否允许 优化后K线指标配置设置
    fun isIndicatorConfigEnable(type: IndicatorType): Boolean {
        // Reads and parses the stored list on every call. The first item whose type matches
        // decides the result, and a type with no entry counts as disabled. With the default list,
        // MACD gives true and KDJ gives false.
        val configList = getIndicatorSettingConfigs()
        var isSelected = false
        configList.forEach {
            if(it.type == type) {
                isSelected = it.isSelected
                // Returning from inside forEach ends the whole function at the first match, so
                // later duplicates of the same type are ignored.
                return isSelected
            }
        }
        return isSelected
    }

    // 保存 优化后K线价格 设置
    fun savePriceLineSettingConfigs(configs: List<KLineSettingItem>?) {
        // Null clears the key, so the next read returns the seven-item default with every price
        // line selected.
        if (configs == null) {
            preferences.edit {
                remove(KEY_PRICE_LINE_CONFIG)
            }
            return
        }
        // 过滤掉null值
        val filteredConfigs = configs.filterNotNull()
        val json = gson.toJson(filteredConfigs)
        preferences.edit {
            putString(KEY_PRICE_LINE_CONFIG, json)
        }
    }

    // 获取 优化后K线价格 设置
    fun getPriceLineSettingConfigs(): List<KLineSettingItem> {
        val json = preferences.getString(KEY_PRICE_LINE_CONFIG, null)
        if (json.isNullOrEmpty()) return getDefaultKLineSettingList()
        return try {
            // Catches any exception, like getIndicatorSettingConfigs, and returns the default list
            // on failure.
            GsonUtils.gson.fromJson(
                json,
                object : TypeToken<List<KLineSettingItem>>() {}.type
            )
        }catch (e:Exception){
            e.printStackTrace()
            getDefaultKLineSettingList()
        }
    }

    // 根据类型 判断是否允许 优化后K线价格 设置
    fun isPriceLineConfigEnable(type: KLinePriceLineType): Boolean {
        // Uses the same first-match lookup as isIndicatorConfigEnable. A type missing from a
        // stored list reads as false, although every entry in the default list is true.
        val configList = getPriceLineSettingConfigs()
        var isSelected = false
        configList.forEach {
            if(it.type == type) {
                isSelected = it.isSelected
                return isSelected
            }
        }
        return isSelected
    }

    /**
     * All seven price-line types are on by default.
     */
    private fun getDefaultKLineSettingList(): List<KLineSettingItem> {
        return listOf(
            KLineSettingItem(KLinePriceLineType.CurrentCommission,true),
            KLineSettingItem(KLinePriceLineType.HistoryCommission,true),
            KLineSettingItem(KLinePriceLineType.PNL,true),
            KLineSettingItem(KLinePriceLineType.EstimatedLiqPrice,true),
            KLineSettingItem(KLinePriceLineType.BreakEvenPrice,true),
            KLineSettingItem(KLinePriceLineType.SpotBuyAveragePrice,true),
            KLineSettingItem(KLinePriceLineType.SpotSellAveragePrice,true)
        )
    }

    // 保存 永续K线图缩放比例
    fun savePortZoomValue(value:Int) {
        // Stored as a plain int, not JSON.
        preferences.edit {
            putInt(KEY_PORT_ZOOM_VALUE,value)
        }
    }

    fun saveLandZoomValue(value:Int) {
        preferences.edit {
            putInt(KEY_LAND_ZOOM_VALUE,value)
        }
    }

    // 获取 永续K线图缩放比例
    fun getPortZoomValue(): Int {
        // Defaults to 50 when nothing has been saved.
        return preferences.getInt(KEY_PORT_ZOOM_VALUE,50)
    }

    fun getLandZoomValue(): Int {
        // Defaults to 80 when nothing has been saved.
        return preferences.getInt(KEY_LAND_ZOOM_VALUE,80)
    }
}
