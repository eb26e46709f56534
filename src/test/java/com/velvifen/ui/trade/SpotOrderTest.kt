package com.velvifen.ui.trade

import android.content.Intent
import android.widget.EditText
import com.velvifen.R
import com.velvifen.StartTest.Companion.waitFor
import com.velvifen.TestServer
import com.velvifen.data.CoinData
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivityTest
import com.velvifen.ui.login.SendCodeLoginActivity
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.viewmodel.SpotDataViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A signed-in user places a spot limit buy below the market; it rests on the server as an open order. */
@RunWith(RobolectricTestRunner::class)
class SpotOrderTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun spotLimitBuyRestsAsOpenOrder() {
        val code = Robolectric.buildActivity(SendCodeLoginActivity::class.java, LoginActivityTest.firstStep()).setup().get()
        code.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode("demo@example.com"))
        code.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(code).nextStartedActivity; next != null }
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor { CoinData.getSpotList().any { it.product_name == "BTC-USDT" } }
        assertTrue(CoinData.getSpotList().any { it.product_name == "BTC-USDT" })

        // The body the spot screen sends for a limit buy (order_type 2) in base currency.
        val viewModel = SpotDataViewModel()
        viewModel.addSpotOrderPost(0, """{"product_name":"BTC-USDT","order_buy_or_sell":1,"order_type":2,"source":4,"trade_ccy":1,"amount":"0.01","price":"1000"}""")
        waitFor { viewModel.resultSuccess.value == 1 }
        assertEquals(1, viewModel.resultSuccess.value)

        val pending = URL(TestServer.server.url() + "/v2/info/orders-pending-archive").openConnection().apply {
            setRequestProperty("access-auth-token", SharedPreferenceInstance.getInstance().getaToken(false))
        }.getInputStream().bufferedReader().readText()
        val order = JSONObject(pending).getJSONObject("data").getJSONArray("list").getJSONObject(0)
        assertEquals("BTC-USDT", order.getString("product_name"))
        assertEquals(1, order.getInt("order_buy_or_sell"))
        assertEquals("0.01", order.getString("number"))
    }
}
