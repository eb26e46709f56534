package com.velvifen.ui.kline.setting

import android.view.View
import android.widget.TextView
import com.velvifen.R
import com.velvifen.StartTest.Companion.show
import com.velvifen.AccountKit.waitFor
import com.velvifen.ui.marketInfo.AppFlow.opened
import com.velvifen.ui.marketInfo.AppFlow.startApp
import com.velvifen.widget.kline.KLineConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 20: a chart indicator's settings are changed on its detail screen and kept. */
@RunWith(RobolectricTestRunner::class)
class IndicatorSettingJobTest {
    @Test
    fun changedMaPeriodIsSaved() {
        val main = startApp()
        IndicatorSettingsActivity.startActivity(main)
        val settings = opened(main, IndicatorSettingsActivity::class.java)
        val ma = settings.window.decorView.touchables.filterIsInstance<TextView>().first { it.text.toString() == "MA" }
        ma.performClick()
        val details = opened(settings, IndicatorSettingDetailsActivity::class.java)
        val rows = details.mViewModel.adapter.data
        waitFor { rows.isNotEmpty() }
        show(details, "indicator_ma")
        rows[0].currentNumberValue.set(9) // the period typed into the first MA line
        details.findViewById<View>(R.id.save).performClick()
        assertEquals(9, KLineConfigManager.getMaConfigs()[0].days)
        waitFor { details.isFinishing }
        assertTrue(details.isFinishing)
    }
}
