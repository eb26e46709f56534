/*
 * Drives two outgoing-fund flows end to end against the test server: an in-site transfer to
 * another user's e-mail and an on-chain USDT withdrawal. Each test funds an account through
 * `TestServer` and then calls `secure`. `secure` uses the API to bind GA and set the fund
 * password, and waits until the app's cached security info reflects both. The UI then fills the
 * form, answers the confirm dialog found by tag through `dialogView`, and passes `passSafeCheck`.
 * Balances are read back from the server through `usdt` in normalised form, and the record screens
 * are checked for the new row.
 */
package com.velvifen.ui.asset

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.entity.asset.toWithdrawCoinBean
import com.velvifen.entity.uc.CoinListResponse
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ui.asset.record.WithdrawChainRecordFragment
import com.velvifen.ui.asset.record.WithdrawCoinRecordActivity
import com.velvifen.ui.asset.withdraw.WithdrawActivity
import com.velvifen.ui.asset.withdraw.WithdrawDetailsActivity
import com.velvifen.ui.marketInfo.AppFlow
import androidx.viewpager2.widget.ViewPager2
import com.velvifen.ui.asset.record.WithdrawInSiteRecordFragment
import com.velvifen.ui.asset.transfer.TransferInnerActivity
import com.velvifen.utils.getSecurityInfo
import com.velvifen.viewmodel.UCViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import com.velvifen.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Send coins to another user by e-mail, or withdraw on chain, after the e-mail, GA and fund-password check; the records list them. */
@RunWith(RobolectricTestRunner::class)
class TransferInSiteTest {
    /**
     * Scans the asset list for the USDT entry. It returns that entry's balance with trailing zeros
     * stripped in plain notation, so "70.000000" reads as "70". It returns "" when no USDT entry
     * exists.
     */
    private fun usdt(token: String?): String {
        val list = JSONArray(AccountKit.call("GET", "/v2/capital/assets", token = token))
        for (i in 0 until list.length()) if (list.getJSONObject(i).getString("coin_name") == "USDT")
            return list.getJSONObject(i).getString("balance").toBigDecimal().stripTrailingZeros().toPlainString()
        return ""
    }

    /** Binds GA and sets the fund password, which the app asks for before any in-site transfer. */
    private fun secure(email: String, token: String?) {
        // The GA secret is fetched first because the bind call below must send it back.
        val secret = JSONObject(AccountKit.call("GET", "/uc/v2/security/ga/secretkey", token = token)).getString("secretKey")
        // `lastCode(email)` reads the newest code, so each code request must come before the call
        // that reads its code.
        AccountKit.call("POST", "/uc/v2/security/code/email", mapOf("scene" to 3), token)
        AccountKit.call("POST", "/uc/v2/security/ga/bind", mapOf("pwd" to "Abcd1234", "emailCode" to TestServer.server.lastCode(email),
            "gaCode" to TestServer.server.gaCode(email), "gaSecretKey" to secret), token)
        // A second e-mail code, for scene 5, is verified together with a GA code. This gives the
        // `verifyToken` that the fund-password call requires.
        AccountKit.call("POST", "/uc/v2/security/code/email", mapOf("scene" to 5), token)
        val verify = JSONObject(AccountKit.call("POST", "/uc/v2/security/code/verify", mapOf("scene" to 5, "authCodes" to listOf(
            mapOf("type" to 2, "code" to TestServer.server.lastCode(email)), mapOf("type" to 3, "code" to TestServer.server.gaCode(email)))), token))
        // Sets the fund password to 246810, the value `passSafeCheck` later types in.
        AccountKit.call("PUT", "/uc/v2/security/fundpwd", mapOf("newPwd" to "246810", "verifyToken" to verify.getString("verifyToken")), token)
        // Refreshes the app's security info and waits until it shows GA bound (`gaState == 1`) and
        // a fund password. Screens opened afterwards then see the account as secured.
        UCViewModel().getSecurityInfo()
        waitFor { getSecurityInfo()?.gaState == 1 && getSecurityInfo()?.hasFundPass == true }
    }

    /**
     * Waits until the fragment with `tag` has a view, then returns that view; dialogs are shown
     * asynchronously, so an immediate lookup could find nothing.
     */
    private fun dialogView(activity: FragmentActivity, tag: String): View {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** Passes the security check [activity] shows: a fresh e-mail code for [email], its GA code and the fund password. */
    private fun passSafeCheck(activity: FragmentActivity, email: String) {
        val check = dialogView(activity, "SafeCheckDialog")
        // Remembers the current code so the wait below only ends once clicking `tvGetCode` has
        // produced a fresh one.
        val before = TestServer.server.lastCode(email)
        check.findViewById<View>(R.id.getCode).findViewById<View>(R.id.tvGetCode).performClick()
        waitFor { TestServer.server.lastCode(email) != before }
        check.findViewById<View>(R.id.getCode).findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(email))
        check.findViewById<EditText>(R.id.gaCode).setText(TestServer.server.gaCode(email))
        // Next stays off until the shown fund-password field is filled in.
        assertFalse(check.findViewById<View>(R.id.tvNext).isEnabled)
        // The fund password must match the one `secure` set, or the check cannot pass.
        check.findViewById<EditText>(R.id.etAssetsPsw).setText("246810")
        check.findViewById<View>(R.id.tvNext).performClick()
    }

    @Test
    fun sendToAnotherUserByEmailAfterTooMuchOnce() {
        val to = AccountKit.newAccount()
        val toToken = AccountKit.logIn(to).token
        // Submits an identity application for the recipient before any funds move.
        AccountKit.call("POST", "/uc/v2/realname/apply", mapOf("certificateType" to "PASSPORT", "passport" to "p.jpg", "country" to "USA",
            "certificateNo" to "X1", "firstName" to "Ann", "lastName" to "Lee"), toToken)
        val from = AccountKit.newAccount()
        TestServer.server.deposit(from, "USDT", "100")
        val token = AccountKit.logIn(from).token
        secure(from, token)

        // The remittance coin list is converted with `toWithdrawCoinBean`, because
        // `TransferInnerActivity` takes its coin extra in that form.
        val coins = Gson().fromJson(AccountKit.call("GET", "/v2/capital/remittance/coins", token = token), CoinListResponse::class.java)
        val coin = coins.list.first { it.coin_name == "USDT" }.toWithdrawCoinBean()
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferInnerActivity::class.java)
            .putExtra(TransferInnerActivity.KEY_COIN_NAME, "USDT").putExtra(TransferInnerActivity.KEY_COIN, coin)
        val transfer = Robolectric.buildActivity(TransferInnerActivity::class.java, intent).setup().get()
        // Waits until the balance shows the 100 USDT deposit, so the form has loaded before
        // amounts are entered.
        waitFor { transfer.findViewById<TextView>(R.id.tvBalance)?.text?.startsWith("100") == true }
        transfer.findViewById<EditText>(R.id.etAccount).setText(to)
        // 1000 exceeds the 100 balance, so Next only toasts `text_balance_not_enough` and opens no
        // dialog.
        transfer.findViewById<EditText>(R.id.etAmount).setText("1000")
        transfer.findViewById<View>(R.id.tvNext).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(transfer.getString(R.string.text_balance_not_enough), ShadowToast.getTextOfLatestToast())

        // 30 fits within the balance, so Next leads to the confirm dialog and then the security
        // check.
        transfer.findViewById<EditText>(R.id.etAmount).setText("30")
        transfer.findViewById<View>(R.id.tvNext).performClick()
        dialogView(transfer, "transfer_in_site_confirm").findViewById<View>(R.id.continueBtn).performClick()
        passSafeCheck(transfer, from)
        // After the check passes, the started intent must target the record screen.
        val recordsIntent = started(transfer)
        assertEquals(WithdrawCoinRecordActivity::class.java.name, recordsIntent.component!!.className)
        // 100 − 30 leaves 70 for the sender, and the recipient, who had no deposit, holds exactly
        // 30.
        assertEquals("70", usdt(token))
        assertEquals("30", usdt(toToken))
        // The record screen opens on the in-site tab, which lists the transfer.
        val records = Robolectric.buildActivity(WithdrawCoinRecordActivity::class.java, recordsIntent).setup().get()
        fun inSite() = records.supportFragmentManager.fragments.filterIsInstance<WithdrawInSiteRecordFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
        waitFor { inSite() != null }
        // The amount text is normalised like `usdt`, so "30.00" compares equal to "30".
        assertEquals("30", inSite()!!.findViewById<TextView>(R.id.tvValueAmount).text.toString().toBigDecimal().stripTrailingZeros().toPlainString())
        assertEquals(records.getString(R.string.success), inSite()!!.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    /** An on-chain withdrawal to a valid address passes the confirm and the security check; its record opens its detail. */
    @Test
    fun withdrawOnChainToAValidAddress() {
        val from = AccountKit.newAccount()
        // Deposits 200 USDT, which covers the 123.45 withdrawal below.
        TestServer.server.deposit(from, "USDT", "200")
        val token = AccountKit.logIn(from).token
        secure(from, token)
        val coins = JSONObject(AccountKit.call("GET", "/v2/capital/withdraw/coins", token = token)).getJSONArray("list")
        // Picks the USDT entry from the withdraw-coin list and maps its JSON onto
        // `WithdrawCoinBean` for the activity extra.
        val coin = Gson().fromJson((0 until coins.length()).map { coins.getJSONObject(it) }.first { it.getString("coin_name") == "USDT" }.toString(), WithdrawCoinBean::class.java)
        // Takes the first network the server lists for USDT.
        val network = Gson().fromJson(JSONObject(AccountKit.call("GET", "/v2/capital/withdraw/networks?coin=USDT", token = token)).getJSONArray("list").getJSONObject(0).toString(), WithdrawChainBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawActivity::class.java)
            .putExtra(WithdrawActivity.KEY_COIN, coin).putExtra(WithdrawActivity.KEY_NETWORK, network)
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().get()
        waitFor { withdraw.findViewById<TextView>(R.id.tvBanlance).text.startsWith("200") }
        val address = withdraw.findViewById<EditText>(R.id.etAddress)
        // An address the network does not take shows its hint under the field (once the check of the empty field on opening is answered).
        waitFor { ShadowToast.getTextOfLatestToast() == "address is not valid for TRC20" }
        // Clears the toast raised by the empty-field check on opening, so the next wait only ends
        // on the toast for "T123".
        ShadowToast.reset()
        address.setText("T123")
        // Calling the focus listener with `false` stands in for leaving the field, which triggers
        // the address check.
        address.onFocusChangeListener.onFocusChange(address, false)
        val hint = withdraw.findViewById<TextView>(R.id.addressHint)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(listOf(true, withdraw.getString(R.string.address_error_hint)), listOf(hint.isShown, hint.text.toString()))
        // This 34-character address is one the network accepts, so the form becomes usable and the
        // hint hides.
        address.setText("T" + "B".repeat(33))
        address.onFocusChangeListener.onFocusChange(address, false)
        waitFor { withdraw.isCanUse }
        assertFalse(hint.isShown)
        withdraw.findViewById<EditText>(R.id.etAmount).setText("123.45")
        // One submit runs Next, the confirm dialog and the security check; it is called twice so
        // the refused and accepted attempts take the same path.
        fun submit() {
            withdraw.findViewById<View>(R.id.tvNext).performClick()
            dialogView(withdraw, "Confirm Withdraw Dialog").findViewById<View>(R.id.continueBtn).performClick()
            passSafeCheck(withdraw, from)
        }
        // Before the identity check the server refuses it: its message shows and the form stays open.
        submit()
        waitFor { ShadowToast.getTextOfLatestToast() == "complete identity verification to withdraw" }
        // Gives the activity a short chance to finish; the assertion that follows requires that it
        // did not.
        waitFor(1) { withdraw.isFinishing }
        assertEquals(listOf("complete identity verification to withdraw", false, null),
            listOf(ShadowToast.getTextOfLatestToast(), withdraw.isFinishing, shadowOf(withdraw).nextStartedActivity))
        // Submits an identity application for the sender, after which the same withdrawal is
        // accepted.
        AccountKit.call("POST", "/uc/v2/realname/apply", mapOf("certificateType" to "PASSPORT", "passport" to "p.jpg", "country" to "USA",
            "certificateNo" to "X2", "firstName" to "Bo", "lastName" to "Ray"), token)
        // Accepted, it reads "Submitted" and opens the new withdrawal's detail above the home screen.
        submit()
        waitFor { withdraw.isFinishing }
        // The detail activity is built from the intent the finishing withdraw screen started.
        val detail = Robolectric.buildActivity(WithdrawDetailsActivity::class.java, started(withdraw)).setup().get()
        assertEquals(listOf(withdraw.getString(R.string.submit_ok), MainActivity::class.java.name), listOf(ShadowToast.getTextOfLatestToast(), started(withdraw).component!!.className))
        waitFor { detail.findViewById<TextView>(R.id.tvTips2Value).text.toString() == "T" + "B".repeat(33) }
        assertEquals("T" + "B".repeat(33), detail.findViewById<TextView>(R.id.tvTips2Value).text.toString())
        // 200 − 123.45 = 76.55, so the 1 USDT fee comes out of the entered amount and is not
        // charged on top.
        assertEquals("76.55", usdt(token))
        val records = Robolectric.buildActivity(WithdrawCoinRecordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WithdrawCoinRecordActivity::class.java)
            .putExtra("coin_name", "USDT").putExtra("coin", coin)).setup().get()
        // The on-chain tab lists the withdrawal (123.45 less the 1 USDT fee); its row opens the detail.
        records.findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
        fun chain() = records.supportFragmentManager.fragments.filterIsInstance<WithdrawChainRecordFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { chain()?.findViewHolderForAdapterPosition(0) != null }
        // The record shows 123.45 − 1 = 122.45, negative because funds leave the account.
        assertEquals("-122.45", chain()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvAmount).text.toString())
        AppFlow.tapRow(chain()!!, 0)
        AppFlow.opened(records, WithdrawDetailsActivity::class.java)
    }
}
