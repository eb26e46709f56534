package com.velvifen.ui.marketInfo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.login.SendCodeLoginActivity
import com.velvifen.utils.OpenActUtils
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit.waitFor
import com.velvifen.data.CoinData
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.asset.AssetFragment
import com.velvifen.ui.home.MainActivity
import com.velvifen.widget.CustomTickerView
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's way through the app in these tests: start from the launcher, follow what each tap opens. */
object AppFlow {
    /** Starts the app from its launcher; returns the main screen once the market lists are loaded. */
    fun startApp(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        var next: Intent? = null
        waitFor { next = shadowOf(start).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { CoinData.getSymbolsList().isNotEmpty() }
        return main
    }

    /** Builds the screen [from] opened last, checking it is a [type]. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("nothing was opened", intent)
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps row [position] of a list once it is on screen. */
    fun tapRow(list: RecyclerView, position: Int) {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Taps the main screen's asset tab, then its page [page]; returns the asset tab. */
    fun assetPage(main: MainActivity, page: Int): AssetFragment {
        main.view<View>(R.id.llFive).performClick()
        fun asset() = main.supportFragmentManager.fragments.filterIsInstance<AssetFragment>().firstOrNull()
        waitFor { asset()?.view != null }
        asset()!!.requireView().findViewById<TabLayout>(R.id.tablayout).getTabAt(page)!!.view.performClick()
        return asset()!!
    }

    /** The figure a ticker view shows: it draws its target text itself, not the TextView's text. */
    fun tickerValue(ticker: CustomTickerView?): BigDecimal? = ticker
        ?.let { CustomTickerView::class.java.getDeclaredField("targetText").apply { isAccessible = true }.get(it) as String }
        ?.replace(",", "")?.toBigDecimalOrNull()

    /** Opens [screen]'s choice sheet with [opener] and taps the row that reads [label]. */
    fun pickFromSheet(screen: androidx.fragment.app.Fragment, opener: View, label: String) {
        fun sheet() = screen.childFragmentManager.findFragmentByTag("SelectListBottomDialog") as androidx.fragment.app.DialogFragment?
        waitFor { sheet() == null }
        opener.performClick()
        var row: View? = null
        waitFor {
            val rows = sheet()?.view?.findViewById<RecyclerView>(R.id.recycleView)?.apply { measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920) }
            row = (0 until (rows?.adapter?.itemCount ?: 0)).mapNotNull { rows!!.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tvCoin).text.toString() == label }
            row != null
        }
        assertNotNull("no row $label", row)
        row!!.performClick()
    }

    /** Logs the seeded demo account in as a user does: password, then the code the server sent. */
    fun logIn(main: MainActivity) {
        OpenActUtils.openLoginAct(main)
        val login = opened(main, LoginActivity::class.java)
        login.view<EditText>(R.id.etUsername).setText("demo@example.com")
        login.view<EditText>(R.id.etPassword).setText("Demo1234")
        login.view<View>(R.id.tvLogin).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        val code = Robolectric.buildActivity(SendCodeLoginActivity::class.java, next).setup().get()
        code.view<EditText>(R.id.etCode).setText(TestServer.server.lastCode("demo@example.com"))
        code.view<View>(R.id.tvSumbit).performClick()
        waitFor { MyApplication.getApp().isLogin }
        assertTrue("not logged in", MyApplication.getApp().isLogin)
    }
}
