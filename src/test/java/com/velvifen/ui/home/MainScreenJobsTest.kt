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
import com.velvifen.data.LocalData
import com.velvifen.entity.message.MeesageItemBean
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.ui.message.MessageAllFragment
import com.velvifen.ui.message.MessageCenterActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velvifen.ui.common.WebActivity
import com.velvifen.ui.asset.deposit.DepositRecordActivity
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
    /**
     * The message icon opens the message centre: all messages, then system and account tabs; the system tab
     * lists the system messages, reading one marks it read on the server, the page after the last is empty; "read all"
     * clears every unread mark, on the screen and on the server.
     */
    @Test
    fun inboxTabsReadAndReadAll() {
        val email = AccountKit.newAccount()
        val token = AccountKit.logIn(email).token
        TestServer.server.deposit(email, "USDT", "100")
        fun unread() = JSONArray(AccountKit.call("GET", "/msg/notification/unreadNumGroupByType", token = token))
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) }.associate { it.getInt("type") to it.getInt("unreadNum") } }
        val served = JSONObject(AccountKit.call("GET", "/msg/notification/listNotification?lastId=0&type=1", token = token)).getJSONArray("list")
        val titles = (0 until served.length()).map { served.getJSONObject(it).getString("title") }

        val main = AppFlow.startApp()
        main.findViewById<View>(R.id.icon_message).performClick()
        val centre = AppFlow.opened(main, MessageCenterActivity::class.java)
        val tabs = centre.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("All", "System", "Account"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        fun page(pick: (Fragment) -> Boolean) = centre.supportFragmentManager.fragments.single(pick).requireView()
        fun rows(page: View) = (page.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>).data.map { it as MeesageItemBean }
        waitFor { centre.supportFragmentManager.fragments.size == 3 }
        val all = page { it is MessageAllFragment }
        val system = page { it.arguments?.getInt("message_type") == 1 }
        val account = page { it.arguments?.getInt("message_type") == 2 }
        waitFor { rows(system).isNotEmpty() && rows(account).isNotEmpty() && rows(all).isNotEmpty() }
        assertEquals(titles, rows(system).map { it.title })
        assertEquals(listOf("Deposit credited"), rows(account).map { it.title })

        AppFlow.tapRow(system.findViewById(R.id.recycler), 0)
        waitFor { rows(system)[0].readed == 1 }
        assertEquals(1, rows(system)[0].readed)
        assertEquals(titles.size - 1, unread()[1])

        // Loading more asks for the page after the last message: there is none, so the list stays as it is.
        val more = system.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        more.autoLoadMore()
        waitFor { more.isLoading }
        waitFor { !more.isLoading }
        assertEquals(titles, rows(system).map { it.title })

        centre.findViewById<TextView>(R.id.tvRight).performClick()
        waitFor { listOf(all, system, account).all { p -> rows(p).all { it.readed == 1 } } }
        assertTrue(listOf(all, system, account).all { p -> rows(p).all { it.readed == 1 } })
        assertEquals(mapOf(1 to 0, 2 to 0), unread())
    }

    /** Once the server publishes a newer release, the main screen offers it. */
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

    /** The support icon fetches the user's chat token from the server and signs in to messaging with it. */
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

    /**
     * A notification tap starts the app, which opens what the notification's type names: a trade its pair's
     * chart, an announcement its page, a deposit the deposit records, a system notice the help centre. The main screen
     * sends the device's push token for the logged-in user.
     */
    @Test
    fun notificationOpensItsScreen() {
        val email = AccountKit.newAccount()
        AccountKit.logIn(email)
        val app = RuntimeEnvironment.getApplication()
        fun tap(type: String, data: String?): Intent {
            // A notification tap starts the launcher activity with the message's data as string extras.
            val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("bizType", type)
            data?.let { tap.putExtra("bizData", it) }
            val start = Robolectric.buildActivity(StartActivity::class.java, tap).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, AccountKit.started(start)).setup().get()
            return AccountKit.started(main)
        }
        val chart = tap("4", """{"symbol":"ETH-USDT"}""")
        assertEquals(KlineActivity::class.java.name, chart.component!!.className)
        assertEquals("ETH-USDT", chart.getStringExtra("symbol"))
        waitFor { TestServer.server.pushToken(email).isNotEmpty() }
        assertEquals(LocalData.pushToken, TestServer.server.pushToken(email))
        val notice = tap("6", """{"id":3}""")
        assertEquals(WebActivity::class.java.name, notice.component!!.className)
        assertTrue(notice.getStringExtra("url")!!.contains("announcementdetails?id=3&"))
        assertEquals(DepositRecordActivity::class.java.name, tap("10", "{}").component!!.className)
        assertTrue(tap("3", null).getStringExtra("url")!!.contains("helpcentermain?"))
    }
}
