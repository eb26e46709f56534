package com.velvifen.ui.kline.setting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.StartTest.Companion.show
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.ui.marketInfo.AppFlow.opened
import com.velvifen.ui.marketInfo.AppFlow.startApp
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.kline.KlineMarketFragment
import com.velvifen.widget.kline.KLineConfigManager
import com.velvifen.widget.kline.KLineView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chart indicator's settings are changed on its detail screen, kept and drawn on the chart. */
@RunWith(RobolectricTestRunner::class)
class IndicatorSettingJobTest {
    /** The screens close, so no answer to a login here lays out a screen of theirs while the next test sets up. */
    @After
    fun closeScreens() = AccountKit.closeScreens()

    @Test
    @Config(qualifiers = "xxhdpi") // lines three pixels wide, so their middle shows their own color
    fun changedMaPeriodIsSaved() {
        val main = startApp()
        IndicatorSettingsActivity.startActivity(main)
        val settings = opened(main, IndicatorSettingsActivity::class.java)
        // The title bar shows no "null" where the screen sets no left or right text.
        val bar = settings.findViewById<View>(R.id.baseTvMainTitle).parent as ViewGroup
        val shown = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertFalse("title bar reads $shown", "null" in shown)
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
        // A market's chart draws the saved MA line, in its color, over the candles.
        KlineActivity.openKLineActivity(main, "BTC-USDT")
        val kline = opened(main, KlineActivity::class.java)
        var chart: KLineView? = null
        waitFor { chart = kline.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull()?.binding?.klineChart; (chart?.totalDataList?.size ?: 0) > 9 } // the history, not only the live candle
        val maColor = KLineConfigManager.getMaConfigs()[0].color
        fun drawsMa(): Boolean {
            val shot = Bitmap.createBitmap(1080, 800, Bitmap.Config.ARGB_8888)
            chart!!.run { measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY)); layout(0, 0, 1080, 800); draw(Canvas(shot)) }
            return IntArray(1080 * 800).also { shot.getPixels(it, 0, 1080, 0, 0, 1080, 800) }.any { it == maColor }
        }
        waitFor(10) { drawsMa() } // the live feed replaces the last candle each second
        assertTrue("no MA line on the chart", drawsMa())
    }

    /** A line given white in the colour picker shows white marked as its colour when the picker opens again. */
    @Test
    fun pickedWhiteIsMarkedWhenThePickerReopens() {
        val main = startApp()
        IndicatorSettingsActivity.startActivity(main)
        val settings = opened(main, IndicatorSettingsActivity::class.java)
        settings.window.decorView.touchables.filterIsInstance<TextView>().first { it.text.toString() == "MA" }.performClick()
        val details = opened(settings, IndicatorSettingDetailsActivity::class.java)
        val lines = details.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { lines.findViewHolderForAdapterPosition(0) != null }
        val swatch = lines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.colorView)
        swatch.performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val colors = picker.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        AppFlow.tapRow(colors, 0) // white, the palette's first colour
        assertEquals(Color.WHITE, details.mViewModel.adapter.data[0].currentColor.get())
        swatch.performClick()
        fun whiteMarked() = colors.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.selected_border)?.visibility == View.VISIBLE
        waitFor(5) { whiteMarked() }
        assertTrue("white is not marked in the reopened picker", whiteMarked())
    }
}
