/*
 * Drives the forgot-password step that sends a verification code and checks it before a new
 * password is set. The account, country code and type arrive as intent extras, and the type picks
 * how the account is shown and labelled. Tapping the code button first runs a captcha, and its
 * result is sent to the view model to request a code. Two collectors started from initData react
 * to the view model's results: a 200 from the code request starts a 60-second countdown, and a 200
 * from the check opens ResetPswActivity and closes this screen.
 */
package com.velvifen.ui.login

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.UCType
import com.velvifen.databinding.ActivityForgetGetCodeBinding
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.countDownCoroutine
import com.velvifen.ext.getContent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.utils.GTCaptchaUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *@Description 忘記密碼 獲取驗證碼頁
 **/
class ForgetGetCodeActivity : BaseActivity() {
    private var gtCaptcha4Client: GTCaptcha4Client? = null
    private val viewModel by lazy { ForgetViewModel() }
    private val binding by lazy { ActivityForgetGetCodeBinding.inflate(layoutInflater) }
    /**
     * The extras are read lazily on first use, so the intent must already hold them; a missing
     * extra yields null.
     */
    private val forgetType by lazy { intent.getStringExtra(KEY_FORGET_TYPE) }
    private val account by lazy { intent.getStringExtra(KEY_ACCOUNT) }
    private val countryCode by lazy { intent.getStringExtra(KEY_COUNTRYCODE) }

    /**
     * Kept so that a new countdown can cancel a running one instead of two timers writing the
     * button label.
     */
    private var mCountDownJob: Job? = null

    override fun getContentView(): View = binding.root

    companion object {
        const val KEY_FORGET_TYPE = "type"
        const val KEY_ACCOUNT = "account"
        const val KEY_COUNTRYCODE = "country_code"
    }

    override fun initViews(savedInstanceState: Bundle?) {

        gtCaptcha4Client = GTCaptchaUtil.initCaptcha(this)

        viewModel.forgetType.value = forgetType
        // Email accounts show alone; otherwise the country code is prefixed, e.g. "+1" and
        // "5550100" display as "+1 5550100".
        binding.tvAccount.text = if (forgetType == UCType.EMAIL.toString()) account else "$countryCode $account"
        binding.tvAccountTips.text = getString(if (forgetType == UCType.EMAIL.toString()) R.string.forget_psw_tips2 else R.string.forget_psw_tips1)
        binding.hintEmail.text = getString(if (forgetType == UCType.EMAIL.toString()) R.string.email else R.string.phone)

        binding.bar.setLeftListener { finish() }
        binding.bar.setRightContentColor(R.color.main_color)
        binding.bar.setRightTextOnClick {
            finish()
        }

        binding.tvGetCode.onClick {
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object : GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String?,
                    captchaOutput: String?,
                    passToken: String?,
                    genTime: String?
                ) {
                    // A null account or country code is sent as an empty string; note the
                    // CaptchaResult arguments are ordered differently from the listener's
                    // parameters.
                    viewModel.getCode(account ?: "", countryCode ?: "", CaptchaResult(captchaOutput, genTime,lotNumber, passToken))
                }
            })
        }

        binding.tvSumbit.onClick {
            displayLoadingPopup()
            // The popup shown here is hidden in the checkCodeResultFlow collector, whatever code
            // comes back.
            viewModel.checkCode(account, binding.etCode.getContent())
        }

        binding.etCode.onTextInputListener {
            // Submit is enabled only when exactly six characters are entered, so five or seven
            // both disable it.
            binding.tvSumbit.isEnabled = binding.etCode.getContent().length == 6
        }

        initData()
    }

    // 倒數60秒
    private fun countDown() {
        mCountDownJob?.cancel()
        mCountDownJob = countDownCoroutine(
            duration = 60,
            scope = lifecycleScope,
            onTick = {
                binding.tvGetCode.text = "$it s"
            },
            onStart = {
                binding.tvGetCode.text = "$it s"
                binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
            },
            onFinish = {
                binding.tvGetCode.text = getString(R.string.get_code)
                binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.main_color))
                mCountDownJob?.cancel()
            }
        )
    }

    private fun initData() {
        // 獲取驗證碼
        lifecycleScope.launch {
            viewModel.forgetPwsGetCodeFlow.collect {
                // Only a 200 starts the countdown; any other code leaves the button as it was.
                if (it == 200) {
                    countDown()
                }
            }
        }
        // 驗證驗證碼
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least started, so results
            // arriving in the background wait until it returns.
            viewModel.checkCodeResultFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                if (it == 200) {
                    val bundle = Bundle().apply {
                        putString(KEY_ACCOUNT, account)
                        putString(KEY_COUNTRYCODE, countryCode)
                        // Mode "1" marks email and "0" every other type.
                        putString("mode", if (forgetType == UCType.EMAIL.toString()) "1" else "0")
                        putString("code", binding.etCode.getContent())
                    }
                    jumpToActivity(ResetPswActivity::class.java, bundle)
                    // Finishing removes this screen, so going back from the reset screen skips it.
                    finish()
                }
            }
        }
    }
}
