/*
 * Fetches a secret key through UCViewModel and shows it as text and as a QR code, with a button to
 * copy it and a Next button to open BindGaActivity. The collector started in initViews fills
 * gaSecretKey, and the Next handler reads it, so tapping Next before a key arrives passes an empty
 * string.
 */
package com.velvifen.ui.uc.ga

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityGoogleKeyBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.zxing.utils.EncodingUtils
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class GAKeyActivity : BaseActivity() {

    internal val binding by lazy {  ActivityGoogleKeyBinding.inflate(layoutInflater) }

    private val viewModel by lazy { UCViewModel() }

    /**
     * Stays empty until the collector receives a key, and a null secretKey is also stored as an
     * empty string.
     */
    var gaSecretKey =""

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {

        binding.tvNext.onClick {
            val bundle = Bundle().apply { putString("gaSecretKey",gaSecretKey) }
            jumpToActivity(BindGaActivity::class.java, bundle)
            // Finishing removes this screen, so going back from BindGaActivity does not return
            // here.
            finish()
        }

        binding.tvCopy.onClick {
            // Copies whatever the text view shows, so it is empty until the key arrives.
            BaseUtils.copyText(this,binding.tvSecretkey.text.toString())
        }

        viewModel.getGaSecretke()

        // Show the secret key and render it as a QR code once it arrives
        lifecycleScope.launch {
            viewModel.gaSecretkey.collect{
                binding.tvSecretkey.text=it.secretKey
                gaSecretKey = it.secretKey ?: ""
                // The QR code is drawn 130dp square, with each dp size converted to pixels first.
                EncodingUtils.createQRCode(
                    this@GAKeyActivity,it.qrCode,
                    DpPxUtils.dip2px(130f),
                    DpPxUtils.dip2px(130f),null,binding.ivQrCode,
                    DpPxUtils.dip2px(1f),
                    DpPxUtils.dip2px(4f)
                )
            }
        }

    }
}
