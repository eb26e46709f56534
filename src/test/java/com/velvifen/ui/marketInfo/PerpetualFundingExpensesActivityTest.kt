/*
 * Loads the U contract symbols, opens the funding-rate history screen and waits until the first
 * data set of its small line chart holds at least one point from the server's history.
 */
package com.velvifen.ui.marketInfo

import androidx.lifecycle.ProcessLifecycleOwner
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.base.getUContractList
import com.velvifen.data.CoinData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The funding-rate history screen feeds the server's history into its line chart. */
@RunWith(RobolectricTestRunner::class)
class PerpetualFundingExpensesActivityTest {
    @Test
    fun fundingHistoryReachesChart() {
        // The screen is built only after CoinData's symbol list fills, as requested here under the
        // process lifecycle.
        ProcessLifecycleOwner.get().getUContractList()
        waitFor { CoinData.symbolsList.isNotEmpty() }
        val activity = Robolectric.buildActivity(PerpetualFundingExpensesActivity::class.java).setup().get()
        val chart = activity.findViewById<LineChart>(R.id.charSmall)
        // Zero while the chart has no data or its first set is not a LineDataSet.
        fun points() = (chart.data?.dataSets?.firstOrNull() as? LineDataSet)?.entries?.size ?: 0
        waitFor { points() > 0 }
        assertTrue(points() > 0)
    }
}
