/*
 * Shows the IP address and location carried by a scanned-QR login request and lets the user
 * confirm or cancel it. Confirming passes the QR code id and scan id to LoginViewModel, whose
 * confirmation flow is collected only while the screen is at least started.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySureLoginBinding
import com.velvifen.entity.uc.LoginResponse
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.ui.login.LoginViewModel
import kotlinx.coroutines.launch

/**
 * 扫码登录确认
 */
class SureLoginActivity : BaseActivity() {
    private val binding by lazy { ActivitySureLoginBinding.inflate(layoutInflater) }
    /**
     * If the extra is absent this is null, so both labels get null text and confirming sends null
     * ids.
     */
    private val data by lazy { intent.getParcelableExtra<LoginResponse>("data") }
    private val loginViewModel by lazy { LoginViewModel() }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvIpAddress.text = data?.ipAddr
        binding.tvAddress.text = data?.ipLocation
        binding.tvCancel.onClick { finish() }
        binding.tvOk.onClick {
            loginViewModel.loginScanSure(data?.qrCodeId, data?.scanId)
        }

        lifecycleScope.launch {
            loginViewModel.loginScanConfirmFlow.flowWithLifecycle(lifecycle).collect {
                // Only the code 200 closes the screen; any other code shows a failure toast and
                // leaves it open so the user can press OK again.
                if (it == 200) {
                    toast(R.string.success)
                    finish()
                } else {
                    toast(R.string.fail)
                }
            }
        }
    }
}
