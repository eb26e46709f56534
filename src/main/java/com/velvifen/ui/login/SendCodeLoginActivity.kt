/*
 * Drives a code-based sign-in screen in one of two modes, chosen by a boolean intent extra: an
 * emailed code typed into etCode, or a GA code typed into gaCode. initViews reads the extras,
 * shows the views for the mode, wires the clicks and then calls initData, which collects the view
 * model's two flows. A successful code request restarts the countdown that locks the resend
 * button, and each loginFlow emission finishes sign-in and opens the main screen.
 */
package com.velvifen.ui.login

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityLoginSendCodeBinding
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.countDownCoroutine
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.ext.partiallyDesensitizeEmail
import com.velvifen.ext.isGaCheck
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.loginSusscess
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证码登录、GA验证码登录 都用这一个页面
 */
class SendCodeLoginActivity : BaseActivity() {

    /**
     * Intent extra keys that callers use to start this screen; each is read once by the lazy
     * properties below.
     */
    companion object {
        val KEY_LOGIN_TYPE = "login_type"
        val KEY_ACCOUNT = "account"
        val KEY_PSW = "password"
        val KEY_COUNTRYCODE = "country_code"
        val KEY_TEMPTOKEN = "temp_token"
        val KEY_OPENGA = "ga"
    }


    private val binding: ActivityLoginSendCodeBinding by lazy {
        ActivityLoginSendCodeBinding.inflate(layoutInflater)
    }
    internal val viewModel: LoginViewModel by lazy { LoginViewModel() }
    /**
     * These are lazy, so the intent is read on first use. A missing string extra yields null, and
     * the ga flag defaults to false, which is email mode.
     */
    private val loginType by lazy { intent.getStringExtra(KEY_LOGIN_TYPE) }
    internal val account by lazy { intent.getStringExtra(KEY_ACCOUNT) }
    private val psw by lazy { intent.getStringExtra(KEY_PSW) }
    internal val countryCode by lazy { intent.getStringExtra(KEY_COUNTRYCODE) }
    private val tempToken by lazy { intent.getStringExtra(KEY_TEMPTOKEN) }
    private val isOpenGa by lazy { intent.getBooleanExtra(KEY_OPENGA, false) }
    private var gtCaptcha4Client: GTCaptcha4Client? = null

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        gtCaptcha4Client = GTCaptchaUtil.initCaptcha(this)


        viewModel.loginType.value = loginType
        SentryLogcatAdapter.e("TAG", "countryCode: $countryCode")
        binding.tvTips.text = getString(R.string.please_input_tips, partiallyDesensitizeEmail(account))
        if (isOpenGa) {
            binding.hintGa.visibility()
            binding.gaCode.visibility()
            binding.tvPash.visibility()
            binding.etCode.gone()
            binding.hintEmail.gone()
            binding.tvTips.gone()
        } else {
            binding.hintGa.gone()
            binding.gaCode.gone()
            binding.tvPash.gone()
            binding.etCode.visibility()
            binding.hintEmail.visibility()
            binding.tvTips.visibility()
        }
        // Pastes clipboard text into gaCode. The paste button is shown only in GA mode.
        binding.tvPash.onClick {
            binding.gaCode.setText(BaseUtils.getClipboardContentText(this))
        }
        binding.etCode.onTextInputListener {
            notifySumbit()
        }
        binding.gaCode.onTextInputListener {
            notifySumbit()
        }
        binding.tvGetCode.onClick {
            // A code is sent only after a captcha result arrives. The loading popup shown here is
            // hidden when getCodeFlow emits. A null account or country code is sent as an empty
            // string.
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object : GTCaptchaUtil.OnResultListener {
                    override fun onResult(
                        lotNumber: String,
                        captchaOutput: String,
                        passToken: String,
                        genTime: String
                    ) {
                        displayLoadingPopup()
                        viewModel.sendCodeToLogin(
                            account ?: "", countryCode ?: "", CaptchaResult(
                            captchaOutput, genTime, lotNumber, passToken
                        ))
                    }
                })
        }
        binding.tvSumbit.onClick {
            // In GA mode the code must pass isGaCheck before any request is made.
            if (isOpenGa&&!binding.gaCode.getContent().isGaCheck()) {
                toast(R.string.ga_code_error)
                return@onClick
            }
            // Only one code slot is filled: email mode sends the typed code and an empty GA code,
            // and GA mode does the reverse.
            viewModel.loginByCode(if (isOpenGa) "" else binding.etCode.getContent(), tempToken?:"", if (isOpenGa) binding.gaCode.getContent() else "")
        }
        initData()
    }


    private fun initData() {
        lifecycleScope.launch {
            // Every emission hides the loading popup, but only status 200 restarts the countdown.
            viewModel.getCodeFlow.collect{
                hideLoadingPopup()
                if (it==200){
                    countDown()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.loginFlow.collect {
                loginSusscess(it)
                toast(this@SendCodeLoginActivity, getString(R.string.login_suc))
                LocalData.lastLoginEmail = account?:""
                // The pause gives the success toast a second to show before navigating. It runs in
                // lifecycleScope, so it is cancelled if the screen is destroyed first.
                delay(1000)
                jumpToActivity(MainActivity::class.java)
            }
        }
        // The countdown starts as soon as the screen opens, so the resend button begins disabled.
        countDown()
    }

    private var mCountDownJob: Job? = null


    /**
     * Email mode needs exactly six characters, so "12345" and "1234567" leave submit disabled and
     * "123456" enables it. GA mode enables submit on any non-empty text.
     */
    private fun notifySumbit() {
        binding.tvSumbit.isEnabled = if (isOpenGa) {
            binding.gaCode.getContent().length>0
        } else {
            binding.etCode.getContent().length==6
        }
    }

    internal fun countDown() {
        // Cancelling the previous job keeps a single countdown writing to tvGetCode.
        mCountDownJob?.cancel()
        mCountDownJob = countDownCoroutine(60, scope = lifecycleScope, onTick = {
            binding.tvGetCode.text = "${it} s"
        }, onStart = {
            binding.tvGetCode.text = "${it} s"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@SendCodeLoginActivity,R.color.color_text_2))
            binding.tvGetCode.isEnabled = false
        }, onFinish = {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = getString(R.string.get_code)
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@SendCodeLoginActivity,R.color.main_color))
            mCountDownJob?.cancel()
        })
    }
}
