/*
 * Collects the login password, a verification code and an authenticator code, then sends them with
 * the secret key from the launching Intent to bind the authenticator. All wiring happens in
 * initViews: each field's input listener re-checks whether Next can be enabled, and the get-code
 * button runs a captcha before asking for an email or SMS code based on the current user's
 * hasEmail flag. A coroutine collects the bindGa result, hiding the loading popup that Next showed
 * and closing the screen on 200.
 */
package com.velvifen.ui.uc.ga

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityBindGaBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.isGaCheck
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.showEye
import com.velvifen.ext.toast
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

/**
 * 绑定谷歌
 */
class BindGaActivity : BaseActivity() {
    private val binding by lazy { ActivityBindGaBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    override fun getContentView(): View {
        return binding.root
    }

    companion object {
        const val KEY_GA = "gaSecretKey"
    }
    /**
     * Null when the Intent lacks this extra; it is passed to bindGa unchanged.
     */
    private val gaSecretKey by lazy { intent.getStringExtra(KEY_GA) }
    /**
     * Lazy, so the captcha client is first built when the get-code button is tapped.
     */
    private val gtCaptcha4Client by lazy { GTCaptchaUtil.initCaptcha(this) }
    override fun initViews(savedInstanceState: Bundle?) {
        // Only one of the two is filled on each tap, chosen by hasEmail; the other keeps its
        // earlier value, initially empty.
        var emailCode = ""
        var smsCode = ""
        //下一步
        binding.tvNext.onClick {
            // Checks run in order, authenticator code first, and the first failure shows a toast
            // and stops the tap.
            if (!binding.gaCode.getContent().isGaCheck()){
                toast(R.string.ga_code_error)
                return@onClick
            } else if (!binding.codeEMail.code.isGaCheck()){
                toast(R.string.email_code_error)
                return@onClick
            }
            else {
                displayLoadingPopup()
                // The user is read again at tap time, so a null user sends the typed code as
                // smsCode.
                if (com.velvifen.utils.getUser()?.hasEmail == true) emailCode = binding.codeEMail.code else smsCode = binding.codeEMail.code
                viewModel.bindGa(binding.etOriPassword.getContent(), emailCode,binding.gaCode.getContent(),
                    smsCode,gaSecretKey)
            }
        }
        binding.yan1.onClick {
            binding.etOriPassword.showEye(binding.yan1)
        }
        // Every emission hides the popup, but only 200 finishes the screen; any other value leaves
        // the form open for another try.
        lifecycleScope.launch {
            viewModel.bindGa.collect {
                hideLoadingPopup()
                if (it ==200){
                    toast(getString(R.string.success))
                    finish()
                }
            }
        }

        val user = com.velvifen.utils.getUser()
        SentryLogcatAdapter.e("TAG", "initViews: $user" )
        if(user != null && user.hasEmail == true){
            binding.codeEMail.setHint(getString(R.string.code_shuru_email))
            binding.codeEMail.setTitle(getString(R.string.email_code))
        }else{
            binding.codeEMail.setTitle(getString(R.string.phone_code))
            binding.codeEMail.setHint(getString(R.string.code_shuru))
        }
        binding.tvPash.onClick {
            binding.gaCode.setText(BaseUtils.getClipboardContentText(this))
        }
        // The countdown starts after any captcha result; an email code is requested when hasEmail
        // is true, otherwise an SMS code.
        binding.codeEMail.setOnGetCodeListerner(lifecycleScope,false){
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object : GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String?,
                    captchaOutput: String?,
                    passToken: String?,
                    genTime: String?
                ) {
                    // Uses the user read once during setup; if it was null, no code is requested,
                    // yet the countdown below still starts.
                    user?.run {
                        if (hasEmail==true) {
                            viewModel.getEmailCode(3, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                        } else {
                            viewModel.getSmsCode(3, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                        }
                    }
                    binding.codeEMail.startCounDown()
                }
            })

        }
        binding.etOriPassword.onTextInputListener {
            isEnable()
        }
        binding.codeEMail.onCodeInputListerner {
            isEnable()
        }
        binding.gaCode.onTextInputListener {
            isEnable()
        }
    }

    /**
     * Only checks that all three fields are non-empty; their format is checked later, when Next is
     * tapped.
     */
    private fun isEnable() {
        binding.tvNext.isEnabled = binding.etOriPassword.getContent().length > 0
                && binding.gaCode.getContent().length > 0 && binding.codeEMail.code.length > 0
    }
}
