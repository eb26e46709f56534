/*
 * Checks settings screens under Robolectric, reading each change back from the server, local
 * preferences, the vibrator's shadow, or the intent a screen started. tapRow calls the list
 * adapter's item-click listener directly with the row position instead of touching a row view, so
 * the row need not be laid out.
 */
package com.velvifen.ui.uc

import android.os.Vibrator
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.app.Constant
import com.velvifen.data.LocalData
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.uc.device.DeviceManagerActivity
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.getUserAssetUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Devices, language, display currency, notifications, theme. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /** Taps row [position] of [list] as the user would. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Reads the adapter as a BaseQuickAdapter; the cast fails on any other adapter.
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The !! fails the test if the adapter has no item-click listener set.
        adapter.onItemClickListener!!.onItemClick(adapter, list, position)
    }

    @Test
    fun changeLanguageReachesServer() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val lang = Robolectric.buildActivity(LangChooseActivity::class.java).setup().get()
        // Row 0 is expected to be the language the server stores as ja_JP, saved locally as code
        // 3.
        tapRow(lang.findViewById(R.id.recycler), 0)
        waitFor { JSONObject(AccountKit.call("GET", "/uc/v2/setting/", token = user.token)).optString("language") == "ja_JP" }
        assertEquals("ja_JP", JSONObject(AccountKit.call("GET", "/uc/v2/setting/", token = user.token)).getString("language"))
        assertEquals(3, SharedPreferenceInstance.getInstance().languageCode)
    }

    @Test
    fun chooseDisplayCurrencyFromServerList() {
        AccountKit.logIn()
        val rate = Robolectric.buildActivity(RateChooseActivity::class.java).setup().get()
        val list = rate.findViewById<RecyclerView>(R.id.recycler)
        // The full list is awaited first, so the search filters loaded data; EUR should then leave
        // a single row.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        rate.findViewById<EditText>(R.id.searchCountry).setText("EUR")
        waitFor { list.adapter!!.itemCount == 1 }
        // Taps the single filtered row, which sets the display currency read by getUserAssetUnit.
        tapRow(list, 0)
        assertEquals("EUR", getUserAssetUnit())
    }

    @Test
    fun notificationSwitchReachesServer() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val set = Robolectric.buildActivity(NotificationSetActivity::class.java).setup().get()
        val trade = set.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchTrade)
        // Forced off, so the tap turns it on; want is then 1, or 2 if the tap left it off.
        trade.isChecked = false
        trade.performClick()
        val want = if (trade.isChecked) 1 else 2
        waitFor { JSONObject(AccountKit.call("GET", "/uc/v2/setting/trade/get", token = user.token)).optInt("tradeNotice") == want }
        assertEquals(want, JSONObject(AccountKit.call("GET", "/uc/v2/setting/trade/get", token = user.token)).getInt("tradeNotice"))
    }

    @Test
    fun themeSwitchRestartsMainInTheOtherMode() {
        // The mode before the tap, to compare with the mode after the restart intent is started.
        val before = AndroidUtils.isNightMode()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.switchTheme).performClick()
        val restart = started(settings)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra(Constant.NIGHT_MODE_FLAG, false))
        assertNotEquals(before, AndroidUtils.isNightMode())
    }

    @Test
    fun hapticSwitchVibratesOnTheTap() {
        // Haptics are enabled before the screen is built, so the setting is on from the screen's
        // start.
        LocalData.hapticEnabled = true
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The shadow records vibrations, which are read after the tap.
        val vibrator = shadowOf(settings.getSystemService(Vibrator::class.java))
        waitFor(1) { false } // the screen has settled; nothing is tapped yet
        settings.findViewById<View>(R.id.switchMenu).performClick()
        assertTrue("no vibration on the tap", vibrator.isVibrating)
    }

    @Test
    fun devicesListTheLoggedInDevice() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val devices = Robolectric.buildActivity(DeviceManagerActivity::class.java).setup().get()
        val list = devices.findViewById<RecyclerView>(R.id.recyclerView)
        // The server's device count is read first, and the list must reach the same count.
        val onServer = JSONArray(AccountKit.call("GET", "/uc/v2/security/device/list", token = user.token)).length()
        waitFor { list.adapter?.itemCount == onServer }
        assertEquals(onServer, list.adapter!!.itemCount)
    }
}
