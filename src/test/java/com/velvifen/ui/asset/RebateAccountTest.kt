package com.velvifen.ui.asset

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.LocalData
import com.velvifen.ui.asset.rakeback.AssetRakeBackFragment
import com.velvifen.ui.asset.rakeback.MineRakeBackAssetFragment
import com.velvifen.ui.asset.rakeback.RakeBackRecordFragment
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.marketInfo.AppFlow
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** An invitee's trade earns the inviter a rebate; the asset tab's rebate page shows it and moves it to trading. */
@RunWith(RobolectricTestRunner::class)
class RebateAccountTest {
    private fun rebateUsdt(token: String?) = JSONArray(AccountKit.call("GET", "/v2/partner/commission/list", token = token)).let { l ->
        (0 until l.length()).map { l.getJSONObject(it) }.first { it.getString("coin_name") == "USDT" }.getString("balance").toBigDecimal()
    }

    @Test
    fun rebatePageShowsTheCommissionAndMovesItToTrading() {
        val inviter = AccountKit.logIn(AccountKit.newAccount())
        // An invitee registered with the inviter's code sells BTC: the inviter earns a share of the USDT fee.
        val invitee = "u${System.nanoTime()}@example.com"
        AccountKit.call("POST", "/uc/v2/reg/email/code", mapOf("email" to invitee))
        val reg = JSONObject(AccountKit.call("POST", "/uc/v2/register/email",
            mapOf("email" to invitee, "password" to "Abcd1234", "code" to TestServer.server.lastCode(invitee), "promotion" to inviter.promotionCode)))
        val token = reg.getJSONObject("loginInfo").getString("token")
        TestServer.server.deposit(invitee, "BTC", "0.1")
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "BTC", "amount" to "0.1", "direction" to 1), token)
        AccountKit.call("POST", "/v2/trade/spot/order", mapOf("product_name" to "BTC-USDT", "order_buy_or_sell" to 2, "order_type" to 1, "amount" to "0.1"), token)
        val earned = rebateUsdt(inviter.token)

        LocalData.isSeek = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rebate = AppFlow.assetPage(main, 4).childFragmentManager.fragments.filterIsInstance<AssetRakeBackFragment>().first()
        fun balance() = AppFlow.tickerValue(rebate.view?.findViewById(R.id.tvBanlance))
        waitFor { balance()?.compareTo(earned) == 0 }
        assertEquals(0, balance()!!.compareTo(earned))
        // The page shows its own content, not the refresh library's empty-content warning.
        val warning = ArrayList<View>().also { rebate.requireView().findViewsWithText(it, "SmartRefreshLayout", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(listOf<View>(), warning)
        // "My assets" lists the USDT rebate: the row is drawn whole, shorter than the page.
        val mine = rebate.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MineRakeBackAssetFragment>().first().requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { mine.childCount > 0 }
        assertTrue(mine.getChildAt(0).let { it.bottom <= mine.height && it.height < rebate.requireView().height })

        // The records tab lists the one commission.
        rebate.requireView().findViewById<TabLayout>(R.id.tablayoutBack).getTabAt(1)!!.view.performClick()
        fun records() = rebate.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RakeBackRecordFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount
        waitFor { records() == 1 }
        assertEquals(1, records())

        // The transfer control opens the transfer screen on the USDT account; "all" moves the whole rebate to trading.
        rebate.requireView().findViewById<View>(R.id.btnTrans).performClick()
        val transfer = Robolectric.buildActivity(RakeBackTransferActivity::class.java, started(main)).setup().get()
        waitFor { transfer.findViewById<TextView>(R.id.tv_coin_name).text == "USDT" }
        transfer.findViewById<View>(R.id.tv_all).performClick()
        transfer.findViewById<View>(R.id.tvOverturn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == transfer.getString(R.string.transferred_successfully) }
        val trading = JSONObject(AccountKit.call("GET", "/v2/info/user/assets/trading?coin_id=1", token = inviter.token)).getString("balance").toBigDecimal()
        assertEquals(0, trading.compareTo(earned))
        assertEquals(0, rebateUsdt(inviter.token).compareTo(BigDecimal.ZERO))
        // The transfer page's "Available" then reads the rebate left after the move.
        val left = rebateUsdt(inviter.token)
        fun available() = transfer.findViewById<TextView>(R.id.text_usable).text.toString().removeSuffix(" USDT").replace(",", "").toBigDecimalOrNull()
        waitFor { available()?.compareTo(left) == 0 }
        assertEquals(0, available()!!.compareTo(left))
    }
}
