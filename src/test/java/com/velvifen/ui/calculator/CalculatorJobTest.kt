package com.velvifen.ui.calculator

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.velvifen.R
import com.velvifen.StartTest.Companion.show
import com.velvifen.data.LocalData
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.LatestContractCalc
import com.velvifen.ui.marketInfo.AppFlow.startApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The contract calculator works out a position's profit from the prices and amount typed in; the liquidation rule it rests on. */
@RunWith(RobolectricTestRunner::class)
class CalculatorJobTest {
    @Test
    fun profitOfALongFromOpenAndClosePrice() {
        val main = startApp()
        LocalData.uSaveUnitIndex = UnitContractUManager.UContractUnit.NominalValue.index // amounts in USDT
        // the U contract trade screen's "calculator" entry
        val intent = Intent(main, ContractCalculatorActivity::class.java)
            .putExtra("extra_symbol", "BTCUSDT").putExtra("extra_coin_type", 2)
        val calc = Robolectric.buildActivity(ContractCalculatorActivity::class.java, intent).setup().get()
        val page = calc.supportFragmentManager.fragments.filterIsInstance<ProfitCalculatorFragment>().single().requireView()
        assertEquals(android.view.View.GONE, page.findViewById<TextView>(R.id.errorMessage).visibility) // no error frame before input
        page.findViewById<EditText>(R.id.etOpenPrice).setText("60000")
        page.findViewById<EditText>(R.id.etClosePrice).setText("66000")
        // 6000 USDT of nominal value at 60000 is 100 contracts of 0.001 BTC
        page.findViewById<EditText>(R.id.etCoinNum).setText("6000")
        page.findViewById<TextView>(R.id.btnCalc).performClick()
        show(calc, "calculator")
        // (66000 - 60000) x 0.001 x 100
        assertEquals("600", page.findViewById<TextView>(R.id.tvProfitLoss).text.toString().substringBefore(" ").substringBefore("."))
        // The result is shown under its label.
        val pnl = page.findViewById<TextView>(R.id.tvProfitLoss)
        assertEquals(calc.getString(R.string.calc_tab_pnl), (pnl.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(pnl) - 1) as? TextView }?.text.toString())
    }

    @Test
    fun isolatedTenfoldPositionsLiquidateAboutATenthAway() {
        // 100 contracts of 0.001 BTC opened at 60000 with 10x: 600 USDT of margin; 0.5% maintenance, 0.05% taker
        val margin = LatestContractCalc.initialMarginU(0.001, 60000.0, 100, 10)
        assertEquals(54298.64, LatestContractCalc.liqIsolatedU(margin, 0.001, 100, 60000.0, 0.005, 0.0005, true), 0.01)
        assertEquals(65638.99, LatestContractCalc.liqIsolatedU(margin, 0.001, 100, 60000.0, 0.005, 0.0005, false), 0.01)
        // coin-margined: 100 contracts of 100 USD long from 30000 with 0.01 BTC realized profit break even lower, at 29126.24
        assertEquals(29126.24, ContractCalculator.calcBreakevenPriceCoin(30000.0, 100.0, 100.0, 0.01, true), 0.01)
    }

    @Test
    fun coinMarginedIsolatedLiquidationLiesOnTheLosingSideOfTheEntry() {
        val main = startApp()
        LocalData.bSaveUnitIndex = BContractUnit.Zhang.index // amounts in contracts
        // the coin-margined contract trade screen's "calculator" entry, on its liquidation tab
        val intent = Intent(main, ContractCalculatorActivity::class.java)
            .putExtra("extra_symbol", "BTCUSD").putExtra("extra_coin_type", 3)
        val calc = Robolectric.buildActivity(ContractCalculatorActivity::class.java, intent).setup().get()
        fun tabs(v: android.view.View): List<TextView> = if (v is TextView) listOf(v) else (0 until ((v as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { tabs((v as android.view.ViewGroup).getChildAt(it)) }
        tabs(calc.findViewById(R.id.magicIndicator)).first { it.text.toString() == calc.getString(R.string.calc_tab_liq) }.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val page = calc.supportFragmentManager.fragments.filterIsInstance<LiquidationCalculatorFragment>().single().requireView()
        // 100 contracts of 100 USD opened at 30000 with 10x, isolated: 1/30 BTC of margin on 1/3 BTC of position
        page.findViewById<com.velvifen.widget.seekbar.BubbleSeekBar2>(R.id.leverageSeek).setProgress(10f)
        page.findViewById<EditText>(R.id.etOpenPrice).setText("30000")
        page.findViewById<EditText>(R.id.etCoinNum).setText("100")
        fun rate(id: Int) = page.findViewById<TextView>(id).text.toString().removeSuffix("%").toDouble() / 100
        val rates = rate(R.id.tvMarginRate) + rate(R.id.tvTaker)
        fun shown() = page.findViewById<TextView>(R.id.tvLiqPrice).text.toString().replace(",", "").toDouble()
        page.findViewById<TextView>(R.id.btnCalc).performClick()
        show(calc, "liquidation")
        // a long loses its margin as the price falls: 100 x 100 x (1 + rates) / (1/30 + 1/3), about 27423, below the entry
        assertEquals(10000 * (1 + rates) / (1.0 / 30 + 1.0 / 3), shown(), 0.1)
        page.findViewById<TextView>(R.id.btnShort).performClick()
        page.findViewById<TextView>(R.id.btnCalc).performClick()
        // a short as the price rises: 100 x 100 x (1 - rates) / (1/3 - 1/30), about 33150, above the entry
        assertEquals(10000 * (1 - rates) / (1.0 / 3 - 1.0 / 30), shown(), 0.1)
    }

    @Test
    fun maxOpenCountsContractsFromTheMarginInEveryUnit() {
        // 1000 USDT of margin at 60000 with 10x and 0.05% taker: 1000 / (0.001 x 60000 x 0.101) = 165 contracts of 0.001 BTC
        fun max(unit: UnitContractUManager.UContractUnit) = CalculationUtils.getMaxOpenNumber(1000.0, 10, "60000", 0.001, 0.0005, unit.index, 3, null)
        assertEquals(165.0, max(UnitContractUManager.UContractUnit.ZhangValue), 0.0)
        assertEquals(0.165, max(UnitContractUManager.UContractUnit.Base), 0.0)
        // in cost, the margin those 165 take: 9900 x 0.101
        assertEquals(999.9, max(UnitContractUManager.UContractUnit.CostValue), 1e-6)
        // with 5 contracts held, the same margin still buys 165 more, not 1000
        assertEquals(165.0, CalculationUtils.getMaxOpenNumberForHasPosition(1000.0, 5, 0.001, 60000.0, 10, UnitContractUManager.UContractUnit.ZhangValue.index, 0.0005, 3, null), 0.0)
        // coin-margined, in cost: 0.01 BTC buys 49 contracts of 100 USD at 50000, which cost 0.098 x 0.101 BTC
        assertEquals(0.009898, ContractBCalculator.getMaxOpenNumber("0.01", "10", "50000", "100", "0.0005", BContractUnit.CostValue, Long.MAX_VALUE).toDouble(), 1e-9)
    }
}
