/*
 * Points Environment.PRO at a loopback port that is listening and expects DomainManager's start
 * check to report true and leave baseUrl as it was. The callback arrives through the main looper,
 * so the test alternately idles the looper and sleeps until a result arrives or ten seconds pass.
 * The saved baseUrl is written back afterwards.
 */
package com.velvifen.net

import android.os.Looper
import org.robolectric.RobolectricTestRunner
import com.velvifen.app.Environment
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DomainManagerTest {
    @Test
    fun reachableLoopbackHostPassesTheStartCheckUnchanged() {
        val env = Environment.PRO
        val saved = env.baseUrl
        // Port 0 lets the system pick a free port. The socket only needs to be listening for
        // connections to succeed, and it is never accepted from.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { server ->
            env.baseUrl = "http://127.0.0.1:${server.localPort}"
            var result: Boolean? = null
            MainScope().launch { DomainManager().fetchAndReplaceDomains(env) { result = it } }
            val deadline = System.currentTimeMillis() + 10_000
            // The loop stops on the first result or at the deadline; a null result then fails the
            // equality check.
            while (result == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(true, result)
            assertEquals("http://127.0.0.1:${server.localPort}", env.baseUrl)
        }
        env.baseUrl = saved
    }
}
