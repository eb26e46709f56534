/*
 * Turns one order-history JSON record into the texts a HistoryEntrustAdapter row shows and checks
 * them against the app's own resources. row() merges fixed fields with each case's type, side,
 * open/close, position side and status. It binds the item through a real view holder under the app
 * theme and reads four TextViews back by id. Each test builds its expected text from the same
 * string and array resources, so the checks do not depend on wording baked into the test.
 */
package com.velvifen.entity

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.adapter.HistoryEntrustAdapter
import com.velvifen.app.MyApplication
import com.velvifen.entity.contract.HistoryOrderItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order history rows as the server sends them: type, side, open/close and status codes become the list's texts. */
@RunWith(RobolectricTestRunner::class)
class OrderRowsTest {
    /**
     * Wraps the application in R.style.AppTheme so the inflated row layout resolves its theme
     * attributes as it would in the app.
     */
    private val ctx = ContextThemeWrapper(MyApplication.app, R.style.AppTheme)

    private fun row(json: String): Map<Int, String> {
        // The case's own fields are appended after the fixed ones, so each test supplies only
        // ins_type, order_type, order_buy_or_sell, pos_opt, pos_side and status.
        val item = Gson().fromJson(
            """{"product_name":"ZZZ-USDT","avg_price":"100","deal_number":"1","number":"1","lock_base_amount":"1",
               "income":"0","leverage":"10","price":"100","created_at":1700000000000,"algo_info":[],$json}""",
            HistoryOrderItem::class.java
        )
        val adapter = HistoryEntrustAdapter()
        adapter.setNewData(mutableListOf(item))
        val holder = adapter.onCreateViewHolder(FrameLayout(ctx), 0)
        adapter.onBindViewHolder(holder, 0)
        // Reads the direction, status, tv3 and earnings texts into a map keyed by view id.
        return listOf(R.id.direction, R.id.tv_status, R.id.tv3, R.id.earnings)
            .associateWith { holder.getView<TextView>(it).text.toString() }
    }

    @Test
    fun spotLimitBuyThatWasCancelled() {
        // SPOT with order_type 2 is expected to read as the first entrust_type entry plus the buy
        // text, and status 3 as entrust_history_cancel.
        val r = row(""""ins_type":"SPOT","order_type":2,"order_buy_or_sell":1,"pos_opt":1,"pos_side":"LG","status":3""")
        val types = ctx.resources.getStringArray(R.array.entrust_type)
        assertEquals(types[0] + "/" + ctx.getString(R.string.text_buy), r[R.id.direction])
        assertEquals(ctx.getString(R.string.entrust_history_cancel), r[R.id.tv_status])
    }

    @Test
    fun contractMarketOrderThatForceClosedAShort() {
        // SWAP with order_type 1, pos_opt 3 and pos_side SH is expected as the second entrust_type
        // entry joined to text_flatnull with string_strong in parentheses. Status 4 reads as
        // entrust_history_deal, tv3 shows "--" and earnings shows the marketPrice text.
        val r = row(""""ins_type":"SWAP","order_type":1,"order_buy_or_sell":1,"pos_opt":3,"pos_side":"SH","status":4""")
        val types = ctx.resources.getStringArray(R.array.entrust_type)
        val forced = ctx.getString(R.string.text_flatnull) + "(" + ctx.getString(R.string.string_strong) + ")"
        assertEquals(types[1] + "/" + forced, r[R.id.direction])
        assertEquals(ctx.getString(R.string.entrust_history_deal), r[R.id.tv_status])
        assertEquals("--", r[R.id.tv3])
        assertEquals(ctx.getString(R.string.marketPrice), r[R.id.earnings])
    }
}
