/*
 * Checks the account input validators and the countdown used for resending codes. Passwords, GA
 * codes, e-mails and phone numbers are tried against samples that must pass and samples that must
 * fail. The three-step countdown runs on Robolectric's main looper, whose clock the test advances
 * by hand.
 */
package com.velvifen.ext

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The input rules and the code-resend timer the account screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    @Test
    fun passwordNeedsEightToThirtyCharactersOfThreeClasses() {
        // Accepted passwords mix upper, lower and digit, or lower, digit and symbol. Rejected ones
        // have only two classes, fewer than eight characters, or a space.
        assertTrue(isPswStandard("Abcd1234"))
        assertTrue(isPswStandard("abcd123!"))
        assertFalse(isPswStandard("abcd1234"))
        assertFalse(isPswStandard("Ab1!"))
        assertFalse(isPswStandard("Abcd 1234"))
    }

    @Test
    fun gaCodeIsSixDigits() {
        assertTrue("123456".isGaCheck())
        assertFalse("12345".isGaCheck())
        assertFalse("12345a".isGaCheck())
        // A null receiver must come back false rather than throw.
        assertFalse(null.isGaCheck())
    }

    @Test
    fun emailAndPhoneChecks() {
        assertTrue(isValidEmail("a.b@example.com"))
        assertFalse(isValidEmail("a@b"))
        // Seven digits pass as a phone number and six do not.
        assertTrue(isPhone("1234567"))
        assertFalse(isPhone("123456"))
    }

    @Test
    fun resendTimerCountsDownThenFinishesOnce() {
        val ticks = mutableListOf<Int>()
        var started = -1
        var finished = 0
        countDownCoroutine(3, scope = CoroutineScope(Dispatchers.Main), onTick = { ticks += it },
            onStart = { started = it }, onFinish = { finished++ })
        // Advancing the main looper's clock by 10 s runs the coroutine's delays without real
        // waiting. The test then expects onStart with 3, ticks 3, 2, 1, 0 and exactly one
        // onFinish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(3, started)
        assertEquals(listOf(3, 2, 1, 0), ticks)
        assertEquals(1, finished)
    }
}
