package com.velvifen.ui.asset

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.LocalData
import com.velvifen.ui.home.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The asset tab's trial page shows the trial balance and the grant it came from. */
@RunWith(RobolectricTestRunner::class)
class TrialAccountTest {
    @Test
    fun trialPageShowsTheClaimedGrant() {
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "100")
        val user = AccountKit.logIn(email)
        // The deposit finished newbie task 2; its 20 USDT reward goes to the trial account.
        AccountKit.call("POST", "/v2/activ/newbie/claim/2", mapOf(), user.token)
        LocalData.isSeek = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        fun asset() = main.supportFragmentManager.fragments.filterIsInstance<AssetFragment>().firstOrNull()
        fun trial() = asset()?.childFragmentManager?.fragments?.filterIsInstance<AssetTrialAccountFragment>()?.firstOrNull()?.view
        waitFor { asset()?.view != null }
        // As the newbie reward's "view" does: the running main screen is asked for the asset tab's trial page.
        while (shadowOf(main).nextStartedActivity != null) Unit
        MainActivity.changeToAssetPage(main, 5)
        controller.newIntent(started(main)).pause().resume()
        waitFor { trial()?.findViewById<TextView>(R.id.tv1)?.text?.startsWith("20") == true && trial()!!.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 1 }
        assertEquals("20.00/0.00", trial()!!.findViewById<TextView>(R.id.tv1).text.toString())
        assertEquals(1, trial()!!.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        // The expiry reads as the date and time the grant runs out.
        val expire = JSONObject(AccountKit.call("GET", "/v2/info/experience-assets", token = user.token)).getString("expire").toLong()
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(expire)), trial()!!.findViewById<TextView>(R.id.tv4).text.toString())
    }
}
