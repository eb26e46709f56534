package com.velvifen.ui.marketInfo

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.StartTest.Companion.waitFor
import com.velvifen.data.CoinData
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.home.MainActivity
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
}
