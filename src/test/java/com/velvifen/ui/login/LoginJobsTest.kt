/*
 * Drives the sign-in, sign-up, password-reset and logout screens with Robolectric against the test
 * server, checking what the server and the app hold afterwards. Each step builds the next screen
 * from the intent the previous one started, as AccountKit.started returns it, so extras passed
 * between screens stay intact. Verification codes come from TestServer.server.lastCode for the
 * address or phone used. Results are read from getUser, LocalData, the latest toast and
 * MyApplication's login flag. These are global, so the screens close after each test.
 */
package com.velvifen.ui.login

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData
import com.velvifen.ui.common.SelectCountryActivity
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.ui.register.SendCodeActivity
import com.velvifen.ui.uc.SettingActivity
import com.velvifen.utils.getUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in, register, reset the password, log out. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /** The screens close, so no answer to a login here lays out a screen of theirs while the next test sets up. */
    @After
    fun closeScreens() = AccountKit.closeScreens()

    @Test
    fun logInAfterOneWrongPassword() {
        // Set before any login screen exists, so the login request made below can carry it; the
        // last assertion reads it back from the server.
        LocalData.pushToken = "push-token-of-this-device" // as the push service hands it to the app
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("demo@example.com")
        // A wrong password first: the test checks the exact toast text and that no next screen was
        // started, so the failed attempt leaves the user on the login screen.
        login.findViewById<EditText>(R.id.etPassword).setText("Wrong1234")
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "account or password is incorrect" }
        assertEquals("account or password is incorrect", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)

        // The same screen is reused; only the password changes before the second tap.
        login.findViewById<EditText>(R.id.etPassword).setText("Demo1234")
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        val toCode = started(login)
        assertEquals(SendCodeLoginActivity::class.java.name, toCode.component!!.className)

        // The code screen is built from the intent the login screen started, so it receives
        // whatever that screen passed along.
        val code = Robolectric.buildActivity(SendCodeLoginActivity::class.java, toCode).setup().get()
        code.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode("demo@example.com"))
        code.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        assertEquals(MainActivity::class.java.name, started(code).component!!.className)
        assertEquals("demo@example.com", getUser()!!.email)
        // The login sent the device's push token, which the server now holds.
        assertEquals("push-token-of-this-device", TestServer.server.pushToken("demo@example.com"))
    }

    @Test
    fun registerWithEmailCode() {
        // nanoTime keeps the address unique, so a second run does not register an address the
        // server already knows.
        val email = "reg${System.nanoTime()}@example.com"
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.findViewById<EditText>(R.id.etUsername).setText(email)
        reg.findViewById<EditText>(R.id.etPassword).setText("Abcd1234")
        reg.findViewById<android.view.View>(R.id.tvRegister).performClick()
        val toCode = started(reg)
        assertEquals(SendCodeActivity::class.java.name, toCode.component!!.className)

        val code = Robolectric.buildActivity(SendCodeActivity::class.java, toCode).setup().get()
        code.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(email))
        code.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        // Registration is checked through the stored user rather than a started screen.
        waitFor { getUser() != null }
        assertEquals(email, getUser()!!.email)
    }

    @Test
    fun registerWithPhoneInAPickedCountryAndAnInviteCode() {
        // The inviter is logged in first, so getUser returns the inviter until the new account
        // replaces it; the wait below relies on that change of uid.
        val inviter = AccountKit.logIn(AccountKit.newAccount())
        // The remainder keeps at most eight digits: nanoTime 1234567890123 gives 67890123, so
        // "5767890123". A remainder with leading zeros gives a shorter number, such as 123 giving
        // "57123".
        val phone = "57" + (System.nanoTime() % 100_000_000)
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.findViewById<android.view.View>(R.id.item_normal_phone).performClick()
        val label = reg.findViewById<TextView>(R.id.tvCountryCode)
        // Before any pick, the phone tab shows +86.
        assertEquals("+86", label.text.toString())
        reg.findViewById<android.view.View>(R.id.cl_country_code).performClick()
        val toPicker = started(reg)
        val picker = Robolectric.buildActivity(SelectCountryActivity::class.java, toPicker).setup().get()
        // Exact sizes are needed for the list to lay out its rows as children, so the loop below
        // can find Canada among them.
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerCountry).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val canada = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvCountry1)?.text == "Canada" }
        assertEquals("+1", canada.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        canada.performClick()
        // The picker was built apart from the register screen, so its result intent is handed back
        // by hand, paired with the intent that opened it.
        shadowOf(reg).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("+1", label.text.toString())

        reg.findViewById<EditText>(R.id.etUsername).setText(phone)
        reg.findViewById<EditText>(R.id.etPassword).setText("Abcd1234")
        // The invite field opens from its label.
        reg.findViewById<android.view.View>(R.id.hint_invite).performClick()
        assertTrue(reg.findViewById<android.view.View>(R.id.etInvite).isShown)
        // The inviter's promotion code ties the new account to the inviter.
        reg.findViewById<EditText>(R.id.etInvite).setText(inviter.promotionCode)
        reg.findViewById<android.view.View>(R.id.tvRegister).performClick()
        val code = Robolectric.buildActivity(SendCodeActivity::class.java, started(reg)).setup().get()
        code.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(phone))
        code.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        // A changed uid means the phone account is now the stored user, so its country can be
        // checked.
        waitFor { getUser()?.uid != inviter.uid }
        assertEquals("+1", getUser()!!.country)
    }

    @Test
    fun resetForgottenPassword() {
        val email = AccountKit.newAccount()
        val forget = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        // A phone number typed on the phone tab is no e-mail address: on the e-mail tab Next stays off.
        forget.findViewById<android.view.View>(R.id.item_normal_tv_phone).performClick()
        // The number stays in the shared field when the e-mail tab is chosen, and Next must stay
        // disabled for it.
        forget.findViewById<EditText>(R.id.et_forget_email_and_phone).setText("13800138000")
        forget.findViewById<android.view.View>(R.id.item_normal_tv_email).performClick()
        assertFalse(forget.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        forget.findViewById<EditText>(R.id.et_forget_email_and_phone).setText(email)
        forget.findViewById<android.view.View>(R.id.btn_next).performClick()
        val getCode = Robolectric.buildActivity(ForgetGetCodeActivity::class.java, started(forget)).setup().get()
        getCode.findViewById<android.view.View>(R.id.tvGetCode).performClick()
        // Tapping Get Code asks the server for a code; the code is typed only once the server
        // holds one for this address.
        waitFor { TestServer.server.lastCode(email) != null }
        getCode.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(email))
        getCode.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        val reset = Robolectric.buildActivity(ResetPswActivity::class.java, started(getCode)).setup().get()
        reset.findViewById<EditText>(R.id.etPassword).setText("Newpass123")
        reset.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        waitFor { reset.isFinishing }
        // Logging in with the new password shows that the server accepted the reset.
        AccountKit.logIn(email, "Newpass123")
    }

    @Test
    fun logOutFromSettings() {
        AccountKit.logIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.btnLoginOut).performClick()
        // Logout asks for confirmation in the dialog tagged ConfirmInfoDialog, and its OK button
        // is tapped.
        AccountKit.confirm(settings, "ConfirmInfoDialog", R.id.tv_ok)
        assertEquals(LoginActivity::class.java.name, started(settings).component!!.className)
        // The login screen is started first; the flag is read only after waitFor has seen it
        // false.
        waitFor { !MyApplication.getApp().isLogin() }
        assertFalse(MyApplication.getApp().isLogin())
        assertTrue(settings.isFinishing)
    }
}
