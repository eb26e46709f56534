/*
 * Covers step-up checks and credential changes under Robolectric, taking verification and
 * authenticator codes from the test server. stepUp opens SafeCheckActivity with a KEY_SECON value,
 * fills the e-mail code and returns the intent its Next started, which the test then builds; 4
 * leads to the login-password screen and 5 to the fund-password one. Google Authenticator is bound
 * through its screen or the API using the server's GA code, then unbound from the centre or
 * directly. Each outcome is read back from /uc/v2/security/information or checked by the screen
 * finishing or staying open.
 */
package com.velvifen.ui.uc

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.ui.uc.ga.BindGaActivity
import com.velvifen.ui.uc.ga.UnBindGaActivity
import com.velvifen.utils.getSecurityInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bind a phone, bind and unbind Google Authenticator, change the login and the fund password after step-up checks. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    /** Asks for the code in a GetCodeView and types the one the server sent to [email]. */
    private fun enterEmailCode(codeView: View, email: String) {
        // Unlike the helper in the security-centre test, this wait also needs a non-null code, so
        // a target that had no code before still waits for one.
        val sent = TestServer.server.lastCode(email)
        codeView.findViewById<View>(R.id.tvGetCode).performClick()
        waitFor { TestServer.server.lastCode(email).let { it != null && it != sent } }
        codeView.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(email))
    }

    /** Passes the step-up check for [secon] with the e-mail code; returns what the check opens next. */
    private fun stepUp(secon: Int, email: String): Intent {
        // The KEY_SECON extra picks which check is run; the tests pass 4 for the login password
        // and 5 for the fund password.
        val intent = Intent(RuntimeEnvironment.getApplication(), SafeCheckActivity::class.java).putExtra(SafeCheckActivity.KEY_SECON, secon)
        val check = Robolectric.buildActivity(SafeCheckActivity::class.java, intent).setup().get()
        enterEmailCode(check.findViewById(R.id.codeEMail), email)
        // An e-mail-only account: the e-mail code alone enables Next.
        assertTrue(check.findViewById<View>(R.id.tvNext).isEnabled)
        check.findViewById<View>(R.id.tvNext).performClick()
        // Returns the intent Next started; the caller builds the password screen from it.
        return started(check)
    }

    @Test
    fun changeLoginPasswordAfterEmailCode() {
        val email = AccountKit.newAccount()
        AccountKit.logIn(email)
        val change = Robolectric.buildActivity(ChangePswActivity::class.java, stepUp(4, email)).setup().get()
        val hints = listOf(R.id.ori_pass_error_hint, R.id.new_pass_error_hint, R.id.sure_pass_error_hint).map { change.findViewById<TextView>(it) }
        // No error hint is shown before anything is typed.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), hints.map { it.visibility })
        // Here etOriPassword takes the new password and etNewPassword its repeat: the differing
        // pair shows the mismatch under the new-password hint, and equal values go through.
        change.findViewById<EditText>(R.id.etOriPassword).setText("Changed123")
        change.findViewById<EditText>(R.id.etNewPassword).setText("Changed124")
        change.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("The two passwords don't match", hints[1].text.toString())
        change.findViewById<EditText>(R.id.etNewPassword).setText("Changed123")
        change.findViewById<View>(R.id.tvNext).performClick()
        waitFor { change.isFinishing }
        // Logging in with the new password is the final check that the change reached the server.
        AccountKit.logIn(email, "Changed123")
    }

    @Test
    fun bindGoogleAuthenticator() {
        val email = AccountKit.newAccount()
        val user = AccountKit.logIn(email)
        // The secret key is fetched from the server and passed in as KEY_GA, since the screen
        // reads it from its intent.
        val secret = JSONObject(AccountKit.call("GET", "/uc/v2/security/ga/secretkey", token = user.token)).optString("secretKey")
        val intent = Intent(RuntimeEnvironment.getApplication(), BindGaActivity::class.java).putExtra(BindGaActivity.KEY_GA, secret)
        val bind = Robolectric.buildActivity(BindGaActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, bind.findViewById<View>(R.id.ori_pass_error_hint).visibility)
        // The code field asks for the e-mail code.
        assertEquals("Enter the email verification code", bind.findViewById<View>(R.id.codeEMail).findViewById<EditText>(R.id.etCode).hint.toString())
        enterEmailCode(bind.findViewById(R.id.codeEMail), email)
        bind.findViewById<EditText>(R.id.etOriPassword).setText("Abcd1234")
        // The server supplies the authenticator code for this account's key.
        bind.findViewById<EditText>(R.id.gaCode).setText(TestServer.server.gaCode(email))
        bind.findViewById<View>(R.id.tvNext).performClick()
        // gaState becomes 1 once the server has the binding; it is awaited and then asserted.
        waitFor { JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).optInt("gaState") == 1 }
        assertEquals(1, JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getInt("gaState"))
    }

    @Test
    fun unbindGoogleAuthenticatorFromTheSecurityCentre() {
        val email = AccountKit.newAccount()
        val user = AccountKit.logIn(email)
        // Binds the authenticator through the API: fetch the key, request an e-mail code with
        // scene 3, then bind with the password, that code and a GA code.
        AccountKit.call("GET", "/uc/v2/security/ga/secretkey", token = user.token)
        AccountKit.call("POST", "/uc/v2/security/code/email", mapOf("scene" to 3), user.token)
        AccountKit.call("POST", "/uc/v2/security/ga/bind", mapOf("pwd" to "Abcd1234", "emailCode" to TestServer.server.lastCode(email), "gaCode" to TestServer.server.gaCode(email)), user.token)
        val center = Robolectric.buildActivity(UcSafeCenterActivity::class.java).setup().get()
        // The stored info is awaited at gaState 1 before the tap, so the row is judged by the
        // bound state.
        waitFor { getSecurityInfo()?.gaState == 1 }
        center.findViewById<View>(R.id.cardGa).performClick()
        val opened = started(center)
        assertEquals(UnBindGaActivity::class.java.name, opened.component!!.className)
        val unbind = Robolectric.buildActivity(UnBindGaActivity::class.java, opened).setup().get()
        enterEmailCode(unbind.findViewById(R.id.codeEMail), email)
        unbind.findViewById<EditText>(R.id.gaCode).setText(TestServer.server.gaCode(email))
        unbind.findViewById<View>(R.id.tvNext).performClick()
        // Finishing marks the unbind as done; the server's gaState is then read as 0.
        waitFor { unbind.isFinishing }
        assertEquals(0, JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getInt("gaState"))
    }

    @Test
    fun setFundPasswordAfterEmailCode() {
        val email = AccountKit.newAccount()
        val user = AccountKit.logIn(email)
        val change = Robolectric.buildActivity(ChangeAssetPswActivity::class.java, stepUp(5, email)).setup().get()
        // Both fields get 246810, so the new fund password and its repeat match.
        change.findViewById<EditText>(R.id.etOriPassword).setText("246810")
        change.findViewById<EditText>(R.id.etNewPassword).setText("246810")
        change.findViewById<View>(R.id.tvNext).performClick()
        waitFor { change.isFinishing }
        assertEquals(true, JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getBoolean("hasFundPass"))
    }

    @Test
    fun bindPhoneWithSmsAndEmailCodes() {
        val email = AccountKit.newAccount()
        val user = AccountKit.logIn(email)
        // A fresh phone number: 55 followed by nanoTime mod 100,000,000.
        val phone = "55" + (System.nanoTime() % 100_000_000)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.etUsername).setText(phone)
        val smsView = bind.findViewById<View>(R.id.codePhone)
        smsView.findViewById<View>(R.id.tvGetCode).performClick()
        // This number has had no code before, so any non-null code is the new one.
        waitFor { TestServer.server.lastCode(phone) != null }
        smsView.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(phone))
        bind.findViewById<View>(R.id.tvNext).performClick()
        val check = Robolectric.buildActivity(SafeCheckActivity::class.java, started(bind)).setup().get()
        val emailCode = check.findViewById<View>(R.id.codeEMail).findViewById<EditText>(R.id.etCode)
        // The right e-mail code is entered first and changed below.
        enterEmailCode(check.findViewById(R.id.codeEMail), email)
        // A mistyped e-mail code is refused (the check stays open); the retry with the right codes binds the phone.
        val right = emailCode.text.toString()
        // A wrong code one above the right one, wrapping and zero-padded to six digits: 012345
        // becomes 012346 and 999999 becomes 000000.
        emailCode.setText("%06d".format((right.toInt() + 1) % 1_000_000))
        check.findViewById<View>(R.id.tvNext).performClick()
        // waitFor is given 2 here, and the assert after it requires the check to still be open.
        waitFor(2) { check.isFinishing }
        assertFalse(check.isFinishing)
        // The right code is restored in the same field before the retry.
        emailCode.setText(right)
        check.findViewById<View>(R.id.tvNext).performClick()
        waitFor { JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).optString("mobile") == phone }
        assertEquals(phone, JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getString("mobile"))
    }

    @Test
    fun fundPasswordCheckWithAWrongCodeStopsLoading() {
        val email = AccountKit.newAccount()
        AccountKit.logIn(email)
        val intent = Intent(RuntimeEnvironment.getApplication(), SafeCheckActivity::class.java).putExtra(SafeCheckActivity.KEY_SECON, 5)
        val check = Robolectric.buildActivity(SafeCheckActivity::class.java, intent).setup().get()
        enterEmailCode(check.findViewById(R.id.codeEMail), email)
        val code = check.findViewById<View>(R.id.codeEMail).findViewById<EditText>(R.id.etCode)
        code.setText("%06d".format((code.text.toString().toInt() + 1) % 1_000_000))
        check.findViewById<View>(R.id.tvNext).performClick()
        // The latest popup window right after the tap is taken as the loading indicator and must
        // be showing.
        val loading = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(loading.isShowing)
        // The server refuses the code: the check stays open and the loading spinner goes away.
        waitFor { !loading.isShowing }
        assertFalse(loading.isShowing)
        assertFalse(check.isFinishing)
    }

    @Test
    fun bindAndUnbindGoogleAuthenticatorOnAPhoneAccount() {
        // A phone-registered account, built the same way as in the e-mail binding test, so the
        // authenticator screens ask for an SMS code.
        val phone = "57" + (System.nanoTime() % 100_000_000)
        AccountKit.call("POST", "/uc/v2/sms/reg/code", mapOf("phone" to phone))
        AccountKit.call("POST", "/uc/v2/register/mobilephone", mapOf("phone" to phone, "phoneCountryCode" to "1", "password" to "Abcd1234", "code" to TestServer.server.lastCode(phone)))
        val user = AccountKit.logIn(phone)
        /** Taps get-code in [codeView]; the SMS code has to reach the phone. */
        fun smsCode(codeView: View) {
            val sent = TestServer.server.lastCode(phone)
            codeView.findViewById<View>(R.id.tvGetCode).performClick()
            waitFor { TestServer.server.lastCode(phone) != sent }
            // Fails if no new SMS code arrived, rather than typing the old one.
            assertNotEquals(sent, TestServer.server.lastCode(phone))
            codeView.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode(phone))
        }
        val secret = JSONObject(AccountKit.call("GET", "/uc/v2/security/ga/secretkey", token = user.token)).optString("secretKey")
        val bind = Robolectric.buildActivity(BindGaActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BindGaActivity::class.java).putExtra(BindGaActivity.KEY_GA, secret)).setup().get()
        // On this account, the view with id codeEMail takes the SMS code.
        smsCode(bind.findViewById(R.id.codeEMail))
        bind.findViewById<EditText>(R.id.etOriPassword).setText("Abcd1234")
        bind.findViewById<EditText>(R.id.gaCode).setText(TestServer.server.gaCode(phone))
        bind.findViewById<View>(R.id.tvNext).performClick()
        waitFor { bind.isFinishing }
        assertEquals(1, JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getInt("gaState"))
        // The unbind screen is built with a default intent, without passing through the centre.
        val unbind = Robolectric.buildActivity(UnBindGaActivity::class.java).setup().get()
        smsCode(unbind.findViewById(R.id.codeEMail))
        unbind.findViewById<EditText>(R.id.gaCode).setText(TestServer.server.gaCode(phone))
        unbind.findViewById<View>(R.id.tvNext).performClick()
        waitFor { unbind.isFinishing }
        assertEquals(0, JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getInt("gaState"))
    }
}
