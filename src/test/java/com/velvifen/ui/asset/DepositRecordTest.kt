/*
 * Gives a new account a 25 USDT deposit on the test server, logs in, and opens the deposit-record
 * list. It waits for that list to hold one row, taps the row, and builds the detail activity from
 * the intent `started(records)` returns. The detail's amount must start with 25, and its
 * `tvTips6Value` must show the same network as the list's first record.
 */
package com.velvifen.ui.asset

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.ui.asset.deposit.DepositDetailsActivity
import com.velvifen.ui.asset.deposit.DepositRecordActivity
import com.velvifen.ui.marketInfo.AppFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The deposit records (status 0, "All") list the account's deposit, and its row opens the detail. */
@RunWith(RobolectricTestRunner::class)
class DepositRecordTest {
    @Test
    fun depositRecordOpensItsDetail() {
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "25")
        AccountKit.logIn(email)
        val records = Robolectric.buildActivity(DepositRecordActivity::class.java).setup().get()
        // The list's adapter data arrives after `setup()`, so the size is awaited before it is
        // asserted.
        waitFor { records.adapter.data.size == 1 }
        assertEquals(1, records.adapter.data.size)
        AppFlow.tapRow(records.findViewById<RecyclerView>(R.id.recyclerView), 0)
        val details = Robolectric.buildActivity(DepositDetailsActivity::class.java, started(records)).setup().get()
        // Only the leading "25" is checked, so any formatting after it in the amount text does not
        // fail the test.
        assertTrue(details.findViewById<TextView>(R.id.tvAmount).text.startsWith("25"))
        assertEquals(records.adapter.data[0].network, details.findViewById<TextView>(R.id.tvTips6Value).text.toString())
    }
}
