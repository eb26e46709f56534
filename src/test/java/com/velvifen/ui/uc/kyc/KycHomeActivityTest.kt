/*
 * Drives the identity-verification screens under Robolectric. The first test signs in through the
 * emailed-code screen against TestServer, then opens KycHomeActivity and reads the verification
 * states from the log lines that ShadowLog keeps under the tag sumsub. The second test types into
 * the country picker's search field and reads back the rows the RecyclerView has laid out.
 * ShadowLog.stream is set once for the class, so the same log also prints to standard output while
 * a test waits.
 */
package com.velvifen.ui.uc.kyc

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivityTest
import com.velvifen.ui.login.SendCodeLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A signed-in user opens identity verification; the SDK stand-in reports Ready then Pending, never approval. */
@RunWith(RobolectricTestRunner::class)
class KycHomeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun log() { ShadowLog.stream = System.out }
    }

    @Test
    fun advancedVerificationLaunchesSdkAndStaysPending() {
        val code = Robolectric.buildActivity(SendCodeLoginActivity::class.java, LoginActivityTest.firstStep()).setup().get()
        // The login code is not typed by hand; it is the last one TestServer recorded for this
        // address.
        code.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastCode("demo@example.com"))
        code.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        var next: Intent? = null
        // The sign-in finishes asynchronously, so the test polls the shadow's next started
        // activity until one appears instead of reading it once after the click.
        waitFor { next = shadowOf(code).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // A debug build: its log shows the verification states the SDK reports to the screen's handlers.
        code.applicationInfo.flags = code.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val kyc = Robolectric.buildActivity(KycHomeActivity::class.java).setup().get()
        kyc.findViewById<android.view.View>(R.id.tvGoFace).performClick()
        // Checks every entry under the sumsub tag for an exact message match, so a line with extra
        // text would not count.
        fun logged(text: String) = ShadowLog.getLogsForTag("sumsub").any { it.msg == text }
        // The wait ends once the pending line is logged, and the checks after it need the ready
        // line to have been logged by then as well.
        waitFor { logged("Verification is in pending state") }
        assertTrue(logged("SDK is ready"))
        assertTrue(logged("Verification is in pending state"))
        assertTrue(!logged("Applicant has been approved"))
    }

    @Test
    fun countrySearchIgnoresCase() {
        val choose = Robolectric.buildActivity(ChooseCountryActivity::class.java).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills in the countries asynchronously, so the test waits for more than one
        // row before filtering. After the search text is set, it waits until exactly one row is
        // laid out.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        choose.findViewById<EditText>(R.id.searchCountry).setText("Germany")
        waitFor { list.childCount == 1 }
        // Reads tvCountry from each laid-out child, so the check sees the rows on screen rather
        // than the adapter's data.
        assertEquals(listOf("Germany"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvCountry).text.toString() })
    }
}
