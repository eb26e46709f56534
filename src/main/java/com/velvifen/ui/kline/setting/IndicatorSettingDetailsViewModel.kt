/*
 * Backs a settings screen that edits one chart indicator, chosen by indicatorType, as a single
 * list of IndicatorShowBean rows. When the list loads, initData reads the stored config from
 * KLineConfigManager and turns it into rows, each keeping its source config object in
 * originalData. MA, EMA and VOL get one row per stored config, while BOLL, RSI, KDJ and MACD split
 * one config object into a fixed set of rows. The user edits the rows' observable fields, and
 * onResetClick hands each row to its own reset. onSaveClick writes the row values back into the
 * originalData objects, stores them through KLineConfigManager and then calls finish.
 */
package com.velvifen.ui.kline.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessSingleListViewModel
import com.velvifen.widget.kline.BollConfig
import com.velvifen.widget.kline.IndicatorType
import com.velvifen.widget.kline.KLineConfigManager
import com.velvifen.widget.kline.KdjConfig
import com.velvifen.widget.kline.MaConfig
import com.velvifen.widget.kline.MacdConfig
import com.velvifen.widget.kline.RsiConfig
import com.velvifen.widget.kline.VolConfig

/**
 * Every save method reads the rows from adapter.data by position, so it depends on the order in
 * which initData built them.
 */
class IndicatorSettingDetailsViewModel : BusinessSingleListViewModel<IndicatorShowBean>(R.layout.adapter_indicator_setting_item) {


    /**
     * Must be assigned before getChildDataList or onSaveClick runs, because reading a lateinit
     * property early throws UninitializedPropertyAccessException. It selects both the row builder
     * in initData and the writer in onSaveClick, so it has to stay the same between loading and
     * saving.
     */
    lateinit var indicatorType: IndicatorType
    /**
     * Observable, so bound views update when the screen replaces it; until then it reads MA.
     */
    val title = ObservableField("MA")
    val description = ObservableField("")

    //语言开始
    lateinit var day: String
    /**
     * These labels, together with day above, name the rows and must be set before initData runs.
     * day labels the VOL, RSI and KDJ rows, shortDay, longDay and mDay label the three MACD rows,
     * and cycle and width label the two BOLL rows.
     */
    lateinit var shortDay: String
    lateinit var longDay: String
    lateinit var mDay: String
    lateinit var width: String
    lateinit var cycle: String
    //语言结束

    override fun getChildDataList(isRefresh: Boolean, isLoadMore: Boolean, isNeedShowLoading: Boolean?, isNeedRefreshClearData: Boolean?) {
        // Every call, whether refresh or load more, rebuilds the full row set from stored config
        // and passes the flags through to fillingData unchanged; initData has no paging.
        fillingData(initData(), isRefresh, isLoadMore, isNeedShowLoading, isNeedRefreshClearData)
    }

    fun onCheckBoxViewClick(bean: IndicatorShowBean) {
        // Flips only the in-memory flag. ObservableBoolean notifies bound views, and nothing
        // reaches storage until onSaveClick.
        bean.isCurrentEnable.set(!bean.isCurrentEnable.get())
    }

    fun onResetClick() {
        // Each row applies its own reset. The changes stay in memory until onSaveClick stores
        // them.
        adapter.data.forEach {
            it.reset()
        }
    }

    fun onSaveClick() {
        // Each branch hands the rows to the matching writer, which stores the config and then
        // calls finish. The else branch saves nothing and leaves the screen open.
        when (indicatorType) {
            IndicatorType.MA -> {
                saveMaConfig()
            }

            IndicatorType.EMA -> {
                saveEmaConfig()

            }

            IndicatorType.BOLL -> {
                saveBollConfig()

            }

            IndicatorType.VOL -> {
                saveVolConfig()

            }

            IndicatorType.MACD -> {
                saveMacdConfig()

            }

            IndicatorType.KDJ -> {
                saveKdjConfig()

            }

            IndicatorType.ROC -> {
                TODO()

            }

            IndicatorType.CCI -> {
                TODO()
            }

            IndicatorType.RSI -> {
                saveRsiConfig()

            }

            else -> {
            }
        }
    }

    fun initData(): List<IndicatorShowBean> {
        // This when is used as an expression without else, so it must cover every IndicatorType,
        // and a new type will not compile until it gets a branch here. ROC and CCI produce an
        // empty row list.
        return when (indicatorType) {
            IndicatorType.MA -> {
                initMAData()
            }

            IndicatorType.EMA -> {
                initEMAData()

            }

            IndicatorType.BOLL -> {
                initBOLLData()
            }

            IndicatorType.VOL -> {
                initVOLData()

            }

            IndicatorType.MACD -> {
                initMACDData()

            }

            IndicatorType.KDJ -> {
                initKDJData()

            }

            IndicatorType.ROC -> {
                initROCData()

            }

            IndicatorType.CCI -> {
                initCCIData()
            }

            IndicatorType.RSI -> {
                initRSIData()
            }

        }
    }

    //region ROC
    private fun initROCData(): List<IndicatorShowBean> {


        return emptyList()
    }
    //endregion

    //region CCI
    private fun initCCIData(): List<IndicatorShowBean> {


        return emptyList()
    }
    //endregion

    //region MA均线
    private fun saveMaConfig() {
        // Rows are read in adapter order, so the saved array keeps the order that initMAData took
        // from getMaConfigs.
        val maConfigs = mutableListOf<MaConfig>()
        adapter.data.forEach {
            maConfigs.add(it.showBeanToMaConfig())
        }
        KLineConfigManager.saveMaConfigs(maConfigs.toTypedArray())
        finish()
    }

    private fun initMAData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        // Labels count from 1, so three stored configs give rows MA1, MA2 and MA3.
        var index = 1
        KLineConfigManager.getMaConfigs().forEach {
            list.add(it.maConfigToShowBean(index++))
        }
        return list
    }

    private fun IndicatorShowBean.showBeanToMaConfig(): MaConfig {
        // The cast needs a row built by maConfigToShowBean; any other originalData throws
        // ClassCastException. The edits go into that same object, which is returned instead of a
        // new MaConfig.
        val maConfig = (originalData as MaConfig)
        maConfig.days = this.currentNumberValue.get()
        maConfig.color = this.currentColor.get()
        maConfig.strokeWidth = this.currentStrokeWidth.get()
        maConfig.isEnabled = this.isCurrentEnable.get()
        return maConfig
    }

    private fun MaConfig.maConfigToShowBean(index: Int): IndicatorShowBean {
        // Positional arguments show both the colour view and the checkbox, limit the day count to
        // 1 through 125, and carry the config's defaults alongside its current values.
        return IndicatorShowBean(
            isDefaultEnabled, ObservableBoolean(this.isEnabled), true, "MA$index", true, this.defaultColor, ObservableInt(this.color), this.defaultDays, ObservableInt(this.days), 1, 125, this.defaultStrokeWidth, ObservableFloat(this.strokeWidth), originalData = this)
    }
//endregion


    //region EMA指数均线
    private fun saveEmaConfig() {
        // EMA lines reuse MaConfig, so this path matches the MA one except for the store call.
        val maConfigs = mutableListOf<MaConfig>()
        adapter.data.forEach {
            maConfigs.add(it.showBeanToEmaConfig())
        }
        KLineConfigManager.saveEmaConfigs(maConfigs.toTypedArray())
        finish()
    }

    private fun initEMAData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        var index = 1
        // Numbering works as for MA, so the second stored config becomes EMA2.
        KLineConfigManager.getEmaConfigs().forEach {
            list.add(it.emaConfigToShowBean(index++))
        }
        return list
    }

    private fun IndicatorShowBean.showBeanToEmaConfig(): MaConfig {
        // The same in-place write as the MA converter: the cast fails for a row not built from a
        // MaConfig.
        val maConfig = (originalData as MaConfig)
        maConfig.days = this.currentNumberValue.get()
        maConfig.color = this.currentColor.get()
        maConfig.strokeWidth = this.currentStrokeWidth.get()
        maConfig.isEnabled = this.isCurrentEnable.get()
        return maConfig
    }

    private fun MaConfig.emaConfigToShowBean(index: Int): IndicatorShowBean {
        return IndicatorShowBean(
            isDefaultEnabled, ObservableBoolean(this.isEnabled), true, "EMA$index", true, this.defaultColor, ObservableInt(this.color), this.defaultDays, ObservableInt(this.days), 1, 125, this.defaultStrokeWidth, ObservableFloat(this.strokeWidth), originalData = this)
    }
//endregion

    //region 布林线
    private fun saveBollConfig() {
        var bollConfig: BollConfig? = null
        // Row 0 holds the period and row 1 holds k, and both were built from the same BollConfig.
        // Only row 0 fetches originalData, and row 1 writes into that object through the safe
        // call.
        for ((i, it) in adapter.data.withIndex()) {
            when (i) {
                0 -> {
                    bollConfig = it.originalData as BollConfig
                    bollConfig.period = it.currentNumberValue.get()
                }

                1 -> {
                    // k is a Double but the row edits it as an Int, so a k of 2.5 shows as 2 and is
                    // saved back as 2.0; the fraction is lost on any save.
                    bollConfig?.k = it.currentNumberValue.get().toDouble()
                }
            }
        }
        // An empty row list leaves bollConfig null, so nothing is stored and the screen stays
        // open.
        if (bollConfig == null) return
        KLineConfigManager.saveBollConfig(bollConfig)
        finish()
    }

    private fun initBOLLData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        KLineConfigManager.getBollConfig().let {
            // One BollConfig becomes two rows, labelled cycle and width, so a stored period of 20
            // and k of 2.0 appear as rows holding 20 and 2.
            list.add(it.bollConfigToShowBean(cycle, it.defaultPeriod, it.period))
            list.add(it.bollConfigToShowBean(width, it.defaultK.toInt(), it.k.toInt()))
        }
        return list
    }

    private fun BollConfig.bollConfigToShowBean(
        name: String,
        defaultCurrentNumber: Int,
        currentNumber: Int
    ): IndicatorShowBean {
        // Colour view and checkbox are hidden. The stroke width fields hold upStrokeWidth only to
        // fill the bean, because saveBollConfig writes back just period and k.
        return IndicatorShowBean(
            isDefaultEnable = true,
            isCurrentEnable = ObservableBoolean(true),
            isShowColorView = false,
            name = name,
            isShowCheckView = false,
            defaultColor = 0,
            currentColor = ObservableInt(0),
            defaultNumberValue = defaultCurrentNumber,
            currentNumberValue = ObservableInt(currentNumber),
            numberMin = 1,
            numberMax = 125,
            defaultStrokeWidth = this.defaultUpStrokeWidth,
            currentStrokeWidth = ObservableFloat(this.upStrokeWidth),
            originalData = this
        )
    }
//endregion

    //region 成交量VOL
    private fun saveVolConfig() {
        // Each row maps back to its own VolConfig, and the array is stored in row order.
        val volConfigs = mutableListOf<VolConfig>()
        adapter.data.forEach {
            volConfigs.add(it.showBeanToVolConfig())
        }
        KLineConfigManager.saveVolConfigs(volConfigs.toTypedArray())
        finish()
    }

    private fun initVOLData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        // Each stored VolConfig becomes one row, and all of them share the same day label.
        KLineConfigManager.getVolConfigs().forEach {
            list.add(it.volConfigToShowBean())
        }
        return list
    }

    private fun IndicatorShowBean.showBeanToVolConfig(): VolConfig {
        // The same in-place write as for MA, with a cast that needs a row built by
        // volConfigToShowBean.
        val volConfig = (originalData as VolConfig)
        volConfig.days = this.currentNumberValue.get()
        volConfig.color = this.currentColor.get()
        volConfig.strokeWidth = this.currentStrokeWidth.get()
        volConfig.isEnabled = this.isCurrentEnable.get()
        return volConfig
    }

    private fun VolConfig.volConfigToShowBean(): IndicatorShowBean {
        return IndicatorShowBean(
            isDefaultEnabled, ObservableBoolean(this.isEnabled), true, day, true, this.defaultColor, ObservableInt(this.color), this.defaultDays, ObservableInt(this.days), 1, 125, this.defaultStrokeWidth, ObservableFloat(this.strokeWidth), originalData = this)
    }
//endregion

    //region RSI
    private fun saveRsiConfig() {
        var rsiConfig: RsiConfig? = null
        // Rows 0, 1 and 2 map to period1 with rs1Color, period2 with rs2Color and period3 with
        // rs3Color of a single RsiConfig. Only number and colour are copied back, so these rows'
        // stroke widths and checkbox state are not stored.
        for ((i, it) in adapter.data.withIndex()) {
            when (i) {
                0 -> {
                    rsiConfig = it.originalData as RsiConfig
                    rsiConfig.period1 = it.currentNumberValue.get()
                    rsiConfig.rs1Color = it.currentColor.get()
                }

                1 -> {
                    rsiConfig?.period2 = it.currentNumberValue.get()
                    rsiConfig?.rs2Color = it.currentColor.get()
                }

                2 -> {
                    rsiConfig?.period3 = it.currentNumberValue.get()
                    rsiConfig?.rs3Color = it.currentColor.get()
                }
            }
        }
        // With no rows, rsiConfig stays null and the method returns without storing or finishing.
        if (rsiConfig == null) return
        KLineConfigManager.saveRsiConfig(rsiConfig)
        finish()
    }

    private fun initRSIData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        KLineConfigManager.getRsiConfig().let {
            // All three rows share the day label and differ only in which numbered period, colour
            // and stroke width they carry.
            list.add(
                it.rsiConfigToShowBean(
                    day = day,
                    it.defaultPeriod1,
                    it.period1,
                    it.defaultRs1Color,
                    it.rs1Color,
                    it.defaultRs1StrokeWidth,
                    it.rs1StrokeWidth
                )
            )
            list.add(
                it.rsiConfigToShowBean(
                    day = day,
                    it.defaultPeriod2,
                    it.period2,
                    it.defaultRs2Color,
                    it.rs2Color,
                    it.defaultRs2StrokeWidth,
                    it.rs2StrokeWidth
                )
            )
            list.add(
                it.rsiConfigToShowBean(
                    day = day,
                    it.defaultPeriod3,
                    it.period3,
                    it.defaultRs3Color,
                    it.rs3Color,
                    it.defaultRs3StrokeWidth,
                    it.rs3StrokeWidth
                )
            )
        }
        return list
    }

    private fun RsiConfig.rsiConfigToShowBean(
        day: String,
        defaultCurrentNumber: Int,
        currentNumber: Int,
        defaultCurrentColor: Int,
        currentColor: Int,
        defaultCurrentStrokeWidth: Float,
        currentStrokeWidth: Float
    ): IndicatorShowBean {
        // Every row starts enabled whatever the stored state, with the checkbox shown, the colour
        // view hidden and the period limited to 1 through 125.
        return IndicatorShowBean(
            isDefaultEnable = true,
            isCurrentEnable = ObservableBoolean(true),
            isShowColorView = false,
            name = day,
            isShowCheckView = true,
            defaultColor = defaultCurrentColor,
            currentColor = ObservableInt(currentColor),
            defaultNumberValue = defaultCurrentNumber,
            currentNumberValue = ObservableInt(currentNumber),
            numberMin = 1,
            numberMax = 125,
            defaultStrokeWidth = defaultCurrentStrokeWidth,
            currentStrokeWidth = ObservableFloat(currentStrokeWidth),
            originalData = this
        )
    }
//endregion

    //region KDJ
    private fun saveKdjConfig() {
        var kdjConfig: KdjConfig? = null
        // Rows 0, 1 and 2 write n1 with kColor, n2 with dColor and n3 with jColor into the one
        // KdjConfig fetched from row 0.
        for ((i, it) in adapter.data.withIndex()) {
            when (i) {
                0 -> {
                    kdjConfig = it.originalData as KdjConfig
                    kdjConfig.n1 = it.currentNumberValue.get()
                    kdjConfig.kColor = it.currentColor.get()
                }

                1 -> {
                    kdjConfig?.n2 = it.currentNumberValue.get()
                    kdjConfig?.dColor = it.currentColor.get()
                }

                2 -> {
                    kdjConfig?.n3 = it.currentNumberValue.get()
                    kdjConfig?.jColor = it.currentColor.get()
                }
            }
        }
        // With no rows, kdjConfig stays null and nothing is stored.
        if (kdjConfig == null) return
        KLineConfigManager.saveKdjConfig(kdjConfig)
        finish()
    }

    private fun initKDJData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        KLineConfigManager.getKdjConfig().let {
            // One KdjConfig becomes three rows in K, D, J order, which is the order saveKdjConfig
            // relies on.
            list.add(
                it.kdjConfigToShowBean(
                    day = day,
                    it.defaultN1,
                    it.n1,
                    it.defaultKColor,
                    it.kColor,
                    it.defaultKStrokeWidth,
                    it.kStrokeWidth
                )
            )
            list.add(
                it.kdjConfigToShowBean(
                    day = day,
                    it.defaultN2,
                    it.n2,
                    it.defaultDColor,
                    it.dColor,
                    it.defaultDStrokeWidth,
                    it.dStrokeWidth
                )
            )
            list.add(
                it.kdjConfigToShowBean(
                    day = day,
                    it.defaultN3,
                    it.n3,
                    it.defaultJColor,
                    it.jColor,
                    it.defaultJStrokeWidth,
                    it.jStrokeWidth
                )
            )
        }
        return list
    }

    private fun KdjConfig.kdjConfigToShowBean(
        day: String,
        defaultCurrentNumber: Int,
        currentNumber: Int,
        defaultCurrentColor: Int,
        currentColor: Int,
        defaultCurrentStrokeWidth: Float,
        currentStrokeWidth: Float
    ): IndicatorShowBean {
        // Like the RSI rows, these start enabled with the checkbox shown and the colour view
        // hidden; the stroke widths go only to the display.
        return IndicatorShowBean(
            isDefaultEnable = true,
            isCurrentEnable = ObservableBoolean(true),
            isShowColorView = false,
            name = day,
            isShowCheckView = true,
            defaultColor = defaultCurrentColor,
            currentColor = ObservableInt(currentColor),
            defaultNumberValue = defaultCurrentNumber,
            currentNumberValue = ObservableInt(currentNumber),
            numberMin = 1,
            numberMax = 125,
            defaultStrokeWidth = defaultCurrentStrokeWidth,
            currentStrokeWidth = ObservableFloat(currentStrokeWidth),
            originalData = this
        )
    }
//endregion

    //region MACD
    private fun saveMacdConfig() {
        var macdConfig: MacdConfig? = null
        // Only periods are written back, with row 0 as fast, row 1 as slow and row 2 as signal, so
        // the dif and dea colours carried by the rows are not stored.
        for ((i, it) in adapter.data.withIndex()) {
            when (i) {
                0 -> {
                    macdConfig = it.originalData as MacdConfig
                    macdConfig.fastPeriod = it.currentNumberValue.get()
                }

                1 -> {
                    macdConfig?.slowPeriod = it.currentNumberValue.get()
                }

                2 -> {
                    macdConfig?.signalPeriod = it.currentNumberValue.get()
                }
            }
        }
        // With no rows, macdConfig stays null and the method returns without storing or finishing.
        if (macdConfig == null) return
        KLineConfigManager.saveMacdConfig(macdConfig)
        finish()
    }

    private fun initMACDData(): MutableList<IndicatorShowBean> {
        val list = mutableListOf<IndicatorShowBean>()
        KLineConfigManager.getMacdConfig().let {
            // Labels run shortDay, longDay, mDay for the fast, slow and signal periods, which
            // matches the index order in saveMacdConfig.
            list.add(
                it.macdConfigToShowBean(
                    shortDay,
                    it.defaultFastPeriod,
                    it.fastPeriod,
                    it.defaultDifColor,
                    it.difColor
                )
            )
            list.add(
                it.macdConfigToShowBean(
                    longDay,
                    it.defaultSlowPeriod,
                    it.slowPeriod,
                    it.defaultDeaColor,
                    it.deaColor
                )
            )
            // The signal row has no colour of its own, so 0 fills both colour arguments;
            // isShowColorView is false, so it is never shown.
            list.add(
                it.macdConfigToShowBean(
                    mDay,
                    it.defaultSignalPeriod,
                    it.signalPeriod,
                    0,
                    0
                )
            )
        }

        return list
    }

    private fun MacdConfig.macdConfigToShowBean(
        name: String,
        defaultCurrentNumber: Int,
        currentNumber: Int,
        defaultCurrentColor: Int,
        currentColor: Int
    ): IndicatorShowBean {
        // isShowColorView is false, so difStrokeWidth only fills the required stroke width
        // fields for every MACD row.
        return IndicatorShowBean(
            isDefaultEnable = true,
            isCurrentEnable = ObservableBoolean(true),
            isShowColorView = false,
            name = name,
            isShowCheckView = false,
            defaultColor = defaultCurrentColor,
            currentColor = ObservableInt(currentColor),
            defaultNumberValue = defaultCurrentNumber,
            currentNumberValue = ObservableInt(currentNumber),
            numberMin = 1,
            numberMax = 125,
            defaultStrokeWidth = this.difStrokeWidth,
            currentStrokeWidth = ObservableFloat(this.difStrokeWidth),
            originalData = this
        )
    }

//endregion
}
