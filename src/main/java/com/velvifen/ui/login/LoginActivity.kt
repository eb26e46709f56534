/*
 * Runs the login screen, which offers email or phone password login, passkey login, anonymous
 * access-key login and Google sign-in. Text listeners on the username and password fields call
 * checkUserName and notifyLoginEable, which share the isUserNameFirstInput and isUserNameOk flags
 * to choose the field border and to enable the login button. The password path runs a captcha and
 * then viewModel.getPreToken, and the passkey path emits its LoginResponse into
 * viewModel.loginPreFlow. The collectors started in initData react to the view model's flows by
 * finishing, opening SendCodeLoginActivity or opening BindInviteCodeActivity. Google credentials
 * pass through handleSignIn to viewModel.getTokenByThird.
 */
package com.velvifen.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException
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
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityLoginBinding
import com.velvifen.entity.CountryBean
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.entity.uc.LoginResponse
import com.velvifen.ext.content
import com.velvifen.ext.gone
import com.velvifen.ext.isPhone
import com.velvifen.ext.isValidEmail
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.showEye
import com.velvifen.ext.visibility
import com.velvifen.manager.BioType
import com.velvifen.manager.FidoLoginParams
import com.velvifen.manager.FidoManager
import com.velvifen.manager.canAuthenticateWithBiometrics
import com.velvifen.ui.common.SelectCountryActivity
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.loginSusscess
import com.velvifen.utils.toast.ToastUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

/**
 * Login screen activity; the lateinit fields it declares are assigned at the start of initViews,
 * before any listener that reads them is registered.
 */
class LoginActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, so the first getContentView call creates the layout and
     * every later binding access reuses that same instance.
     */
    val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Built directly on first access, so each instance of this activity gets its own
     * LoginViewModel.
     */
    val viewModel by lazy { LoginViewModel() }

    /**
     * Assigned in initViews and shared by the Google button handler and signOut.
     */
    lateinit var credentialManager: CredentialManager
    private var countryCode = "86" //国家地址编码 +86
    /**
     * Created in initViews; the login button handler passes it to GTCaptchaUtil.verifyCaptcha.
     */
    private lateinit var gtCaptcha4Client: GTCaptcha4Client
    private lateinit var auth: FirebaseAuth

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. Only RESULT_OK is handled, so a cancelled
     * picker leaves both the stored code and the label unchanged.
     */
    private val countryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val bean = data?.getParcelableExtra<CountryBean>("country")
                // A missing bean stores an empty code; a bean whose countryAreaCodeUnion is "44"
                // stores "44" and sets the label below to "+44".
                countryCode = bean?.countryAreaCodeUnion ?: ""
                binding.tvCountryCode.text = "+${bean?.countryAreaCodeUnion}"
            }
        }

    override fun initViews(savedInstanceState: Bundle?) {

        auth = Firebase.auth

        // Create a Credential Manager instance
        credentialManager = CredentialManager.create(baseContext)

        // Configure the GoogleIdOption to display Sign in with Google button
        val signInWithGoogleOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()

        // Built once per initViews call and reused on every Google button tap.
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()

        gtCaptcha4Client = GTCaptchaUtil.initCaptcha(this)

        binding.bar.setRightContentColor(R.color.main_color)

        // Email is the starting mode, so the saved last-login email restored below is checked as
        // an email address.
        viewModel.loginType.value = UCType.EMAIL.toString()
        binding.etUsername.setText(LocalData.lastLoginEmail)
        // Validation runs only for a non-empty saved email; an empty field stays in the
        // first-input state with no error hint shown.
        if (LocalData.lastLoginEmail.isNotEmpty()){
            checkUserName()
            notifyLoginEable()
        }
        binding.bar.setLeftListener {
            finish()
        }
        binding.itemNormalEmail.setOnClickListener {
            notifyLoginAccountType(LOGIN_TYPE_EMAIL)
        }
        binding.itemNormalPhone.setOnClickListener {
            notifyLoginAccountType(LOGIN_TYPE_PHONE)
        }

        binding.tvForgetPas.setOnClickListener {
            jumpToActivity(ForgetActivity::class.java)
        }
        binding.contentAnonymous.onClick {
            AccesskeyLoginFragment().show(supportFragmentManager, "AccesskeyLoginFragment")
        }
        binding.bar.setRightTextOnClick {
            jumpToActivity(RegisterActivity::class.java)
        }
        binding.etUsername.onTextInputListener {
            // The first edit ends the first-input phase, and from then on the focus listener below
            // consults isUserNameOk.
            isUserNameFirstInput = false
            checkUserName()
            notifyLoginEable()
        }
        binding.etPassword.onTextInputListener {
            notifyLoginEable()
        }

        // During the first-input phase the border simply follows focus. After that, focus changes
        // swap the border only while the name is valid, so an invalid name keeps the red stroke
        // set by checkUserName whether or not the field is focused.
        binding.etUsername.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isUserNameFirstInput) {
                    binding.llAccount.setBackgroundResource(R.drawable.selector_edit_with_main_color_stroke_bg)
                } else {
                    if (isUserNameOk) {
                        binding.llAccount.setBackgroundResource(R.drawable.selector_edit_with_main_color_stroke_bg)
                    }
                }
            } else {
                if (isUserNameFirstInput) {
                    binding.llAccount.setBackgroundResource(R.drawable.selector_edit_bg)
                } else {
                    if (isUserNameOk) {
                        binding.llAccount.setBackgroundResource(R.drawable.selector_edit_bg)
                    }
                }
            }
        }

        // Shows the loading popup and runs a passkey authentication with the save-login flag and
        // push token. On success the result is cast to LoginResponse and emitted into
        // loginPreFlow, so it is routed by the same nextStep handling as password login. On
        // failure only negative codes show a toast; code 0 or above just hides the popup.
        binding.btnSecret.onClick {
            displayLoadingPopup()
            FidoManager(this).authenticateWithPasskey(BioType.LOGIN, loginParams = FidoLoginParams(binding.checkSaveLogin.isChecked, LocalData.pushToken), scope =  lifecycleScope, onSuccess = {
                hideLoadingPopup()
                lifecycleScope.launch {
                    viewModel.loginPreFlow.emit(it as LoginResponse)
                }
            }, onFail = {code, msg ->
                hideLoadingPopup()
                if (code < 0) {
                    ToastUtils.showToast(msg, this)
                }
            })
        }


        binding.tvLogin.onClick {
            VibrationUtils.vibrateOnClick(this, type = 0, amplitude = 150)//震动
            // A captcha must pass first; only its onResult callback starts the password pre-login.
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object : GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String,
                    captchaOutput: String,
                    passToken: String,
                    genTime: String
                ) {
                    // The country code passed here is the label text including the plus sign, for
                    // example "+86", read straight from tvCountryCode.
                    viewModel.getPreToken(
                        binding.etUsername.content,
                        binding.etPassword.content,
                        binding.tvCountryCode.text.toString(),
                        CaptchaResult(captchaOutput, genTime, lotNumber, passToken),
                        binding.checkSaveLogin.isChecked
                    )
                }
            })
        }
        binding.checkSaveLogin.onClick {
            binding.checkSaveLogin.isChecked = !binding.checkSaveLogin.isChecked
        }
        binding.yan.onClick {
            binding.etPassword.showEye(binding.yan)
        }
        binding.btGoogle.onClick {
            // getCredential suspends while the sign-in UI is shown; launching it in lifecycleScope
            // ties the coroutine to this activity's lifecycle.
            lifecycleScope.launch {
                try {
                    val result = credentialManager.getCredential(
                        request = request,
                        context = baseContext,
                    )
                    handleSignIn(result.credential)
                } catch (e: GetCredentialException) {
                    SentryLogcatAdapter.e("TAG", "Couldn't retrieve user's credentials: ${e.localizedMessage}"+" "+e.type+" "+e.errorMessage)
                    ToastUtils.showToast(e.localizedMessage ?: e.type, this@LoginActivity)
                }
            }
        }
        binding.clCountryCode.onClick {
            val intent = Intent()
            intent.setClass(this, SelectCountryActivity::class.java)
            countryLauncher.launch(intent)
        }

        // The passkey button and its "or" separator are made visible only when the device can
        // authenticate with biometrics.
        if (canAuthenticateWithBiometrics(this)){
            binding.orLay.visibility = View.VISIBLE
            binding.passkeyLay.visibility = View.VISIBLE
        }
        // Runs last, so the flow collectors start only after every view and listener has been set
        // up.
        initData()
    }

    /**
     * True until the user first edits the username or after resetUserNameState; while true, focus
     * changes recolor the border without checking isUserNameOk.
     */
    private var isUserNameFirstInput = true
    private var isUserNameOk = false
    /**
     * Validates the username against the current login type, showing the error hint and a red
     * border when it fails. For example, with type EMAIL and text "abc" it sets isUserNameOk to
     * false and returns false. A loginType value that matches neither EMAIL nor PHONE always
     * passes.
     */
    private fun checkUserName(): Boolean {
        if (viewModel.loginType.value == UCType.EMAIL.toString()) {
            if (!isValidEmail(binding.etUsername.content)) {
                binding.emailErrorHint.text = getString(R.string.email_error)
                binding.emailErrorHint.visibility()
                binding.llAccount.setBackgroundResource(R.drawable.selector_edit_with_red_stroke_bg)
                isUserNameOk = false
                return false
            }
        }
        if (viewModel.loginType.value == UCType.PHONE.toString()) {
            if (!isPhone(binding.etUsername.content)) {
                binding.emailErrorHint.text = getString(R.string.phone_error)
                binding.emailErrorHint.visibility()
                binding.llAccount.setBackgroundResource(R.drawable.selector_edit_with_red_stroke_bg)
                isUserNameOk = false
                return false
            }
        }
        // Passing clears the error hint, and the border then depends on whether the field
        // currently has focus.
        isUserNameOk = true
        binding.emailErrorHint.gone()
        if (binding.etUsername.isFocused) {
            binding.llAccount.setBackgroundResource(R.drawable.selector_edit_with_main_color_stroke_bg)
        } else {
            binding.llAccount.setBackgroundResource(R.drawable.selector_edit_bg)
        }
        return true
    }

    private fun initData() {

        lifecycleScope.launch {
            // Every emission on loginFlow closes this screen, whatever value it carries.
            viewModel.loginFlow.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            viewModel.loginPreFlow.collect {
                // nextStep 0 means the login is complete, so the login info is stored through
                // loginSusscess and the screen closes. Any other value hands the account, the
                // country label, the login type, the temp token and the password to
                // SendCodeLoginActivity for a second verification step; a null needGa is sent as
                // false.
                when (it.nextStep) {
                    0 -> {
                        loginSusscess(it.loginInfo)
                        finish()
                    }
                    else -> {
                        val intent = Bundle()
                        intent.putString(SendCodeLoginActivity.KEY_ACCOUNT, binding.etUsername.content)
                        intent.putString(SendCodeLoginActivity.KEY_COUNTRYCODE, binding.tvCountryCode.text.toString())
                        intent.putString(SendCodeLoginActivity.KEY_LOGIN_TYPE, viewModel.loginType.value)
                        intent.putString(SendCodeLoginActivity.KEY_TEMPTOKEN, it.tempToken)
                        intent.putString(SendCodeLoginActivity.KEY_PSW, binding.etPassword.content)
                        intent.putBoolean(SendCodeLoginActivity.KEY_OPENGA, it.needGa ?: false)
                        jumpToActivity(SendCodeLoginActivity::class.java, intent)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // A third-party login result opens BindInviteCodeActivity and passes the third-party
            // user name under the "account" key.
            viewModel.thirdLoginFlow.collect {
                val intent = Bundle()
                intent.putString("account", it.thirdLoginUserName)
                jumpToActivity(BindInviteCodeActivity::class.java, intent)
            }
        }
    }

    /**
     * Switches between email and phone mode by swapping the tab underline, the country-code row
     * and the hint, and clearing both fields. null or any other value changes nothing.
     */
    private fun notifyLoginAccountType(loginType: Int? = LOGIN_TYPE_EMAIL) {
        when (loginType) {
            LOGIN_TYPE_EMAIL -> {
                binding.itemNormalLine.visibility = View.VISIBLE
                binding.itemNormalLinePhone.visibility = View.GONE
                binding.clCountryCode.visibility = View.GONE
                binding.etUsername.hint = getString(R.string.please_input_email)
                viewModel.loginType.value = UCType.EMAIL.toString()
                binding.etUsername.setText("")
                binding.etPassword.setText("")
                // Runs after the fields are cleared, so any state the text listeners set for the
                // emptied input is replaced with the neutral first-input state.
                resetUserNameState()
            }

            LOGIN_TYPE_PHONE -> {
                binding.itemNormalLine.visibility = View.GONE
                binding.itemNormalLinePhone.visibility = View.VISIBLE
                binding.clCountryCode.visibility = View.VISIBLE
                binding.etUsername.hint = getString(R.string.please_input_phone)
                viewModel.loginType.value = UCType.PHONE.toString()
                binding.etUsername.setText("")
                binding.etPassword.setText("")
                resetUserNameState()
            }

            else -> {

            }
        }
    }

    /**
     * Returns the username field to its untouched state, with no error hint, a focus-based border
     * and the login button recomputed (disabled, because isUserNameOk is now false).
     */
    private fun resetUserNameState() {
        isUserNameFirstInput = true
        isUserNameOk = false
        binding.emailErrorHint.gone()
        binding.llAccount.setBackgroundResource(
            if (binding.etUsername.isFocused) R.drawable.selector_edit_with_main_color_stroke_bg
            else R.drawable.selector_edit_bg
        )
        notifyLoginEable()
    }

    private fun notifyLoginEable() {
        // Enabled only when the username is valid and the password has at least 6 characters; a
        // valid email with a 5-character password keeps the button disabled.
        binding.tvLogin.isEnabled = isUserNameOk && binding.etPassword.content.isNotEmpty() && binding.etPassword.content.length >= 6
    }

    /**
     * Accepts only a custom credential of the Google ID token type and sends its ID token to
     * getTokenByThird with provider "google"; any other credential is only logged as a warning.
     */
    fun handleSignIn(credential: Credential) {
        // Check if credential is of type Google ID
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            // Create Google ID Token
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

            // Exchange the Google ID token for a login token of this app
            SentryLogcatAdapter.e("TAG", "idToken received: "+googleIdTokenCredential.displayName)
            viewModel.getTokenByThird("google", googleIdTokenCredential.idToken)
        } else {
            SentryLogcatAdapter.w("TAG", "Credential is not of type Google ID!")
        }
    }

    /**
     * Signs out of FirebaseAuth right away, then clears credential state in a coroutine; a
     * ClearCredentialException is only logged.
     */
    private fun signOut() {
        auth.signOut()

        // When a user signs out, clear the current user credential state from all credential providers.
        lifecycleScope.launch {
            try {
                val clearRequest = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(clearRequest)
            } catch (e: ClearCredentialException) {
                SentryLogcatAdapter.e("TAG", "Couldn't clear user credentials: ${e.localizedMessage}")
            }
        }
    }

    companion object {
        /**
         * Starts this activity from the given context with a plain explicit intent and no extras.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Login mode values; notifyLoginAccountType handles only the email and phone values.
         */
        const val LOGIN_TYPE_EMAIL = 0 //邮箱登陆
        const val LOGIN_TYPE_PHONE = 1 //手机登陆
        const val LOGIN_TYPE_SECRET = 2 //密钥登陆
        const val LOGIN_TYPE_GOOGLE = 3 //谷歌登录
    }

}
