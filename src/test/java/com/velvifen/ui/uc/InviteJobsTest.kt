/*
 * Runs the invite screens under Robolectric against the test server that AccountKit calls,
 * checking each step on screen and through direct API reads. One test taps the home invite icon,
 * builds the invite activity from the intent that tap started, fills the create-code dialog, and
 * matches the server's newest code with the row on the invite-link tab. The other binds a fresh
 * account to the inviter's promotion code, logs the inviter back in, and opens the invitee's rate
 * dialog twice, so the second opening shows the rates saved by the first.
 */
package com.velvifen.ui.uc

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.uc.fragment.InviteUrlListFragment
import com.velvifen.ui.uc.fragment.InviteUserListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Invite friends from the home screen, creating an invite code with its rebate rates, and upgrading an invitee's rebate. */
@RunWith(RobolectricTestRunner::class)
class InviteJobsTest {
    @Test
    fun createAnInviteCode() {
        val token = AccountKit.logIn(AccountKit.newAccount()).token
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.icon_invite).performClick()
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, AccountKit.started(main)).setup().get()
        // The rate text is awaited first, so the screen's data has loaded before the layout and
        // the text are checked.
        waitFor { invite.findViewById<TextView>(R.id.tvMaxRate).text.toString() == "30%/30%" }
        val refresh = invite.findViewById<ViewGroup>(R.id.refreshLayout) // holds the lists, not the library's empty-content warning
        assertEquals(false, (0 until refresh.childCount).any { refresh.getChildAt(it) is TextView })
        assertEquals("30%/30%", invite.findViewById<TextView>(R.id.tvMaxRate).text.toString())

        invite.findViewById<View>(R.id.btn_invite).performClick()
        // The dialog fragment is looked up by its tag only after it appears, since the cast on the
        // next line would fail on null.
        waitFor { invite.supportFragmentManager.findFragmentByTag("Invite") != null }
        val dialog = (invite.supportFragmentManager.findFragmentByTag("Invite") as DialogFragment).requireDialog()
        // Rates are typed as percents; the server keeps them as fractions, so 20% and 10% come
        // back as 0.2 and 0.1 below.
        dialog.findViewById<TextView>(R.id.etPercent).setText("20%")
        dialog.findViewById<TextView>(R.id.etPercentSpot).setText("10%")
        dialog.findViewById<EditText>(R.id.et_remark).setText("friends")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()

        val list = invite.supportFragmentManager.fragments.filterIsInstance<InviteUrlListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // Two codes are expected, and the server's entry at index 1 is read as the new one, so the
        // new code must come second in both lists.
        waitFor { list.adapter?.itemCount == 2 }
        val code = JSONArray(AccountKit.call("GET", "/v2/partner/invite-code/list", token = token)).getJSONObject(1)
        assertEquals(listOf("friends", "0.2", "0.1"), listOf(code.getString("source"), code.getString("swap_rebate_rate"), code.getString("spot_rebate_rate")))
        // the invite-link tab shows the codes
        fun titles(v: View): List<View> = if (v is IPagerTitleView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { titles(g.getChildAt(it)) } }.orEmpty()
        titles(invite.findViewById(R.id.magic_indicator))[1].performClick()
        // After the tab change, the row at position 1 may not be bound yet, so it is awaited
        // before its code text is read.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(code.getString("invite_code"), list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvCode).text.toString())
    }

    @Test
    fun upgradeAnInviteesRebateOpensTheRateDialog() {
        val email = AccountKit.newAccount()
        val inviter = AccountKit.logIn(email)
        // A second fresh account binds to the inviter's promotion code with its own token, which
        // gives the inviter one invitee.
        AccountKit.call("POST", "/uc/v2/bind/promotion", mapOf("promotionCode" to inviter.promotionCode), AccountKit.logIn(AccountKit.newAccount()).token)
        // The inviter is logged in again, so the screen opened next lists the inviter's invitees.
        AccountKit.logIn(email)
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        val page = invite.supportFragmentManager.fragments.filterIsInstance<InviteUserListFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
        fun upgrade(): android.app.Dialog {
            // Measuring and laying out by hand gives the list a 1000 by 4000 area, so it binds row
            // 0 and the view holder lookup is not null.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnUpgrade).performClick()
            waitFor { (page.childFragmentManager.findFragmentByTag("InviteFriend") as? DialogFragment)?.dialog?.isShowing == true }
            return (page.childFragmentManager.findFragmentByTag("InviteFriend") as DialogFragment).requireDialog()
        }
        val dialog = upgrade()
        assertTrue(dialog.isShowing)
        // The upgrade dialog shows the rate field but not the default check box.
        assertEquals(listOf(true, false), listOf(R.id.etPercent, R.id.checkDefault).map { dialog.findViewById<View>(it).isShown })
        // The new rates are kept: the invitee's row opens the rate dialog on them.
        dialog.findViewById<TextView>(R.id.etPercent).setText("10%")
        dialog.findViewById<TextView>(R.id.etPercentSpot).setText("5%")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("InviteFriend") == null && list.adapter?.itemCount == 1 }
        waitFor { (list.adapter as com.velvifen.ui.uc.adapter.InviteUserListAdapter).data[0].swap_rebate_rate == "0.1" }
        val again = upgrade()
        // The reopened dialog is filled from the saved rates, turning the stored 0.1 back into
        // 10%.
        assertEquals(listOf("10%", "5%"), listOf(again.findViewById<TextView>(R.id.etPercent).text.toString(), again.findViewById<TextView>(R.id.etPercentSpot).text.toString()))
    }
}
