/*
 * Second step of registration: it takes the account, password, country code and promotion code
 * from the launching intent, lets the user request a verification code behind a GeeTest captcha,
 * and submits the entered code through RegisterViewModel. initViews wires the views, then initData
 * starts collecting the view model's flows, then countDown locks the get-code button. A code
 * response of 200 restarts the countdown. Any value on registerFlow is handled as a finished
 * registration, which saves the language and account and opens MainActivity.
 */
package com.velvifen.ui.register

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.UCType
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityRegisterSendCodeBinding
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.countDownCoroutine
import com.velvifen.ext.getContent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.toast
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.LanguageUtil
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendCodeActivity : BaseActivity() {
    override fun getContentView() = binding.root

    companion object {
        val KEY_REGIST_TYPE = "register_type"
        val KEY_ACCOUNT = "account"
        val KEY_PSW = "password"
        val KEY_COUNTRYCODE = "country_code"
        val KEY_PROMOTION = "promotion"

    }

    private val binding by lazy { ActivityRegisterSendCodeBinding.inflate(layoutInflater) }
    /**
     * Compared against UCType.EMAIL.toString() throughout, so a null or any other value selects
     * the phone texts and sends false as the email flag.
     */
    private val registerType: String? by lazy { intent.getStringExtra(KEY_REGIST_TYPE) }
    private val account: String? by lazy { intent.getStringExtra(KEY_ACCOUNT) }
    private val psw: String? by lazy { intent.getStringExtra(KEY_PSW) }
    private val countryCode: String? by lazy { intent.getStringExtra(KEY_COUNTRYCODE) }
    private val inviteCode: String? by lazy { intent.getStringExtra(KEY_PROMOTION) }
    private val viewModel: RegisterViewModel by lazy { RegisterViewModel() }
    private val ucViewModel by lazy { UCViewModel() }
    /**
     * Kept so a new countdown can cancel the previous one, which stops two timers from writing to
     * the same label.
     */
    private var mCountDownJob: Job? = null

    /**
     * Created once in initViews and reused for every captcha check started by the get-code button.
     */
    private var gtCaptcha4Client: GTCaptcha4Client? = null

    private fun countDown() {
        mCountDownJob?.cancel()
        mCountDownJob = countDownCoroutine(
            60,
            scope = lifecycleScope, onTick = {
                binding.tvGetCode.text = "$it s"
            }, onStart = {
                binding.tvGetCode.text = "$it s"
                binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
                binding.tvGetCode.isEnabled = false
            }, onFinish = {
                binding.tvGetCode.text = getString(R.string.get_code)
                binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.main_color))
                binding.tvGetCode.isEnabled = true
                mCountDownJob?.cancel()
            })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        gtCaptcha4Client = GTCaptchaUtil.initCaptcha(this)
        binding.bar.setTitle(
            getString(
                if (registerType == UCType.EMAIL.toString())
                    R.string.code_email_check
                else R.string.code_phone_check
            )
        )
        binding.hintEmail.text = getString(
            if (registerType == UCType.EMAIL.toString())
                R.string.email
            else R.string.phone
        )
        binding.tvTips.text = getString(R.string.please_input_tips, account)
        binding.etCode.onTextInputListener {
            notifySumbit()
        }
        // A code is requested only after the captcha returns its result, which is sent along with
        // the request.
        binding.tvGetCode.onClick {
            GTCaptchaUtil.verifyCaptcha(
                gtCaptcha4Client,
                object : GTCaptchaUtil.OnResultListener{
                    override fun onResult(
                        lotNumber: String?,
                        captchaOutput: String?,
                        passToken: String?,genTime:String?
                    ) {
                        // The popup is hidden when getCodeFlow emits, whatever the response value
                        // is.
                        displayLoadingPopup()
                        viewModel.getCodeByRegister(
                            registerType == UCType.EMAIL.toString()
                            , account ?: "",countryCode
                            ,CaptchaResult(captchaOutput,genTime,lotNumber,passToken))
                    }

                }
            )

        }
        // A null password or promotion code is sent as an empty string. The country code is also
        // sent as an empty string here, although the code request passes it through as null.
        binding.tvSumbit.onClick {
            viewModel.checkCode(
                registerType == UCType.EMAIL.toString()
                , account ?: "", psw ?: "", binding.etCode.getContent(),countryCode ?: "", inviteCode ?: ""
            )
        }
        // The collectors start before the first countdown, so responses from later button taps are
        // observed.
        initData()
        countDown()
    }

    private fun initData() {
        lifecycleScope.launch {
            viewModel.getCodeFlow.collect {
                hideLoadingPopup()
                // Any other value only hides the loading popup, so the button stays locked or
                // unlocked as it was.
                if (it == 200) {
                    //开启倒计时
                    countDown()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.registerFlow.collect {
                // A null language name is sent as an empty string in both calls.
                LanguageUtil.getInstance().getHttpLanguageName().let { language ->

                    ucViewModel.putLanguage(language ?: "")
                    ucViewModel.updateNotice(hashMapOf("noticeLang" to (language ?: "")))

                    LocalData.lastLoginEmail = account ?: ""

                    toast(this@SendCodeActivity, getString(R.string.register_suc))
                    // The one-second pause gives the toast time to show before navigation.
                    // lifecycleScope cancels this coroutine if the activity is destroyed first,
                    // and then MainActivity is not opened.
                    delay(1000)
                    jumpToActivity(MainActivity::class.java)
                }
            }
        }
    }

    private fun notifySumbit() {
        // Submitting is enabled only at exactly six characters. For example, 5 or 7 characters
        // disable the button again on the next text change.
        binding.tvSumbit.isEnabled = binding.etCode.getContent().length == 6
    }

}
