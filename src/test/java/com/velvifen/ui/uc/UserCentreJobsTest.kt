package com.velvifen.ui.uc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.entity.uc.MineItem
import com.velvifen.entity.uc.MineItemType
import com.velvifen.ui.uc.fragment.AccountSecurityFragment
import com.velvifen.ui.uc.fragment.GeneralSettingsFragment
import com.velvifen.ui.uc.fragment.PersonalInfoFragment
import com.velvifen.ui.uc.utils.MineItemOpener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 5, 68 and 69 from the user centre: confirm a web login by its QR code, open the centre and its profile pages, change the nickname. */
@RunWith(RobolectricTestRunner::class)
class UserCentreJobsTest {
    @Test
    fun confirmAWebLoginByItsQrCode() {
        AccountKit.logIn(AccountKit.newAccount())
        val qrCodeId = TestServer.server.newQrLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val centre = Robolectric.buildActivity(UcCenterActivity::class.java).setup().get()
        while (shadowOf(centre).nextStartedActivity != null) Unit
        centre.findViewById<View>(R.id.ivScan).performClick()
        // The camera is the device's: the scanner hands back the web page's QR id as it does for a scan-login code.
        shadowOf(centre).receiveResult(started(centre), Activity.RESULT_OK, Intent().putExtra("codeContent", qrCodeId))
        val sure = Robolectric.buildActivity(SureLoginActivity::class.java, started(centre)).setup().get()
        assertEquals("127.0.0.1", sure.findViewById<TextView>(R.id.tvIpAddress).text.toString())
        sure.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { sure.isFinishing }
        assertEquals(sure.getString(R.string.success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openTheUserCentreAndItsProfilePages() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        MineItemOpener.openItem(home, MineItem(MineItemType.TYPE_ALL), "", false)
        val centre = Robolectric.buildActivity(UcCenterActivity::class.java, started(home)).setup().get()
        val info = JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token))
        // The saved profile shows first; the one the screen asks the server for follows.
        waitFor { centre.findViewById<TextView>(R.id.tvUserInfo).text.toString() == "UID:" + info.getString("uid") &&
            centre.findViewById<TextView>(R.id.tvVip).text.toString() == "VIP " + info.getString("disVipStr") }
        assertEquals("VIP " + info.getString("disVipStr"), centre.findViewById<TextView>(R.id.tvVip).text.toString())
        while (shadowOf(centre).nextStartedActivity != null) Unit
        centre.findViewById<View>(R.id.layoutUser).performClick()
        val tabs = Robolectric.buildActivity(UserCenterTabsActivity::class.java, started(centre)).setup().get()
        val pages: List<Class<*>> = listOf(PersonalInfoFragment::class.java, AccountSecurityFragment::class.java, GeneralSettingsFragment::class.java)
        waitFor { pages.all { page -> tabs.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } } }
        assertEquals(pages, tabs.supportFragmentManager.fragments.map { it.javaClass }.filter { it in pages })
    }

    @Test
    fun changeNicknameFromPersonalInfo() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val tabs = Robolectric.buildActivity(UserCenterTabsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserCenterTabsActivity::class.java).putExtra(UserCenterTabsActivity.EXTRA_INITIAL_TAB, 0)).setup().get()
        waitFor { tabs.supportFragmentManager.fragments.any { it is PersonalInfoFragment && it.view != null } }
        val info = tabs.supportFragmentManager.fragments.first { it is PersonalInfoFragment }
        info.requireView().findViewById<View>(R.id.tvNickName).performClick()
        waitFor { info.childFragmentManager.findFragmentByTag("ChangeNickNameDialog")?.view != null }
        val dialog = info.childFragmentManager.findFragmentByTag("ChangeNickNameDialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.etView).setText("Neo")
        dialog.findViewById<View>(R.id.btnRight).performClick()
        waitFor { info.requireView().findViewById<TextView>(R.id.tvNickName).text.toString() == "Neo" }
        assertEquals("Neo", info.requireView().findViewById<TextView>(R.id.tvNickName).text.toString())
        assertEquals("Neo", JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getString("nickname"))
    }
}
