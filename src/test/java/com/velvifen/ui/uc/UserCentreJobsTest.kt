package com.velvifen.ui.uc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import com.velvifen.utils.getUser
import com.velvifen.utils.loginout
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** From the user centre: confirm a web login by its QR code, open the centre and its profile pages, change the nickname and the avatar. */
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
        // Logged out, the centre draws its logged-out list and hides the logged-in ones.
        loginout()
        val out = Robolectric.buildActivity(UcCenterActivity::class.java).setup().get()
        waitFor { out.findViewById<RecyclerView>(R.id.recyclerNoLogin).getChildAt(0) != null }
        assertEquals(listOf(true, false), listOf(out.findViewById<RecyclerView>(R.id.recyclerNoLogin).getChildAt(0)?.let { it.isShown && it.height > 0 }, out.findViewById<View>(R.id.layoutYesLogin).isShown))
        val user = AccountKit.logIn(AccountKit.newAccount())
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        MineItemOpener.openItem(home, MineItem(MineItemType.TYPE_ALL), "", false)
        val centre = Robolectric.buildActivity(UcCenterActivity::class.java, started(home)).setup().get()
        val info = JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token))
        // The saved profile shows first; the one the screen asks the server for follows.
        waitFor { centre.findViewById<TextView>(R.id.tvUserInfo).text.toString() == "UID:" + info.getString("uid") &&
            centre.findViewById<TextView>(R.id.tvVip).text.toString() == "VIP " + info.getString("disVipStr") }
        assertEquals("VIP " + info.getString("disVipStr"), centre.findViewById<TextView>(R.id.tvVip).text.toString())
        assertEquals(listOf(true, false), listOf(R.id.tvVip, R.id.btnLogin).map { centre.findViewById<View>(it).isShown })
        // The centre scrolls: each list is drawn in full under its heading (the Trade and Help rows show).
        assertEquals(listOf(true, true), listOf(R.id.recyclerTrade, R.id.recyclerHelp).map { id -> centre.findViewById<RecyclerView>(id).getChildAt(0)?.let { it.isShown && it.height > 0 } })
        assertTrue(centre.findViewById<View>(R.id.text_trade).bottom <= centre.findViewById<View>(R.id.recyclerTrade).top)
        while (shadowOf(centre).nextStartedActivity != null) Unit
        centre.findViewById<View>(R.id.layoutUser).performClick()
        val tabs = Robolectric.buildActivity(UserCenterTabsActivity::class.java, started(centre)).setup().get()
        val pages: List<Class<*>> = listOf(PersonalInfoFragment::class.java, AccountSecurityFragment::class.java, GeneralSettingsFragment::class.java)
        waitFor { pages.all { page -> tabs.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } } }
        assertEquals(pages, tabs.supportFragmentManager.fragments.map { it.javaClass }.filter { it in pages })
        // The security tab, swiped to: an e-mail-only account has one of the four security factors, on the 0-100 scale.
        tabs.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val level = tabs.supportFragmentManager.fragments.first { it is AccountSecurityFragment }.requireView().findViewById<TextView>(R.id.tvSafeValue)
        waitFor { level.text.toString() == "Security level: 25" }
        assertEquals("Security level: 25", level.text.toString())
        // The tab scrolls: the level and the last row (withdrawal addresses) get their full height.
        assertEquals(listOf(true, true), listOf(level, (level.parent as View).findViewById<View>(R.id.llWithdrawAddress)).map { it.isShown && it.height > 0 })
        // No fund password is set: its row reads as the other unset rows do.
        assertEquals("Not enabled", (level.parent as View).findViewById<TextView>(R.id.tvFunPsw).text.toString())
        // The e-mail value is drawn in its row, beside the row's label.
        val emailValue = (level.parent as View).findViewById<TextView>(R.id.tvEmailValue)
        assertEquals(listOf(true, true, R.id.cardEmail), listOf(emailValue.isShown, emailValue.height > 0, (emailValue.parent as View).id))
    }

    @Test
    fun changeAvatarFromTheUserCentre() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val tabs = Robolectric.buildActivity(UserCenterTabsActivity::class.java).setup().get()
        tabs.findViewById<View>(R.id.ivHeader).performClick()
        val head = Robolectric.buildActivity(ChangeHeadActivity::class.java, started(tabs)).setup().get()
        // A request the system cancels hands back no results: the picker stays shut and the permission hint shows.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        head.findViewById<View>(R.id.tvChoose).performClick()
        while (shadowOf(head).nextStartedActivity != null) Unit
        head.onRequestPermissionsResult(1119, emptyArray(), IntArray(0))
        assertEquals(listOf(null, head.getString(R.string.permissions_request)), listOf(shadowOf(head).nextStartedActivity, ShadowToast.getTextOfLatestToast()))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        head.findViewById<View>(R.id.tvChoose).performClick()
        // The photo picker is the device's: it hands back a red picture from the gallery.
        val picture = File(head.cacheDir, "gallery.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(head).receiveResult(started(head), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val shown = head.findViewById<ImageView>(R.id.ivHead)
        waitFor { ((shown.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) ?: 0).let { Color.red(it) > 200 && Color.green(it) < 60 } }
        assertEquals(head.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        head.findViewById<View>(R.id.btnChange).performClick()
        waitFor { head.isFinishing }
        assertEquals(JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getString("avatar"), getUser()!!.avatar)
    }

    @Test
    fun changeNicknameFromPersonalInfo() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val tabs = Robolectric.buildActivity(UserCenterTabsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserCenterTabsActivity::class.java).putExtra(UserCenterTabsActivity.EXTRA_INITIAL_TAB, 0)).setup().get()
        waitFor { tabs.supportFragmentManager.fragments.any { it is PersonalInfoFragment && it.view != null } }
        val info = tabs.supportFragmentManager.fragments.first { it is PersonalInfoFragment }
        // The nickname has its label.
        assertTrue(ArrayList<View>().also { info.requireView().findViewsWithText(it, "Nickname", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        info.requireView().findViewById<View>(R.id.tvNickName).performClick()
        waitFor { info.childFragmentManager.findFragmentByTag("ChangeNickNameDialog")?.view != null }
        val dialog = info.childFragmentManager.findFragmentByTag("ChangeNickNameDialog")!!.requireView()
        // The title heads the dialog: above the field, the field above Cancel and Confirm.
        val (title, field) = listOf(R.id.tvTitle, R.id.etView).map { dialog.findViewById<View>(it) }
        assertTrue(title.height > 0 && title.bottom <= field.top && field.bottom <= dialog.findViewById<View>(R.id.btnLeft).top)
        dialog.findViewById<EditText>(R.id.etView).setText("Neo")
        dialog.findViewById<View>(R.id.btnRight).performClick()
        waitFor { info.requireView().findViewById<TextView>(R.id.tvNickName).text.toString() == "Neo" }
        assertEquals("Neo", info.requireView().findViewById<TextView>(R.id.tvNickName).text.toString())
        assertEquals("Neo", JSONObject(AccountKit.call("GET", "/uc/v2/security/information", token = user.token)).getString("nickname"))
    }
}
