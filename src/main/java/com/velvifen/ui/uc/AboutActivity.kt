/*
 * Shows the app's version screen with links to the about, privacy and terms web pages, an external
 * site and an update check. initViews wires the click listeners, fills both version labels from
 * the installed version name, asks the view model for version data and starts collecting
 * updataVersionFlow. Each collected value is stored in version, which the version row click reads:
 * null gives a tip toast, while a newer version opens UpdataDialog.
 */
package com.velvifen.ui.uc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityAboutUsBinding
import com.velvifen.entity.uc.AppConfigVersion
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class AboutActivity : BaseActivity() {

    val binding by lazy {
        ActivityAboutUsBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        UCViewModel()
    }
    /**
     * Null until the flow delivers a value; the version row click reads it to choose between the
     * toast and the update dialog.
     */
    internal var version: AppConfigVersion? = null

    override fun getContentView(): View? {
        return binding?.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.bar?.setLeftListener { finish() }
        binding?.aboutUs?.setOnClickListener {
            OpenActUtils.openWebAct(this, R.string.about_us, "about?")
        }
        binding?.privacy?.setOnClickListener {
            OpenActUtils.openWebAct(this, R.string.privacy_policy, "privacypolicy?")
        }
        binding?.service?.setOnClickListener {
            OpenActUtils.openWebAct(this, R.string.term_of_service, "termsofservice?")
        }
        binding?.btnUrl?.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse("https://exchange.example/")
            intent.data = contentUrl
            startActivity(intent)
        }
        binding?.llVersion?.setOnClickListener {
            // Before any version data arrives, a tap only shows a tip toast.
            if (version == null) {
                WonderfulToastUtils.showToast(getString(R.string.versionUpdateTip))
            } else {
                if (BaseUtils.checkNewVersion(version, true)) {
                    UpdataDialog.newInstance(version).show(supportFragmentManager, "UpdataDialog")
                }
            }
        }
        binding?.topVersion?.text = "Version:" + BaseUtils.getAppVersionName(this)
        binding?.versionValue?.text = "v" + BaseUtils.getAppVersionName(this)

        // Starts the fetch whose result arrives on updataVersionFlow, collected by getNewVision.
        viewModel.getAppVersion()
        getNewVision()
    }

    // Keeps the latest version info and shows an update hint when a newer version exists
    private fun getNewVision() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, stopping
            // below that and restarting when it returns.
            viewModel.updataVersionFlow.flowWithLifecycle(lifecycle).collect {
                version = it
                if (BaseUtils.checkNewVersion(version, true)) {
                    // Replaces the plain installed version set in initViews with a tip naming the
                    // latest available version.
                    binding?.versionValue?.text =
                        getString(R.string.version_tips, "v${version?.upgrade?.android?.latest_version}")
                }
            }
        }
    }
}
