/*
 * Hosts a single web view that loads a URL from intent extras and handles back presses against its
 * page history.
 */
package com.velvifen.ui.common

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityWebBinding

/**
 * Shows an H5 page: the "url" extra in the web view under the "title" extra (Context.openWebUrl).
 */
class WebActivity : BaseActivity() {

    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing title leaves the bar blank, and a missing url loads an empty string.
        binding.bar.setTitle(intent.getStringExtra("title") ?: "")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    /**
     * Back steps through the page history first and closes the screen only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
