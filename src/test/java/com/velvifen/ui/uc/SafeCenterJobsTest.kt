/*
 * Exercises security-centre flows under Robolectric, mostly by starting from UcSafeCenterActivity,
 * tapping a row and building the next screen from the intent that tap started. The shared helpers
 * read the server's latest verification code for a target, wait for a tagged fragment to have a
 * view, and search a view tree for the first view of a class. Results are confirmed through direct
 * server reads: the bound e-mail, the address-book setting, a refused login after freezing, and
 * the passkey count.
 */
package com.velvifen.ui.uc

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.uc.bio.BioListActivity
import com.velvifen.utils.getSecurityInfo
import com.velvifen.viewmodel.UCViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the security centre: bind an email, remove a passkey, self-freeze, address-book-only withdrawals. */
@RunWith(RobolectricTestRunner::class)
class SafeCenterJobsTest {
    private fun security(token: String?) = JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = token))

    /** Asks for a code in a GetCodeView and types the new one the server sent to [target]. */
    private fun enterCode(codeView: View, target: String) {
        // The code held before the tap lets the wait tell a newly sent code from an old one for
        // the same target.
        val before = TestServer.server.lastCode(target)
        codeView.findViewById<View>(R.id.tvGetCode).performClick()
        waitFor { TestServer.server.lastCode(target) != before }
        codeView.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(target))
    }

    /** The security centre, and the screen its row [rowId] opens. */
    private fun fromSafeCenter(rowId: Int): android.content.Intent {
        val center = Robolectric.buildActivity(UcSafeCenterActivity::class.java).setup().get()
        center.findViewById<View>(rowId).performClick()
        // Returns the intent the row tap started, so callers build the next screen from it.
        return started(center)
    }

    private fun fragment(activity: FragmentActivity, tag: String): Fragment {
        // Callers use the fragment's view at once, so the wait covers both the fragment being
        // added and its view being created.
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    private fun <T : View> first(view: View, type: Class<T>): T? {
        // Depth first: the view itself is checked before its children, and the first match in
        // child order wins; null when the tree holds none.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun bindEmailToAPhoneAccountWithBothCodes() {
        // A phone number unique per run: 56 followed by nanoTime mod 100,000,000, not padded, so
        // 123456789012 gives 5656789012.
        val phone = "56" + (System.nanoTime() % 100_000_000)
        AccountKit.call("POST", "/uc/v2/sms/reg/code", mapOf("phone" to phone))
        // Registers through the API with the SMS code the server just sent to this number.
        AccountKit.call("POST", "/uc/v2/register/mobilephone", mapOf("phone" to phone, "phoneCountryCode" to "1", "password" to "Abcd1234", "code" to TestServer.server.lastCode(phone)))
        val user = AccountKit.logIn(phone)
        val bind = Robolectric.buildActivity(BindEmailActivity::class.java, fromSafeCenter(R.id.cardEmail)).setup().get()
        val email = "b${System.nanoTime()}@example.com"
        bind.findViewById<EditText>(R.id.etUsername).setText(email)
        // The view with id codePhone receives the code sent to the new e-mail; the phone's own
        // code is asked for on the next screen.
        enterCode(bind.findViewById(R.id.codePhone), email)
        bind.findViewById<View>(R.id.tvNext).performClick()
        val check = Robolectric.buildActivity(SafeCheckActivity::class.java, started(bind)).setup().get()
        enterCode(check.findViewById(R.id.codePhone), phone)
        check.findViewById<View>(R.id.tvNext).performClick()
        waitFor { check.isFinishing }
        assertEquals(email, security(user.token).getString("email"))
    }

    @Test
    fun addressBookOnlySwitchReachesServer() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val center = Robolectric.buildActivity(UcSafeCenterActivity::class.java).setup().get()
        assertEquals(center.getString(R.string.no_open), center.findViewById<TextView>(R.id.tvFunPsw).text.toString()) // no fund password yet
        assertEquals(listOf(R.id.llFunPsw, true), center.findViewById<View>(R.id.tvFunPsw).let { listOf((it.parent as View).id, it.isShown && it.height > 0) }) // drawn in its row
        val switch = center.findViewById<SwitchCompat>(R.id.switchAddress)
        // Forced off first, so the tap turns it on, which the server should record as
        // onlyAddressBook 1.
        switch.isChecked = false
        switch.performClick()
        waitFor { JSONObject(AccountKit.call("GET", "/uc/v2/setting/trade/get", token = user.token)).optInt("onlyAddressBook") == 1 }
        assertEquals(1, JSONObject(AccountKit.call("GET", "/uc/v2/setting/trade/get", token = user.token)).getInt("onlyAddressBook"))
    }

    @Test
    fun selfFreezeEndsTheSessionAndBlocksLogin() {
        val email = AccountKit.newAccount()
        AccountKit.logIn(email)
        val freeze = Robolectric.buildActivity(FreezeAccountActivity::class.java, fromSafeCenter(R.id.llAccountManager)).setup().get()
        freeze.findViewById<View>(R.id.checkAgree1).performClick()
        freeze.findViewById<View>(R.id.checkAgree2).performClick()
        // Next is tapped only after both agreement boxes are ticked.
        freeze.findViewById<View>(R.id.tvNext).performClick()
        AccountKit.confirm(freeze, "Confirm Info", R.id.tv_ok)
        val verify = fragment(freeze, "FreezeAccountVerifyDialog").requireView()
        enterCode(verify.findViewById(R.id.getCode), email)
        verify.findViewById<EditText>(R.id.etLoginPwd).setText("Abcd1234")
        verify.findViewById<View>(R.id.tvConfirm).performClick()
        // The freeze ends the session: the next screen started is the login screen.
        assertEquals(LoginActivity::class.java.name, started(freeze).component!!.className)
        // The login is posted straight to the test server with OkHttp, so the reply's code field
        // can be read; 4028 is the value this test expects for the frozen account.
        val body = JSONObject(mapOf("type" to "email", "account" to email, "password" to "Abcd1234")).toString().toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(TestServer.server.url() + "/uc/v2/login/2fa/email/first").post(body).build()).execute()
        assertEquals(4028, JSONObject(reply.body!!.string()).getInt("code"))
    }

    @Test
    fun removeAPasskeyThroughThePasskeyCheck() {
        val email = AccountKit.newAccount()
        val token = AccountKit.logIn(email).token
        AccountKit.registerPasskey(email, token)
        // Refreshes the stored security info and waits until it lists a passkey, so the screens
        // opened next see it.
        UCViewModel().getSecurityInfo()
        waitFor { getSecurityInfo()?.hasPassKeys == true }
        // The device's credential provider signs the passkey check's challenge with that passkey.
        AccountKit.withDevicePasskey(email) {
            val list = Robolectric.buildActivity(BioListActivity::class.java, fromSafeCenter(R.id.cardBio)).setup().get()
            val recycler = first(list.window.decorView, RecyclerView::class.java)!!
            waitFor { recycler.childCount == 1 }
            // Not used yet, it reads as last used when it was added, not in 1970.
            fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
            // Formatting format_added with an empty argument gives its fixed text, used as a
            // prefix; stripping it from the row's matching text leaves the added date.
            val added = texts(recycler.getChildAt(0)).first { it.startsWith(list.getString(R.string.format_added, "")) }.removePrefix(list.getString(R.string.format_added, ""))
            assertTrue(texts(recycler.getChildAt(0)).contains(list.getString(R.string.format_last_use_time, added)))
            // The first image view in the row is taken as the delete control; the confirm dialog's
            // right button then approves the removal.
            first(recycler.getChildAt(0), ImageView::class.java)!!.performClick()
            AccountKit.confirm(list, "", R.id.rightBtn)
            waitFor { recycler.adapter!!.itemCount == 0 }
            assertEquals(0, recycler.adapter!!.itemCount)
        }
        // After the block, the server's own list is checked as well as the screen.
        assertEquals(0, JSONObject(AccountKit.call("GET", "/uc/v2/webauthn/pageQuery?pageNo=1&pageSize=100", token = token)).getInt("total"))
    }
}
