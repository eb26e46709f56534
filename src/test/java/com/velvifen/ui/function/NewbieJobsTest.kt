/*
 * Tests claiming the new-user first-deposit task, run under Robolectric against the test server.
 * tapFirstDepositTask builds MainActivity, clicks the newbie image and builds
 * NewUserFunctionActivity from the intent AccountKit.started reports. It then polls until the pack
 * list shows four rows and clicks the button of the row at position 1. The two tests differ only
 * in whether a USDT deposit exists before login: with one, a "rewardDialog" appears and the server
 * reports the claim; without one, the tap opens the deposit screen and the balance stays "0".
 * Account creation, any deposit and login all happen before any activity is built.
 */
package com.velvifen.ui.function

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.function.fragment.NewbiePackListFragment
import com.velvifen.ui.home.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new user claims the first-deposit reward from the new-user tasks page. */
@RunWith(RobolectricTestRunner::class)
class NewbieJobsTest {
    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * RecyclerView found among its children in order, or null if the tree holds none.
     */
    private fun recycler(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** Opens the new-user page from home and taps the button of the first-deposit task. */
    private fun tapFirstDepositTask(): NewUserFunctionActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.image_newbie).performClick()
        val newbie = Robolectric.buildActivity(NewUserFunctionActivity::class.java, AccountKit.started(main)).setup().get()
        var list: RecyclerView? = null
        // The fragment, its view and the adapter's rows can arrive after setup, so each poll
        // searches again from the fragment manager; 4 is the number of task rows listed below.
        waitFor {
            list = newbie.supportFragmentManager.fragments.filterIsInstance<NewbiePackListFragment>().firstOrNull()?.view?.let { recycler(it) }
            (list?.adapter?.itemCount ?: 0) == 4
        }
        // A view holder exists only once the row has been laid out, so this wait keeps the !! on
        // the next lines from failing.
        waitFor { list!!.findViewHolderForAdapterPosition(1) != null }
        // the rows run register, first deposit, BTC volume, 125x trade; the task button closes each row
        val row = list!!.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        // The button is taken to be the row's last child, so reordering the row layout's children
        // changes what gets tapped.
        row.getChildAt(row.childCount - 1).performClick()
        return newbie
    }

    @Test
    fun claimTheFirstDepositReward() {
        val email = AccountKit.newAccount()
        // The deposit is made before login, so the task is already finished when the page loads.
        TestServer.server.deposit(email, "USDT", "100")
        val token = AccountKit.logIn(email).token
        val newbie = tapFirstDepositTask()

        waitFor { newbie.supportFragmentManager.findFragmentByTag("rewardDialog") != null }
        val dialog = newbie.supportFragmentManager.findFragmentByTag("rewardDialog") as DialogFragment
        // The expected text comes from the same format resource filled with "20", so a change to
        // the resource wording does not break the test.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.format_reward_for_value, "20"),
            dialog.requireView().findViewById<TextView>(R.id.tips).text.toString())
        val pack = JSONObject(AccountKit.call("GET", "/v2/activ/newbie/starter-pack", token = token))
        // After the claim, the server's first_deposit entry must report status 2.
        assertEquals(2, pack.getJSONObject("first_deposit").getInt("status"))
        // The experience balance must equal the 20 shown in the dialog.
        assertEquals("20", JSONObject(AccountKit.call("GET", "/v2/info/experience-assets", token = token)).getString("balance"))
    }

    /** Before any deposit the task is not finished: its button leads to the deposit screen and nothing is paid. */
    @Test
    fun unfinishedTaskOpensTheDepositScreen() {
        val token = AccountKit.logIn(AccountKit.newAccount()).token
        val newbie = tapFirstDepositTask()
        // AccountKit.started(newbie) yields the intent the task page launched; only its target
        // class is checked.
        assertEquals(SelectDeposiCoinActivity::class.java.name, AccountKit.started(newbie).component!!.className)
        assertEquals("0", JSONObject(AccountKit.call("GET", "/v2/info/experience-assets", token = token)).getString("balance"))
    }
}
