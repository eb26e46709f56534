package com.velvifen.utils

import androidx.core.content.ContextCompat
import com.velvifen.R
import com.velvifen.app.MyApplication

/**
 * Process-wide singleton. changeType updates the colours and also persists the choice.
 */
class RiseFallUtil {

    companion object {
        const val GREEN_RISE = 0
        const val RED_RISE = 1

        @get:JvmName("lazyInstance")
        val instance: RiseFallUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RiseFallUtil()
        }

        fun getInstance() = instance
    }

    //控制涨跌的颜色
    private var normalType = false
    @get:JvmName("riseColorValue") var riseColor = 0
        private set
    @get:JvmName("fallColorValue") var fallColor = 0
        private set
    private var riseColor30 = 0
    private var fallColor30 = 0

    init {
        // A missing preference means green-rise. Any stored value other than GREEN_RISE, not only
        // RED_RISE, selects red-rise.
        normalType = SharedPreferenceInstance.getInstance().getIntValue("rise_fall", GREEN_RISE) == GREEN_RISE
        changeColor()
    }

    /*是否是国际范式  */
    fun isNormal(): Boolean {
        return normalType
    }

    fun getRiseColor(): Int {
        return riseColor
    }

    fun getFallColor(): Int {
        return fallColor
    }

    fun changeType(type: Int) {
        normalType = type == GREEN_RISE
        // Colours are recomputed before saving, so the getters reflect the new type immediately.
        changeColor()
        SharedPreferenceInstance.getInstance().saveIntValue("rise_fall", type)
    }

    /**
     * The two schemes are mirror images: red-rise swaps 01BD8D and F04940 for both the plain and
     * the _30 colours.
     */
    fun changeColor() {
        riseColor = ContextCompat.getColor(
            MyApplication.app,
            if (normalType) R.color.color_01BD8D else R.color.color_F04940
        )
        fallColor = ContextCompat.getColor(
            MyApplication.app,
            if (normalType) R.color.color_F04940 else R.color.color_01BD8D
        )
        riseColor30 = ContextCompat.getColor(
            MyApplication.app,
            if (normalType) R.color.color_01BD8D_30 else R.color.color_F04940_30
        )
        fallColor30 = ContextCompat.getColor(
            MyApplication.app,
            if (normalType) R.color.color_F04940_30 else R.color.color_01BD8D_30
        )
    }

    fun getRiseColor30(): Int {
        return riseColor30
    }

    fun getFallColor30(): Int {
        return fallColor30
    }
}
