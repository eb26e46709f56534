/*
 * Registers a new account by email or phone. The user enters an account and a password, may add an
 * invite code, and must tick the agreement box. The input is then checked and a GeeTest captcha is
 * run. RegisterViewModel is asked to send a verification code, and when getCodeFlow emits 200 the
 * entered values go to SendCodeActivity. Google sign-in takes a separate path: Credential Manager,
 * then handleSignIn, then LoginViewModel, whose thirdLoginFlow opens BindInviteCodeActivity and
 * whose loginFlow closes this screen. The register type stored in viewModel decides which
 * validation runs and whether the code request is for email or phone.
 */
package com.velvifen.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.UCType
import com.velvifen.databinding.ActivityRegisterBinding
import com.velvifen.entity.CountryBean
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.isEmail
import com.velvifen.ext.isInviteCode
import com.velvifen.ext.isPhone
import com.velvifen.ext.isPswStandard
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.showEye
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.ui.common.SelectCountryActivity
import com.velvifen.ui.login.BindInviteCodeActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.login.LoginViewModel
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.VibrationUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import android.text.Spanned

class RegisterActivity : BaseActivity() {
    private val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    /**
     * registerType in this view model holds the UCType name as a string; validation, the code
     * request and the SendCodeActivity bundle all read it.
     */
    private val viewModel by lazy { RegisterViewModel() }
    /**
     * Used only for the Google path, whose results arrive through loginFlow and thirdLoginFlow
     * collected in initData.
     */
    private val loginViewModel by lazy { LoginViewModel() }
    /**
     * Bare dialing code without "+", sent with the verification-code request; it is replaced only
     * when a country is picked through countryLauncher.
     */
    private var countryCode = "86"
    private var gtCaptcha4Client: GTCaptcha4Client? = null
    private lateinit var auth: FirebaseAuth
    private lateinit var credentialManager: CredentialManager
    override fun initViews(savedInstanceState: Bundle?) {
        auth = Firebase.auth

        // Must be set before the Google button can be clicked, because the click handler reads
        // credentialManager directly.
        credentialManager = CredentialManager.create(baseContext)
        val googleIdOption = GetSignInWithGoogleOption
            .Builder("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()



        //去登录
        binding.bar.setRightContentColor(R.color.main_color)
        // Email is the starting mode until a tab click calls notifyLoginAccountType.
        viewModel.registerType.value = UCType.EMAIL.toString()
        // The captcha client is created once here and reused by every register click.
        gtCaptcha4Client = GTCaptchaUtil.initCaptcha(this as Activity)
        binding.bar.setRightTextOnClick {
            jumpToActivity(
                LoginActivity::class.java
            )
        }

        binding.bar.setLeftListener {
            finish()
        }

        binding.itemNormalEmail.setOnClickListener {
            notifyLoginAccountType(0)
        }

        binding.itemNormalPhone.setOnClickListener {
            notifyLoginAccountType(1)
        }

        binding.clCountryCode.onClick {
            val intent = Intent()
            intent.setClass(this, SelectCountryActivity::class.java)
            countryLauncher.launch(intent)
        }
        binding.hintInvite.onClick {
            binding.etInvite.isVisible = !binding.etInvite.isVisible
        }

        binding.tvRegister.onClick {
            VibrationUtils.vibrateOnClick(this, duration = 150, delay = 0)
            // Checks run in a fixed order: account format, then password, then invite code. The
            // first failure shows its hint and ends the click before any captcha is shown.
            if (viewModel.registerType.value == UCType.EMAIL.toString()) {
                if (!isEmail(binding.etUsername.getContent())) {
                    binding.emailErrorHint.text = getString(R.string.email_error)
                    return@onClick binding.emailErrorHint.visibility()
                }
            }
            if (viewModel.registerType.value == UCType.PHONE.toString()) {
                if (!isPhone(binding.etUsername.getContent())) {
                    binding.emailErrorHint.text = getString(R.string.phone_error)

                    return@onClick binding.emailErrorHint.visibility()
                }
            }
            if (!isPswStandard(binding.etPassword.getContent())) {

                binding.passErrorHint.text = getString(R.string.password_error)

                return@onClick binding.passErrorHint.visibility()
            }
            // An empty invite code skips the format check, so the code is optional.
            if (binding.etInvite.getContent().isNotEmpty() && !isInviteCode(binding.etInvite.getContent())) {
                return@onClick toast(getString(R.string.invite_code_error))
            }
            // The callback's four values are reordered into the CaptchaResult constructor order:
            // lotteryKey, genTime, captchaOutput, passToken.
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client) { captchaOutput, lotteryKey, passToken, genTime ->
                displayLoadingPopup()
                // The first argument is true only in email mode. The result comes back later
                // through getCodeFlow, which initData collects.
                viewModel.getCodeByRegister(
                    viewModel.registerType.value == UCType.EMAIL.toString(),
                    binding.etUsername.getContent() ?: "",
                    countryCode, CaptchaResult(lotteryKey, genTime, captchaOutput, passToken)
                )

            }
        }

        // Any edit clears the account error shown by the register click and rechecks whether the
        // button may be enabled.
        binding.etUsername.onTextInputListener {
            binding.emailErrorHint.gone()
            notifyRegisterEnable()
        }

        binding.etPassword.onTextInputListener {
            // Unlike the account field, the password hint updates live on each change, not only
            // when the button is clicked.
            if (!isPswStandard(binding.etPassword.getContent())) {
                binding.passErrorHint.text = getString(R.string.password_error)
                binding.passErrorHint.visibility()
            } else {
                binding.passErrorHint.gone()
            }
            notifyRegisterEnable()
        }
        binding.checkAgree.onClick {
            // The toggle is followed at once by notifyRegisterEnable, so the button tracks the
            // agreement state.
            binding.checkAgree.isChecked = binding.checkAgree.isChecked.not()
            notifyRegisterEnable()
        }
        binding.yan.onClick {
            binding.etPassword.showEye(binding.yan)
        }
        binding.btGoogle.onClick {
            // The credential call suspends, so it runs in lifecycleScope. A GetCredentialException
            // is only logged, and the user gets no toast.
            lifecycleScope.launch {
                try {
                    val result = credentialManager.getCredential(
                        baseContext,
                        request
                    )
                    handleSignIn(result.credential)
                } catch (e: GetCredentialException) {
                    SentryLogcatAdapter.e(
                        "TAG",
                        "Couldn't retrieve user's credentials: ${e.localizedMessage} " + e.type + " " + e.errorMessage
                    )
                }
            }
        }
        // initData starts the flow collectors that turn view-model results into navigation;
        // initAgree builds the agreement label.
        initData()
        initAgree()
    }

    private fun initAgree() {
        val userAgreement = getString(R.string.register_user_agreement)
        val privacyAgreement = getString(R.string.register_privacy_agreement)
        val text = getString(R.string.register_areen_txt, userAgreement, privacyAgreement)
        // Both names must appear in the formatted text, because indexOf returns -1 otherwise and
        // setSpan would get a negative start. For example, a name of length 8 found at index 10 is
        // colored from 10 to 18.
        val userAgreementIndex = text.indexOf(userAgreement)
        val privacyAgreementIndex = text.indexOf(privacyAgreement)
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color)),
            userAgreementIndex,
            userAgreementIndex + userAgreement.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color)),
            privacyAgreementIndex,
            privacyAgreementIndex + privacyAgreement.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.checkAgree.text = spannable
    }

    private fun initData() {
        // Each collector runs in its own coroutine, since collect suspends until the flow ends.
        lifecycleScope.launch {
            viewModel.getCodeFlow.collect { flow ->
                hideLoadingPopup()
                when (flow) {
                    200 -> {
                        val bundle = Bundle()
                        bundle.putString(SendCodeActivity.KEY_REGIST_TYPE, viewModel.registerType.value)
                        bundle.putString(
                            SendCodeActivity.KEY_ACCOUNT,
                            binding.etUsername.getContent()
                        )
                        // This stores the label text, which carries the "+" prefix set in
                        // countryLauncher, while the captcha request used countryCode without it.
                        bundle.putString(
                            SendCodeActivity.KEY_COUNTRYCODE,
                            binding.tvCountryCode.text.toString()
                        )
                        bundle.putString(SendCodeActivity.KEY_PSW, binding.etPassword.getContent())
                        bundle.putString(SendCodeActivity.KEY_PROMOTION, binding.etInvite.getContent())
                        SentryLogcatAdapter.e("TAG", "jumpToActivity: ${viewModel.registerType.value}")
                        jumpToActivity(SendCodeActivity::class.java, bundle)
                    }
                    else -> {
                    }
                }
            }
        }
        lifecycleScope.launch {
            loginViewModel.loginFlow.collect {
                // Any login result closes the registration screen.
                finish()
            }
        }
        lifecycleScope.launch {
            loginViewModel.thirdLoginFlow.collect {
                val intent = Bundle()
                // The third-party user name goes to the invite-binding screen under the key
                // "account".
                intent.putString("account", it.thirdLoginUserName)
                jumpToActivity(BindInviteCodeActivity::class.java, intent)
            }
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * 切换登录账号类型
     */
    private fun notifyLoginAccountType(loginType: Int? = 0) {
        when (loginType) {
            0 -> {
                binding.itemNormalLine.visibility = View.VISIBLE
                binding.itemNormalLinePhone.visibility = View.GONE
                binding.etUsername.hint = getString(R.string.please_input_email)
                binding.clCountryCode.visibility = View.GONE
                viewModel.registerType.value = UCType.EMAIL.toString()
                binding.etUsername.setText("")
                binding.etPassword.setText("")
            }
            1 -> {
                binding.itemNormalLine.visibility = View.GONE
                binding.itemNormalLinePhone.visibility = View.VISIBLE
                binding.etUsername.hint = getString(R.string.please_input_phone)
                binding.clCountryCode.visibility = View.VISIBLE
                viewModel.registerType.value = UCType.PHONE.toString()
                binding.etUsername.setText("")
                binding.etPassword.setText("")
            }
        }
    }


    private fun notifyRegisterEnable() {
        // The button is enabled only when both fields are non-empty and the agreement is ticked.
        // For example, a filled account and password with the box unticked gives false.
        binding.tvRegister.isEnabled =
            binding.etUsername.getContent().isNotEmpty() && (binding.etPassword.getContent().isNotEmpty()) && binding.checkAgree.isChecked

    }

    /**
     * 国家区号返回
     */
    private val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val countryBean = data?.getParcelableExtra<CountryBean>("country")
                // If no CountryBean comes back, countryCode becomes an empty string.
                countryCode = countryBean?.countryAreaCodeUnion ?: ""
                binding.tvCountryCode.text = "+" + countryBean?.countryAreaCodeUnion
            }
        }

    /**
     * Only a CustomCredential of the Google ID token type is handled. Its ID token goes to
     * getTokenByThird with provider "google", and every other credential is only logged.
     */
    internal fun handleSignIn(credential: Credential) {
        // Check if credential is of type Google ID
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            // Create Google ID Token
            val credential = GoogleIdTokenCredential.createFrom(credential.data)
            loginViewModel.getTokenByThird("google", credential.idToken)
        } else {
            SentryLogcatAdapter.w("TAG", "Credential is not of type Google ID!")
        }
    }


}
