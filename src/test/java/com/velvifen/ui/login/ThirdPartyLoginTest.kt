/*
 * Drives the login, register and invite-code screens under Robolectric against the test server,
 * and checks the app's login state, the current user and the screens each step opens or closes.
 * Google sign-in and passkeys are fed in through AccountKit's credential wrappers, which are
 * active only inside their blocks. Because the app's login state is shared by all tests, most
 * tests first call loginout() and log out again between steps. Work is asynchronous, so each check
 * first polls with waitFor.
 */
package com.velvifen.ui.login

import android.content.Context
import android.content.Intent
import android.credentials.Credential
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.ui.uc.NoticeLangChooseActivity
import com.velvifen.utils.UCManager
import com.velvifen.utils.getUser
import com.velvifen.utils.loginout
import com.velvifen.viewmodel.UCViewModel
import java.security.KeyPairGenerator
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/** Google sign-in, passkey login, access-key login, binding an invite code after a third-party sign-up. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {
    /** The screens close, so no answer to a login here lays out a screen of theirs while the next test sets up. */
    @After
    fun closeScreens() = AccountKit.closeScreens()

    /**
     * Google sign-in from the login screen: the device hands over the Google account's ID token. A first sign-up is
     * logged in and goes on to bind an invite code; from the register screen the same account logs in again and the
     * screen closes, and another account's first sign-up there goes on to bind an invite code too.
     */
    @Test
    fun googleSignInLogsInAndAFirstSignUpBindsAnInvite() {
        loginout()
        val email = "g${System.nanoTime()}@example.com"
        // The provider lambda reads this variable on each request, so setting it later makes the
        // same provider hand out a different account's token.
        var account = email
        fun google(address: String): Credential {
            // The subject is taken from the address's hash, so the same address always gives the
            // same subject, and the expiry is in seconds, one hour from now.
            val claims = JSONObject(mapOf("iss" to "https://accounts.google.com", "sub" to address.hashCode().toString(), "email" to address,
                "exp" to System.currentTimeMillis() / 1000 + 3600))
            // The token is three dot-separated parts: fixed outer parts around the unpadded
            // URL-safe Base64 of the claims JSON.
            val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray()) + ".c2ln"
            // Wraps the token in the Google ID-token credential type, so the app reads it as a
            // Google sign-in result.
            return Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, GoogleIdTokenCredential.Builder().setId(address).setIdToken(idToken).build().data)
        }
        AccountKit.withCredentialProvider({ google(account) }) {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.btGoogle).performClick()
            val bind = started(login)
            assertEquals(BindInviteCodeActivity::class.java.name, bind.component!!.className)
            assertEquals(email, bind.getStringExtra("account"))
            assertTrue(MyApplication.getApp().isLogin())
            assertEquals(email, getUser()!!.email)
            // The new account's notice language is English, ticked in the notice-language chooser.
            UCViewModel().getTradeConfig()
            // Waits until the fetched trade settings belong to the account now logged in, so the
            // chooser shows this account's language and not an earlier user's.
            waitFor { UCManager.userTradeGetBean?.memberId?.toString() == getUser()!!.uid }
            val langs = Robolectric.buildActivity(NoticeLangChooseActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler)
                .apply { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }
            val ticked = (0 until langs.childCount).map { langs.getChildAt(it) }.filter { it.findViewById<View>(R.id.ivYes).visibility == View.VISIBLE }
            assertEquals(listOf(login.getString(R.string.English)), ticked.map { it.findViewById<TextView>(R.id.tvLang1).text.toString() })
            loginout()
            val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
            register.findViewById<View>(R.id.btGoogle).performClick()
            // The register screen finishing is the only outward sign that the returning account's
            // login went through.
            waitFor { register.isFinishing }
            assertTrue(register.isFinishing)
            assertEquals(email, getUser()!!.email)
            loginout()
            // A fresh nanoTime-based address is unknown to the server, so this click is a first
            // sign-up and not a login.
            account = "r${System.nanoTime()}@example.com"
            val firstSignUp = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
            firstSignUp.findViewById<View>(R.id.btGoogle).performClick()
            val bindFromRegister = started(firstSignUp)
            assertEquals(BindInviteCodeActivity::class.java.name, bindFromRegister.component!!.className)
            assertEquals(account, bindFromRegister.getStringExtra("account"))
        }
    }

    @Test
    fun passkeyLoginFailsWithNoCredentialProvider() {
        loginout()
        // As on a device with no credential provider: the passkey prompt fails after the server's options came in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.passkeyLay).visibility)
        login.findViewById<View>(R.id.btnSecret).performClick()
        // The most recent popup is the loading indicator opened by the click. It must close once
        // the failure is handled.
        val loading = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(loading.isShowing)
        waitFor { !loading.isShowing }
        assertFalse(loading.isShowing)
        // A log line starting with askResult shows the app reached its result handling, so the
        // failure came after the server's options and not before the request.
        assertTrue(ShadowLog.getLogsForTag("llj").any { it.msg.startsWith("askResult") })
        assertFalse(MyApplication.getApp().isLogin())
        // The login screen stays open, so the user can choose another way to log in.
        assertFalse(login.isFinishing)
    }

    @Test
    fun passkeyLoginWithTheDevicesPasskey() {
        val email = AccountKit.newAccount()
        // The login token is needed only to register the passkey for this account.
        val token = AccountKit.logIn(email).token
        // The passkey the device made earlier, registered on the server.
        AccountKit.registerPasskey(email, token)
        loginout()
        // The device's credential provider signs the challenge the app's request carries with that passkey.
        AccountKit.withDevicePasskey(email) {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.btnSecret).performClick()
            waitFor { MyApplication.getApp().isLogin() }
            assertTrue(MyApplication.getApp().isLogin())
            assertEquals(email, getUser()!!.email)
            assertTrue(login.isFinishing)
        }
    }

    @Test
    fun accessKeyOpensTheSameAnonymousAccountAgain() {
        loginout()
        // A 1024-bit RSA private key, Base64-encoded from its standard encoded form, serves as a
        // well-formed access key.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val key = Base64.getEncoder().encodeToString(pair.private.encoded)
        fun logInWith(text: String) {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.content_anonymous).performClick()
            // Running the main looper's queued work commits the bottom sheet's fragment, so the
            // tag lookup finds it.
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = login.supportFragmentManager.findFragmentByTag("AccesskeyLoginFragment")!!.requireView()
            // The login button is disabled until something is typed.
            assertFalse(sheet.findViewById<View>(R.id.tvLogin).isEnabled)
            sheet.findViewById<EditText>(R.id.edInput).setText(text)
            sheet.findViewById<View>(R.id.tvLogin).performClick()
        }
        // Text that is not a key gets the invalid toast and no login.
        logInWith("not a key")
        waitFor { ShadowToast.getTextOfLatestToast() == "access key is invalid" }
        assertEquals("access key is invalid", ShadowToast.getTextOfLatestToast())
        assertFalse(MyApplication.getApp().isLogin())
        logInWith(key)
        waitFor { MyApplication.getApp().isLogin() }
        // The uid from the first key login is kept, so the second login with the same key can be
        // compared to it.
        val uid = MyApplication.getApp().currentUser.uid
        loginout()
        logInWith(key)
        waitFor { MyApplication.getApp().isLogin() }
        // The same key after a logout opens the same account, not a new anonymous one.
        assertEquals(uid, MyApplication.getApp().currentUser.uid)
    }

    @Test
    fun bindAnotherUsersInviteCode() {
        val inviter = AccountKit.logIn(AccountKit.newAccount())
        val invitee = AccountKit.logIn(AccountKit.newAccount())
        val intent = Intent(RuntimeEnvironment.getApplication(), BindInviteCodeActivity::class.java).putExtra("account", invitee.email)
        val bind = Robolectric.buildActivity(BindInviteCodeActivity::class.java, intent).setup().get()
        // Register stays disabled until the agreement box is ticked.
        assertFalse(bind.findViewById<View>(R.id.tvRegister).isEnabled)
        bind.findViewById<View>(R.id.checkAgree).performClick()
        assertTrue(bind.findViewById<View>(R.id.tvRegister).isEnabled)
        bind.findViewById<EditText>(R.id.etInvite).setText(inviter.promotionCode)
        bind.findViewById<View>(R.id.tvRegister).performClick()
        // A successful bind goes on to the main screen.
        assertEquals(MainActivity::class.java.name, started(bind).component!!.className)
        var invited = JSONArray()
        // Binding reaches the server asynchronously, so the inviter's list is fetched again on
        // each poll. The variable keeps the last fetch for the check below.
        waitFor { invited = JSONArray(AccountKit.call("GET", "/v2/partner/invited-list", token = inviter.token)); invited.length() > 0 }
        assertEquals(invitee.uid, invited.getJSONObject(0).getString("uid"))
    }
}
