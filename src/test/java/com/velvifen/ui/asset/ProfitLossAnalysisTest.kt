/*
 * Logs in, opens the main screen, switches to the tab behind `llFive` and presses `btnProfit` to
 * reach the profit/loss analysis. That screen must hold `AssetAnalysisFragment` then
 * `ContractAnalysisFragment`, in that order. The test then steps the contract calendar forward one
 * month. It parses the month summary into a profit and a rate, and checks that the rate equals
 * profit / 2000 × 100.
 */
package com.velvifen.ui.asset

import android.view.View
import android.widget.TextView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.ui.asset.analysis.AssetAnalysisFragment
import com.velvifen.ui.asset.analysis.ContractAnalysisFragment
import com.velvifen.ui.asset.analysis.ProfitLossAnalysisActivity
import com.velvifen.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profit/loss analysis opens from the asset tab with its asset and contract pages. */
@RunWith(RobolectricTestRunner::class)
class ProfitLossAnalysisTest {
    @Test
    fun profitLossAnalysisOpensFromTheAssetTab() {
        AccountKit.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llFive).performClick()
        // The tab's content appears after the click, so the button is awaited before it is used.
        waitFor { main.findViewById<View>(R.id.btnProfit) != null }
        // Drains every activity already queued on `main`, so the intent read next comes from the
        // `btnProfit` click and not from an earlier launch.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.btnProfit).performClick()
        val analysis = Robolectric.buildActivity(ProfitLossAnalysisActivity::class.java, started(main)).setup().get()
        // Both pages are attached after `setup()`; the list comparison below depends on this
        // order.
        waitFor { analysis.supportFragmentManager.fragments.size == 2 }
        assertEquals(listOf(AssetAnalysisFragment::class.java, ContractAnalysisFragment::class.java), analysis.supportFragmentManager.fragments.map { it.javaClass })
        // The contract calendar's next month: its rate is its profit over the 2000 base, in percent.
        val calendar = analysis.supportFragmentManager.fragments[1].requireView()
        calendar.findViewById<View>(R.id.btnNextMonth).performClick()
        // The regex takes every signed decimal number in the summary, in order, and destructuring
        // keeps the first two. For example, "30.5 … 1.525%" gives profit 30.5 and rate 1.525, and
        // 30.5 / 2000 × 100 = 1.525. Fewer than two numbers throws.
        val (profit, rate) = Regex("-?[\\d.]+").findAll(calendar.findViewById<TextView>(R.id.tvMonthSummary).text).map { it.value.toDouble() }.toList()
        // The 0.01 tolerance absorbs the rounding of the displayed rate.
        assertEquals(profit / 2000 * 100, rate, 0.01)
    }
}
