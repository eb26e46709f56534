/*
 * Acts as the launch screen. initViews reads the optional deep-link query parameters and
 * notification extras into fields. startVideo loads the welcome GIF with Glide, and startGoldGif
 * plays it once. When the animation ends, startMain runs as soon as App.networkChanged holds true;
 * it either applies a server-pushed language or theme, or forwards the saved link data to
 * MainActivity, and then finishes. The fields must be filled by initViews before startMain reads
 * them, and startMain returns early whenever the network flag is not true.
 */
package com.velvifen.ui.common

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.velvifen.R
import com.velvifen.app.App
import com.velvifen.app.Constant
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityStartBinding
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel

class StartActivity : BaseActivity() {
    private var handler: Handler?=null
    private var runnable: Runnable?=null
    private lateinit var binding: ActivityStartBinding
    /**
     * Filled from the launch Intent in initViews; an empty string means the value was absent, and
     * startMain tests code, then rzType, then bizType.
     */
    private var code: String = ""
    private var followProjectId: String = ""
    private var rzType: String = ""
    private var jumpUid: String = ""
    private var bizData = ""
    private var categoryCode = ""
    /**
     * Stays -1 when no bizType extra arrives, so the notification branch in startMain (bizType >=
     * 0) is skipped.
     */
    private var bizType:Int=-1
    private var gifDrawable: GifDrawable?=null
    private val viewModel: StartViewModel by viewModels()
    private val ucViewModel by lazy { UCViewModel() }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash-screen library
        // requires.
        with(SplashScreen) { installSplashScreen() }
        super.onCreate(savedInstanceState)
        Constant.SMLT = SharedPreferenceInstance.getInstance().getBooleanValue("smlt_flag")

    }

    override fun isImmersionBarEnabled(): Boolean {
        return super.isImmersionBarEnabled()
    }

    override fun getContentView(): View {
        // binding is lateinit and assigned only here, so startVideo's use of binding.ivStar
        // depends on this having run first.
        binding = ActivityStartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        intent.apply {
            data?.let {
                code = it.getQueryParameter("code") ?: ""
                followProjectId = it.getQueryParameter("followprojectid") ?: ""
                rzType = it.getQueryParameter("type") ?: ""
                jumpUid = it.getQueryParameter("uid") ?: ""
            }
            extras?.let {
                for (key in it.keySet()) {
                    val value = it.get(key)
                    Log.d("EXTRAS", "Key: $key, Value: $value")
                }
                bizData = it.getString("bizData") ?: ""
                // The extra arrives as a string and is parsed, so "3" becomes bizType 3 and
                // selects the notification route.
                it.getString("bizType")?.let { type -> bizType = type.toInt() }
                categoryCode = it.getString("noticeCategoryCode") ?: ""
                Log.d("EXTRAS", "bizType: $bizType")
            }

        }

        // Runs after the Intent fields are set, because the GIF's end callback can call startMain,
        // which reads them.
        startVideo()
    }


    private fun startVideo() {
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable {
            if (App.networkChanged.value == true) {
                startMain()
            }
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        Glide.with(this)
            .asGif()
            .load(R.drawable.welcome)

            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide pass the failure on to the target; the GIF
                    // callback is then never registered, so no navigation starts from this path.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean): Boolean {
                    // Returning false below still lets Glide put the drawable into ivStar; the
                    // reference is kept so its playback can be controlled.
                    gifDrawable = resource
                    startGoldGif()
                    return false
                }
            })
            .into(binding.ivStar)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        // Removes any pending post of the runnable so it cannot fire while the activity is paused.
        handler?.removeCallbacks(runnable!!)
    }

    /**
     * super is not called, so back presses are ignored while the splash is showing.
     */
    override fun onBackPressed() {
    }

    private fun startGif() {
    }


    private fun startGoldGif() {
        // One loop makes the animation end, which is what triggers onAnimationEnd and the move on.
        gifDrawable?.setLoopCount(1)
        gifDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable?) {
                super.onAnimationStart(drawable)

            }
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                // Unregistering first stops a second end event from running startMain again.
                gifDrawable?.unregisterAnimationCallback(this)
                if (App.networkChanged.value == true) {
                    startMain()
                } else {
                    // If the network flag is not yet true, every later emission calls startMain,
                    // which rechecks the value and returns until it is true.
                    App.networkChanged.observe(this@StartActivity, Observer {
                        startMain()
                    })
                }
            }
        })
        gifDrawable?.start()
    }


    fun startMain() {
        // This guard covers callers that fire before the network flag turns true, such as the
        // observer's emissions.
        if (App.networkChanged.value != true) {
            return
        }
        // Apply language or theme mode pushed by the server before entering the main screen
        val remoteLang = LocalData.remoteLang
        val remoteThemeMode = LocalData.remoteThemeMode
        val curLang = SharedPreferenceInstance.getInstance().languageCode
        // Defaults to 1 when nothing is stored; for example, a pushed remoteThemeMode of 2 against
        // the stored 1 takes the theme branch.
        val nightMode = SharedPreferenceInstance.getInstance().getIntValue(Constant.NIGHT_MODE_FLAG, 1)
        if (remoteLang != 0 && curLang != remoteLang) {
            SharedPreferenceInstance.getInstance().saveLanguageCode(remoteLang)
            LanguageUtil.getInstance().changeLanguage()
            // Cleared so the same pushed language is not applied again.
            LocalData.remoteLang = 0
            // The FCM topic subscription is renewed only when a push token exists.
            if (!TextUtils.isEmpty(LocalData.pushToken)) {
                BaseUtils.fcmSubscribeToTopic()
            }
            AndroidUtils.restartMain(this)
        } else if (remoteThemeMode != 0 && nightMode != remoteThemeMode) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(Constant.NIGHT_MODE_FLAG, true)
            // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task, with the night-mode
            // extra set to true.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else if (code.isNotEmpty()) {
            // The link or notification read in initViews goes on to MainActivity, whose onResume
            // routes it in the same order: invite code, then KYC, then notification.
            MainActivity.actionStart(this, code, followProjectId)
        } else if (rzType.isNotEmpty()) {
            MainActivity.actionStartAuth(this, rzType, jumpUid)
        } else if (bizType >= 0) {
            MainActivity.actionStartNotification(this, bizData, bizType, categoryCode)
        } else {
            MainActivity.actionStart(this)
        }
        // Reached after any branch once the guard passes, so the splash never stays in the back
        // stack.
        finish()
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        // Hides the status and navigation bars without fitting the content to the system windows,
        // so the GIF fills the whole screen.
        ImmersionBar.with(this).fitsSystemWindows(false).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }




}
