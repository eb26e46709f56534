package com.velvifen.ui.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.utils.OpenActUtils
import com.velvifen.R
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The captcha-guarded first login step reaches the server and moves on to the code step. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /** The screens close, so no answer to a login here lays out a screen of theirs while the next test sets up. */
    @After
    fun closeScreens() = AccountKit.closeScreens()

    companion object {

        /** Types the demo account on the login screen and taps login; returns the intent for the next screen. */
        fun firstStep(): Intent {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.etUsername).setText("demo@example.com")
            login.findViewById<EditText>(R.id.etPassword).setText("Demo1234")
            login.findViewById<android.view.View>(R.id.tvLogin).performClick()
            var next: Intent? = null
            waitFor { next = shadowOf(login).nextStartedActivity; next != null }
            return next!!
        }
    }

    /** The login screen shows no error before anything is typed; a malformed e-mail shows the e-mail hint. */
    @Test
    fun errorHintShowsOnlyAfterAMalformedEmail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        OpenActUtils.openLoginAct(main)
        val login = AppFlow.opened(main, LoginActivity::class.java)
        val emailHint = login.findViewById<TextView>(R.id.email_error_hint)
        // Each sign-in tab shows its word once; no access-key field shows.
        fun shown(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.run { "$text".ifEmpty { "$hint" } })
        assertEquals(listOf(1, 1, 0, 0), listOf("Email", "Phone", "Enter your access key", "Forgot your access key?").map { w -> shown(login.window.decorView).count { it == w } })
        assertEquals(listOf(View.GONE, View.GONE), listOf(emailHint.visibility, login.findViewById<View>(R.id.pass_error_hint).visibility))
        login.findViewById<EditText>(R.id.etUsername).setText("demo.example.com")
        assertEquals(View.VISIBLE, emailHint.visibility)
        assertEquals("Enter a valid email address", emailHint.text.toString())
        // The phone tab empties the field: no error shows there before anything is typed.
        login.findViewById<View>(R.id.item_normal_phone).performClick()
        assertEquals(View.GONE, emailHint.visibility)
    }

    @Test
    fun captchaThenPasswordStepOpensCodeStep() {
        val next = firstStep()
        assertEquals(SendCodeLoginActivity::class.java.name, next.component!!.className)
        assertNotNull(TestServer.server.lastCode("demo@example.com"))
    }
}
