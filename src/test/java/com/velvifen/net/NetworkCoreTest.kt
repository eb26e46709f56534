/*
 * Checks three places where the app's network layer meets the test server. UpdatesViewModel's
 * notice request must deliver parsed announcements through LiveData. SocketFlowManager's overview
 * subscription must yield spot symbols. NetworkingErrorHandler must clear the stored user for one
 * session code only. The asynchronous checks either poll through AccountKit.waitFor or block under
 * a timeout.
 */
package com.velvifen.net

import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.velvifen.AccountKit
import com.velvifen.entity.uc.UserResponse
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.utils.getUser
import com.velvifen.utils.saveUser
import com.velvifen.viewmodel.UpdatesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The network core as the app joins it: a view model's REST call and a market-socket subscription reach the stand-in server and come back parsed. */
@RunWith(RobolectricTestRunner::class)
class NetworkCoreTest {
    @Test
    fun noticeRequestShowsServerAnnouncements() {
        val vm = UpdatesViewModel()
        val states = mutableListOf<UpdatesViewModel.ViewState>()
        // observeForever needs no lifecycle owner; every emitted state is kept so the list can be
        // read after the finishing state arrives.
        vm.updatesLiveData.observeForever { states += it }
        vm.getNotice(1, 3)
        // The wait ends once any state has finish equal to 1, and the titles are then read from
        // the first recorded state.
        AccountKit.waitFor { states.any { it.finish == 1 } }
        val titles = states.first().noticeList!!.map { it.title }
        assertTrue(titles.toString(), "Scheduled maintenance" in titles)
    }

    @Test
    fun overviewSubscriptionDeliversSpotSymbols() {
        SocketFlowManager.initWebSocket(RuntimeEnvironment.getApplication())
        // first() suspends until one overview arrives, and withTimeout ends the wait with an
        // exception after 15 s instead of hanging the run.
        val overview = runBlocking { withTimeout(15_000) { SocketFlowManager.requestOverview(0).first() } }!!
        assertEquals("spot.overview", overview.type)
        assertTrue(overview.data.any { it.symbol == "BTC-USDT" })
    }

    @Test
    fun onlyTheExpiredSessionCodeLogsOut() {
        saveUser(Gson().fromJson("""{"uid":"7","token":"t"}""", UserResponse::class.java))
        val response = Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        // Same response and same stored user, and only the tag differs: "401" must leave the user
        // stored, while "20600401" must clear it.
        NetworkingErrorHandler().onError(ResponseException(response, "token invalid", tag = "401"))
        assertNotNull(getUser())
        NetworkingErrorHandler().onError(ResponseException(response, "session expired", tag = "20600401"))
        assertNull(getUser())
    }
}
