/*
 * Launches the app from its launcher intent under Robolectric. It checks that the splash screen
 * starts the main screen and finishes itself, and dumps both screens through show. show collects
 * the texts of the visible view tree and renders the decor view to a PNG. waitFor from AccountKit
 * drives the main looper between checks.
 */
package com.velvifen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvifen.app.MyApplication
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.velvifen.AccountKit.waitFor
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The start command (README): launches the app as a user does and shows the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /**
         * Sends Log output to standard out, next to the printed texts.
         */
        @BeforeClass @JvmStatic fun log() { org.robolectric.shadows.ShadowLog.stream = System.out }

        /** Prints the activity and its visible texts, and saves a screenshot to target/<name>.png. */
        fun show(activity: android.app.Activity, name: String) {
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                // isShown is false when the view or any ancestor is hidden, so the walk drops
                // whole hidden subtrees.
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            println("Activity: ${activity.javaClass.name}\nTexts: $texts")
            // A decor view that was never laid out has zero size, and Bitmap.createBitmap rejects
            // zero dimensions, so the screenshot is skipped.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target").mkdirs()
                File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    @Test
    fun launcherShowsSplashThenMain() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component!!.className)
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        show(start, "splash")
        var next: Intent? = null
        waitFor { next = shadowOf(start).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(start.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // A condition that never holds makes waitFor idle the main looper for the full 3 seconds,
        // 30 steps of 100 ms. This lets the main screen's delayed work run before the screen is
        // shown.
        waitFor(3) { false }
        show(main, "start")
    }
}
