package com.velvifen.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvifen.AccountKit
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.entity.message.MeesageItemBean
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.ui.message.MessageListActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The jobs the main screen starts by itself or opens from its header: inbox, update check, notifications, support chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MainScreenJobsTest {
    /** Job 18: the inbox lists the system messages; reading one marks it read on the server; the page after the last is empty. */
    @Test
    fun inboxReadsAndPages() {
        val token = AccountKit.logIn(AccountKit.newAccount()).token
        fun unread() = JSONArray(AccountKit.call("GET", "/msg/notification/unreadNumGroupByType", token = token))
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) }.single { it.getInt("type") == 1 }.getInt("unreadNum") }
        val served = JSONObject(AccountKit.call("GET", "/msg/notification/listNotification?lastId=0&type=1", token = token)).getJSONArray("list")
        val titles = (0 until served.length()).map { served.getJSONObject(it).getString("title") }

        val main = AppFlow.startApp()
        main.findViewById<View>(R.id.icon_message).performClick()
        val inbox = AppFlow.opened(main, MessageListActivity::class.java)
        val list = inbox.findViewById<RecyclerView>(R.id.recycler)
        fun rows() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as MeesageItemBean }
        waitFor { rows().isNotEmpty() }
        assertEquals(titles, rows().map { it.title })

        AppFlow.tapRow(list, 0)
        waitFor { rows()[0].readed == 1 }
        assertEquals(1, rows()[0].readed)
        assertEquals(titles.size - 1, unread())

        // Loading more asks for the page after the last message: there is none, so the list stays as it is.
        val more = inbox.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        more.autoLoadMore()
        waitFor { more.isLoading }
        waitFor { !more.isLoading }
        assertEquals(titles, rows().map { it.title })
    }

    /** Job 87: once the server publishes a newer release, the main screen offers it. */
    @Test
    fun updateCheckOffersTheNewRelease() {
        val current = JSONObject(AccountKit.call("GET", "/v2/info/config/app")).getJSONObject("upgrade").getJSONObject("android").getString("latest_version")
        val main = AppFlow.startApp()
        waitFor(3) { false }
        assertNull(main.supportFragmentManager.findFragmentByTag("UpdataDialog"))

        TestServer.server.releaseApp("99.0.0")
        try {
            val again = AppFlow.startApp()
            waitFor { again.supportFragmentManager.findFragmentByTag("UpdataDialog")?.view != null }
            val dialog = again.supportFragmentManager.findFragmentByTag("UpdataDialog") as DialogFragment
            assertEquals("99.0.0", dialog.requireView().findViewById<TextView>(R.id.tvVersion).text.toString())
        } finally {
            TestServer.server.releaseApp(current)
        }
    }

    /** Job 90: tapping a trade notification starts the app, which opens the pair's chart. */
    /** Job 88: the support icon fetches the user's chat token from the server and signs in to messaging with it. */
    @Test
    fun supportChatSignsInWithTheUsersToken() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val main = AppFlow.startApp()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        var token: String? = null
        val listen = CoroutineScope(Dispatchers.Unconfined).launch { home.ucViewModel.zendeskTokenFlow.collect { token = it } }
        ShadowLog.clear()
        main.findViewById<View>(R.id.top_image).performClick()
        waitFor { ShadowLog.getLogsForTag("LOG_TAG").isNotEmpty() }
        listen.cancel()
        assertEquals(AccountKit.call("GET", "/uc/v2/zendesk/token", token = user.token), token)
        // The messaging stand-in refuses the sign-in: there is no support service here.
        assertTrue(ShadowLog.getLogsForTag("LOG_TAG").single().msg.contains("Zendesk is not available"))
    }

    @Test
    fun notificationOpensItsChart() {
        val app = RuntimeEnvironment.getApplication()
        // A notification tap starts the launcher activity with the message's data as string extras.
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("bizType", "4").putExtra("bizData", """{"symbol":"ETH-USDT"}""")
        val start = Robolectric.buildActivity(StartActivity::class.java, tap).setup().get()
        var next: Intent? = null
        waitFor { next = shadowOf(start).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val chart = AccountKit.started(main)
        assertEquals(KlineActivity::class.java.name, chart.component!!.className)
        assertEquals("ETH-USDT", chart.getStringExtra("symbol"))
    }
}
