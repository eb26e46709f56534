/*
 * Screen that points the user to the authenticator app: one button opens its Play Store listing
 * through an ACTION_VIEW Intent, and Next moves on to GAKeyActivity.
 */
package com.velvifen.ui.uc.ga

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityGoogleDownloadBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick

/**
 * 使用 google 验证器
 */
class GADownLoadActivity : BaseActivity() {
    private val binding by lazy { ActivityGoogleDownloadBinding.inflate(layoutInflater) }
    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //下一步
        binding.tvNext.onClick {
            jumpToActivity(GAKeyActivity::class.java)
            // Finishing here means that going back from the key screen skips this one.
            finish()
        }
        binding.cardBtn.onClick {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            startActivity(intent)
        }
    }
}
