/*
 * Runs the screen that removes the Google authenticator binding. Tapping get-code passes a GeeTest
 * captcha, asks UCViewModel for an email or SMS code and starts the countdown. The user then
 * enters that code and a six-digit authenticator code, and these go to removeGa. The gaDel flow
 * reports the result and closes the screen on 200.
 */
package com.velvifen.ui.uc.ga

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityUnbindGaBinding
import com.velvifen.ext.content
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.toast
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.securityInfo
import com.velvifen.utils.user
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * des：谷歌的解绑
 *
 */
class UnBindGaActivity : BaseActivity() {
    val binding by lazy { ActivityUnbindGaBinding.inflate(layoutInflater) }

    internal val viewModel by lazy { UCViewModel() }
    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Lazy, so the captcha client is only built when a code is first requested.
     */
    private val gtCaptcha4Client by lazy {
        GTCaptchaUtil.initCaptcha(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val securityInfo = securityInfo
        val user = user

        // An emailState of 1 shows the email address in the prompt; any other value, or a null
        // securityInfo, shows the mobile number.
        if (securityInfo?.emailState == 1)
            binding.codeEMail.setTitle(getString(R.string.please_input_tips, securityInfo?.email))
        else
            binding.codeEMail.setTitle(getString(R.string.please_input_tips, securityInfo?.mobile))

        binding.codeEMail.setOnGetCodeListerner(lifecycleScope, false) {

            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object : GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String?,
                    captchaOutput: String?,
                    passToken: String?,
                    genTime: String?
                ) {//获取验证码去请求服务器的验证

                    // The email code is requested when the user has an email, otherwise the SMS code.
                    if (com.velvifen.utils.user?.hasEmail == true) viewModel.getEmailCode(7, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                    else viewModel.getSmsCode(7, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))

                    // The countdown starts only inside the captcha callback, after the code
                    // request has been sent.
                    binding.codeEMail.startCounDown()
                }

            })
        }

        // Both fields re-run isEnable, so the button follows whichever field changed last.
        binding.codeEMail.onCodeInputListerner {
            isEnable()
        }
        binding.gaCode.onTextInputListener {
            isEnable()
        }

        binding.tvPash.onClick {
            val gaCode = BaseUtils.getClipboardContentText(this)
            binding.gaCode.setText(gaCode)
        }
        lifecycleScope.launch {
            viewModel.smsCodeFlow.flowWithLifecycle(lifecycle).collect {
            }
        }
        // These values are read during setup and are replaced on every click, so what is submitted
        // is always the code at click time.
        var emailCode = if (securityInfo?.emailState == 1) binding.codeEMail.code else ""
        var smsCode = if (securityInfo?.emailState == 1) "" else binding.codeEMail.code

        binding.tvNext.onClick {
            // With emailState 1, the entered code goes to emailCode and smsCode is empty;
            // otherwise the code goes to smsCode.
            emailCode = if (securityInfo?.emailState == 1) binding.codeEMail.code else ""
            smsCode = if (securityInfo?.emailState == 1) "" else binding.codeEMail.code
            displayLoadingPopup()
            SentryLogcatAdapter.e(
                "TAG",
                "${securityInfo?.emailState}  emailCode: $emailCode  ${binding.codeEMail.code}"
            )
            viewModel.removeGa(emailCode, binding.gaCode.content, smsCode)
        }
        lifecycleScope.launch {
            // The loading popup is hidden for every result, but only 200 finishes; any other code
            // leaves the screen open for another try.
            viewModel.gaDel.flowWithLifecycle(lifecycle).collect { code ->
                hideLoadingPopup()
                if (code == 200) {
                    toast(getString(R.string.success))
                    // Waits 500 ms in this coroutine so the success toast is seen before finish.
                    delay(500)
                    finish()
                }

            }
        }
    }

    private fun isEnable() {
        // For example, a 6-character code with a 5-digit authenticator code leaves the button
        // disabled.
        binding.tvNext.isEnabled = (binding.codeEMail.code.length == 6) && (binding.gaCode.content.length == 6)
    }


}
