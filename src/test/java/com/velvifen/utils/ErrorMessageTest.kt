package com.velvifen.utils

import com.velvifen.R
import com.velvifen.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A failed reply's code shows the app's own text for it (key_<code>), else the server's message. */
@RunWith(RobolectricTestRunner::class)
class ErrorMessageTest {
    @Test
    fun knownCodeShowsAppTextUnknownCodeKeepsServerMessage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(main.getString(R.string.key_1010004), GetErrorMessageByErrorCodeUtils.getErrorMessage(1010004, "from server"))
        assertEquals("from server", GetErrorMessageByErrorCodeUtils.getErrorMessage(4242, "from server"))
    }
}
