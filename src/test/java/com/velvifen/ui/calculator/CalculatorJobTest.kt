package com.velvifen.ui.calculator

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.velvifen.R
import com.velvifen.StartTest.Companion.show
import com.velvifen.StartTest.Companion.waitFor
import com.velvifen.TestServer
import com.velvifen.ui.marketInfo.AppFlow.startApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 36: the contract calculator works out a position's profit from the prices and amount typed in. */
@RunWith(RobolectricTestRunner::class)
class CalculatorJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun profitOfALongFromOpenAndClosePrice() {
        val main = startApp()
        // the U contract trade screen's "calculator" entry
        val intent = Intent(main, ContractCalculatorActivity::class.java)
            .putExtra("extra_symbol", "BTCUSDT").putExtra("extra_coin_type", 2)
        val calc = Robolectric.buildActivity(ContractCalculatorActivity::class.java, intent).setup().get()
        val page = calc.supportFragmentManager.fragments.filterIsInstance<ProfitCalculatorFragment>().single().requireView()
        page.findViewById<EditText>(R.id.etOpenPrice).setText("60000")
        page.findViewById<EditText>(R.id.etClosePrice).setText("66000")
        // 6000 USDT of nominal value at 60000 is 100 contracts of 0.001 BTC
        page.findViewById<EditText>(R.id.etCoinNum).setText("6000")
        page.findViewById<TextView>(R.id.btnCalc).performClick()
        waitFor(2) { false }
        show(calc, "calculator")
        // (66000 - 60000) x 0.001 x 100
        assertEquals("600", page.findViewById<TextView>(R.id.tvProfitLoss).text.toString().substringBefore(" ").substringBefore("."))
    }
}
