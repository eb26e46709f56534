package com.velvifen.ui.trade

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.velvifen.R
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.data.CoinData
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivityTest
import com.velvifen.ui.login.SendCodeLoginActivity
import com.velvifen.ui.marketInfo.AppFlow.pickFromSheet
import com.velvifen.utils.SharedPreferenceInstance
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A signed-in user types spot limit buys below the market on the trade screen; they rest on the server as open orders, a TP/SL only on the one it was set for. */
@RunWith(RobolectricTestRunner::class)
class SpotOrderTest {
    @Test
    fun spotLimitBuyRestsAsOpenOrder() {
        AccountKit.closeScreens() // screens earlier tests left open would re-send their own market's subscriptions
        val code = Robolectric.buildActivity(SendCodeLoginActivity::class.java, LoginActivityTest.firstStep()).setup().get()
        code.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode("demo@example.com"))
        code.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(code).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { CoinData.getSpotList().any { it.product_name == "BTC-USDT" } }
        assertTrue(CoinData.getSpotList().any { it.product_name == "BTC-USDT" })

        // The trade tab in spot mode on ETH-USDT, as the market list opens it.
        main.jumpPage(2)
        main.changeTradeCoin(0, "ETH-USDT")
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var spot: NFragment? = null
        waitFor { spot = all(main.supportFragmentManager).filterIsInstance<NFragment>().firstOrNull(); spot?.symbolsDetailBean?.product_name == "ETH-USDT" }
        val screen = spot!!
        // The price header shows the market's price (ETH at 3,200), not "--"; it comes with the trades feed, which may pass before the screen listens, so trades at that price follow.
        var ticks = 0
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice("ETH-USDT"); screen.binding.mTvPanJia.text.toString() != "--" }
        assertEquals("3,200.00", screen.binding.mTvPanJia.text.toString())
        // The amount's unit sheet: USDT picked; the sheet opened again and cancelled keeps USDT, not its first row (ETH).
        val unit = screen.binding.openLayout.buyAmountType
        fun unitSheet(): View {
            waitFor { screen.childFragmentManager.findFragmentByTag("AmountDialog") == null }
            unit.performClick()
            var sheet: DialogFragment? = null
            waitFor { sheet = screen.childFragmentManager.findFragmentByTag("AmountDialog") as DialogFragment?; sheet?.view != null }
            return sheet!!.requireView()
        }
        fun pickUnit(row: Int) = unitSheet().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
            .apply { measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        pickUnit(1)
        assertEquals("USDT", unit.text.toString())
        unitSheet().findViewById<View>(R.id.btn_dismiss).performClick()
        assertEquals("USDT", unit.text.toString())
        pickUnit(0)
        assertEquals("ETH", unit.text.toString())
        // The available balance is shown with its label before it.
        val balance = screen.binding.openLayout.mOneDeal
        assertEquals(screen.getString(R.string.text_available_more), (balance.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(balance) - 1) as? TextView }?.takeIf { it.isShown }?.text.toString())
        // The order-type intro reads its limit and advanced-limit texts with their spaces.
        screen.binding.openLayout.iconEntrust.performClick()
        fun intro() = screen.childFragmentManager.findFragmentByTag("EntrustTypeIntroductionFragment") as DialogFragment?
        fun hints(): List<String> {
            val texts = mutableListOf<String>()
            fun walk(v: View) { if (v.id == R.id.limit_hint2) texts += (v as TextView).text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            intro()?.view?.run { measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920); walk(this) }
            return texts
        }
        waitFor { hints().count { "fills at" in it || "Post only:" in it } == 2 }
        assertTrue("the intro reads ${hints()}", hints().any { "fills at your price" in it } && hints().any { "Post only: the order" in it })
        intro()!!.dismiss()
        // The type picker: "Take profit / stop loss" opens the TP/SL panel; then limit buys, price and amount typed in.
        pickFromSheet(screen, screen.binding.openLayout.llEntrust, "Take profit / stop loss")
        assertEquals(View.VISIBLE, screen.binding.openLayout.llTpslLayout.tpslLayout.visibility)
        pickFromSheet(screen, screen.binding.openLayout.llEntrust, "Limit")
        fun buy(amount: String) {
            waitFor { screen.childFragmentManager.findFragmentByTag("EntrustDialogFragment") == null }
            // The price field takes the market's price once; the user types after it has.
            waitFor(2) { NFragment::class.java.getDeclaredField("setCurrentPrice").apply { isAccessible = true }.get(screen) == true }
            screen.binding.openLayout.mOnePrice.setText("1000")
            screen.binding.openLayout.etAccount.setText(amount)
            assertEquals(amount, screen.binding.openLayout.etAccount.text.toString())
            screen.requireView().findViewById<View>(R.id.btnOneBuy).performClick()
            var confirm: DialogFragment? = null
            waitFor { confirm = screen.childFragmentManager.findFragmentByTag("EntrustDialogFragment") as DialogFragment?; confirm?.view != null }
            confirm!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        }
        fun pending(number: String) = URL(TestServer.server.url() + "/v2/info/orders-pending-archive").openConnection().apply {
            setRequestProperty("access-auth-token", SharedPreferenceInstance.getInstance().getaToken(false))
        }.getInputStream().bufferedReader().readText().let { JSONObject(it).getJSONObject("data").getJSONArray("list") }
            .let { l -> (0 until l.length()).map { l.getJSONObject(it) } }.firstOrNull { it.getString("number") == number }

        // The first with a take-profit: the TP/SL box checked, its trigger typed.
        screen.binding.openLayout.cbTpSl.performClick()
        screen.binding.openLayout.mUpPrice.setText("2000")
        buy("0.012")
        waitFor { pending("0.012") != null }
        val order = pending("0.012")!!
        assertEquals("ETH-USDT", order.getString("product_name"))
        assertEquals(1, order.getInt("order_buy_or_sell"))
        assertEquals("2000", order.getString("tp_trigger_price"))
        // A take-profit typed in the "Advanced" sheet instead: the screen shows it and the order carries it.
        waitFor { !screen.binding.openLayout.cbTpSl.isChecked }
        screen.binding.openLayout.cbTpSl.performClick()
        screen.binding.openLayout.mOnePrice.setText("1000")
        screen.binding.openLayout.etAccount.setText("0.008")
        screen.binding.openLayout.cdAdvanceSetting.performClick()
        var sheet: DialogFragment? = null
        waitFor { sheet = screen.childFragmentManager.findFragmentByTag("SpotMoveProfitOrderDialog") as DialogFragment?; sheet?.view != null }
        sheet!!.requireView().findViewById<EditText>(R.id.set_profit_price_edittext).setText("2500")
        sheet!!.requireView().findViewById<View>(R.id.dialog_confirm).performClick()
        assertEquals("2500.0 USDT", screen.binding.openLayout.tvTpPrice.text.toString())
        buy("0.008")
        waitFor { pending("0.008") != null }
        assertEquals("2500.0", pending("0.008")!!.getString("tp_trigger_price"))
        // The next, with the box left unchecked as the screen resets it, goes without a TP/SL.
        waitFor { !screen.binding.openLayout.cbTpSl.isChecked }
        buy("0.006")
        waitFor { pending("0.006") != null }
        assertEquals("", pending("0.006")!!.getString("tp_trigger_price"))
        // A post-only limit ("Advanced limit", its first choice); the open orders, newest first: it reads as an advanced limit, not a trigger order, and the order without a TP/SL shows none.
        pickFromSheet(screen, screen.binding.openLayout.llEntrust, "Advanced limit")
        screen.binding.openLayout.mOnePrice.setText("1000")
        screen.binding.openLayout.etAccount.setText("0.004")
        screen.requireView().findViewById<View>(R.id.btnOneBuy).performClick()
        // the user's order-confirm settings may send it at once
        waitFor { (screen.childFragmentManager.findFragmentByTag("EntrustDialogFragment") as DialogFragment?)?.view?.findViewById<View>(R.id.tvConfirm)?.performClick() == true || pending("0.004") != null }
        screen.binding.llCurrentTrust.performClick()
        val list = screen.binding.recyclerTrust
        fun row(i: Int) = list.apply { measure(1080 or View.MeasureSpec.EXACTLY, 20000 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 20000) }.findViewHolderForAdapterPosition(i)?.itemView
        waitFor { screen.entrustAdapter.data.firstOrNull()?.contains("\"number\":\"0.004\"") == true && row(1) != null }
        assertEquals(screen.getString(R.string.text_buy) + "/" + screen.resources.getStringArray(R.array.entrust_type)[2], row(0)!!.findViewById<TextView>(R.id.pattern).text.toString())
        assertTrue(row(1)!!.isShown && !row(1)!!.findViewById<View>(R.id.llTpSl).isShown)
        // A TP/SL sell of 0.02 ETH (moved to the trading account for it) heads the open orders with its quantity, on the last price.
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "ETH", "amount" to "0.02", "direction" to 1), SharedPreferenceInstance.getInstance().getaToken(false))
        pickFromSheet(screen, screen.binding.openLayout.llEntrust, "Take profit / stop loss")
        screen.binding.openLayout.llTpslLayout.run { etOneWay.setText("4000"); etAccountTpsl.setText("0.02") }
        screen.requireView().findViewById<View>(R.id.btnOneBuy).performClick()
        waitFor { (screen.childFragmentManager.findFragmentByTag("EntrustDialogFragment") as DialogFragment?)?.view?.findViewById<View>(R.id.tvConfirm)?.performClick() == true || pending("0.02") != null }
        waitFor { screen.entrustAdapter.data.firstOrNull()?.contains("\"number\":\"0.02\"") == true && row(0) != null }
        fun shown(id: Int) = row(0)!!.findViewById<TextView>(id).takeIf { it.isShown }?.text.toString()
        assertEquals("0.02", shown(R.id.tv_entrust_price))
        assertEquals(screen.getString(R.string.latest_abbreviation), shown(R.id.tv_amount).substringBefore(" "))
        // Cancelled and confirmed, the row leaves at once and the tab's count drops.
        val before = screen.entrustAdapter.data.size
        row(0)!!.findViewById<View>(R.id.btn_cancel).performClick()
        fun confirm() = (screen.childFragmentManager.findFragmentByTag("Confirm Info") as DialogFragment?)?.view?.findViewById<View>(R.id.tv_ok)
        waitFor { confirm() != null }
        confirm()!!.performClick()
        assertEquals(before - 1, list.adapter!!.itemCount)
        assertEquals(screen.getString(R.string.text_current_entrust) + "(${before - 1})", screen.binding.tvCurrentTrust.text.toString())
    }
}
