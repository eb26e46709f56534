/*
 * Shows the user's basic and advanced verification status and starts both verification flows. Each
 * onResume asks the view model for fresh security info, and the first collector maps basicKycState
 * and advancedKycState onto the status labels and onto the tvGo and tvGoFace buttons. Tapping
 * tvGoFace asks the view model for an access token, and the second collector passes each emitted
 * token to startSDKAction, which builds and launches SNSMobileSDK. While the SDK runs it calls
 * back into the token-expiration handler, which fetches a replacement token over HTTP, and into
 * the state, completion and error handlers, which only log.
 */
package com.velvifen.ui.uc.kyc

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.drake.net.Get
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.listener.SNSStateChangedHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityKycHomeBinding
import com.velvifen.entity.uc.SecurityInfoBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.ConfirmInfoDialog2
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.LogUtils
import com.velvifen.utils.getSecurityInfo
import com.velvifen.viewmodel.UCViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class KycHomeActivity : BaseActivity() {
    /**
     * binding is a lazy delegate, so the layout is inflated the first time binding is read. That
     * is why getContentView can return it even though the property is declared below.
     */
    override fun getContentView(): View = binding.root
    private val binding by lazy { ActivityKycHomeBinding.inflate(layoutInflater) }
    /**
     * A new UCViewModel is made for each activity instance, and its flows feed both collectors set
     * up in initViews.
     */
    private val viewModel by lazy { UCViewModel() }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than once in initViews means the status labels are updated again
        // whenever the screen returns to the foreground, for example after CountryActivity or the
        // SDK screens close.
        viewModel.getSecurityInfo()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvGo.onClick {
            jumpToActivity(CountryActivity::class.java)
        }
        viewModel.getKycCountryList()
        //高阶认证
        binding.tvGoFace.onClick {
            // Falls back to "CHN" when no security info is stored or its basicKycCountry is null.
            // The token comes back asynchronously through getAccessTokenFlow, not from this call.
            val securityBean = getSecurityInfo()
            viewModel.getAccessToken(securityBean?.basicKycCountry ?: "CHN")
        }
        lifecycleScope.launch {
            // flowWithLifecycle, with its default of STARTED, stops collecting while the activity
            // is stopped and restarts collection when it is started again, so views are only
            // touched while visible.
            viewModel.securityInfoFlow.flowWithLifecycle(lifecycle).collect {
                //基础认证
                when (it?.basicKycState) {
                    -1 -> {
                        // For -1 the status line is hidden and cleared, and the button is
                        // re-enabled with its start text.
                        binding.tvStatus.gone()
                        binding.tvGo.isEnabled = true
                        binding.tvGo.text = getString(R.string.kyc_go_verfity)
                        binding.tvStatus.text = ""
                    }

                    0 -> {
                        binding.tvStatus.visibility()
                        binding.tvStatus.text = getString(R.string.creditting)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@KycHomeActivity, R.color.color_main2
                            )
                        )
                        binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this@KycHomeActivity, R.drawable.svg_icon_kyc_wait),
                            null,
                            null,
                            null
                        )
                        // While the state is 0 the button stays visible but disabled, so a second
                        // submission can't be started.
                        binding.tvGo.isEnabled = false
                        binding.tvGo.text = getString(R.string.kyc_ing)
                    }

                    1 -> {
                        binding.tvStatus.visibility()
                        binding.tvStatus.text = getString(R.string.verfity_suc)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@KycHomeActivity, R.color.color_01BD8D
                            )
                        )
                        binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this@KycHomeActivity, R.drawable.svg_icon_kyc_yes),
                            null,
                            null,
                            null
                        )
                        // For state 1 the button is hidden rather than disabled. A later emission
                        // of -1 or 2 re-enables it but does not call visibility() on it.
                        binding.tvGo.gone()
                    }

                    2 -> {
                        binding.tvStatus.visibility()
                        binding.tvStatus.text = getString(R.string.kyc_faile)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@KycHomeActivity, R.color.color_main3
                            )
                        )
                        binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this@KycHomeActivity, R.drawable.svg_icon_kyc_close),
                            null,
                            null,
                            null
                        )
                        binding.tvGo.isEnabled = true
                        binding.tvGo.text = getString(R.string.kyc_go_verfity)
                    }
                }
                // Runs for every emission, including null info. A state of -1 or 2 therefore
                // reopens the tip dialog on each refresh, for example on every resume.
                notifyHight(it?.advancedKycState)
            }
        }
        lifecycleScope.launch {
            viewModel.getAccessTokenFlow.flowWithLifecycle(lifecycle).collect {
                startSDKAction(it)
            }
        }
    }


    private fun showConfirmInfoDialog() {
        // The empty lambda means nothing extra happens when the user acknowledges the tip.
        ConfirmInfoDialog2(
            getString(R.string.kind_tip),
            getString(R.string.keyc_tip1),
            getString(R.string.i_see),
            {}, false
        ).show(supportFragmentManager, "Confirm Info")
    }

    fun notifyHight(advancedKycState: Int?) {
        // Same four-way mapping as the basic section, but tvGoFace is made visible explicitly in
        // the -1, 0 and 2 cases. For example, with state 2 the label shows kyc_faile in
        // color_main3 with the close icon, tvGoFace is enabled and shown, and the tip dialog
        // opens.
        when (advancedKycState) {
            -1 -> {
                binding.tvStatusHight.gone()
                binding.tvGoFace.isEnabled = true
                binding.tvGoFace.visibility()
                binding.tvStatusHight.text = ""
                // The tip dialog is only shown for -1 and 2, the two states in which tvGoFace is
                // enabled.
                showConfirmInfoDialog()
            }

            0 -> {
                binding.tvStatusHight.visibility()
                binding.tvGoFace.isEnabled = false
                binding.tvGoFace.visibility()
                binding.tvStatusHight.text = getString(R.string.rz_txt_step)
                binding.tvStatusHight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.svg_icon_kyc_wait),
                    null,
                    null,
                    null
                )
                binding.tvStatusHight.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_main2
                    )
                )
            }

            1 -> {
                binding.tvStatusHight.visibility()
                binding.tvGoFace.isEnabled = false
                // For state 1 the button is both disabled and hidden, so it can't be tapped even
                // if made visible again.
                binding.tvGoFace.gone()
                binding.tvStatusHight.text = getString(R.string.verfity_suc)
                binding.tvStatusHight.setTextColor(ContextCompat.getColor(this, R.color.color_01BD8D))
                binding.tvStatusHight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.svg_icon_kyc_yes),
                    null,
                    null,
                    null
                )
            }

            2 -> {
                binding.tvStatusHight.visibility()
                binding.tvGoFace.isEnabled = true
                binding.tvGoFace.visibility()
                binding.tvStatusHight.text = getString(R.string.kyc_faile)
                binding.tvStatusHight.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_main3
                    )
                )
                binding.tvStatusHight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.svg_icon_kyc_close),
                    null,
                    null,
                    null
                )
                showConfirmInfoDialog()
            }
        }

    }

    /**
     * 使用 AccessToken 启动 Sumsub SDK
     */
    fun startSDKAction(accessToken: String) {
        // Launching in lifecycleScope ties the launch to the activity, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            // Each call builds a new SDK instance with the same handler set. The completion and
            // error handlers get applicationContext rather than the activity.
            SNSMobileSDK.Builder(this@KycHomeActivity)
                .withAccessToken(accessToken, sdkActionAccessTokenExpirationHandler)
                .withDebug(false) // debug logging off
                .withStateChangedHandler(getOnStateChangeListener())
                .withCompleteHandler(getOnSDKCompletedHandler(applicationContext))
                .withErrorHandler(getOnSDKErrorHandler(applicationContext))
                .withLocale(Locale(LanguageUtil.getInstance().getKycLanguage())) // SDK language follows the app's KYC language
                .build()
                .launch()

        }

    }

    // Fetches a fresh access token synchronously; returns "" on failure
    private val sdkActionAccessTokenExpirationHandler = object : TokenExpirationHandler {
        // The SDK calls this to get a replacement token. runBlocking blocks whichever thread makes
        // the call until the HTTP request completes.
        override fun onTokenExpired(): String {
            var result = ""
            runBlocking {
                // Any exception is caught, including network failure, a missing "data" or "token"
                // key, or text that is not JSON, and it yields "".
                result = try {
                    val jsonString = Get<String>("/uc/v2/realname/getSumsubAccessToken").await()
                    val jsonObj = JSONObject(jsonString)
                    // getString returns the "data" value as text, which is then parsed again. For
                    // example, {"data":"{\"token\":\"abc\"}"} and {"data":{"token":"abc"}} both
                    // give "abc".
                    val data = jsonObj.getString("data")
                    val dataObject = JSONObject(data)
                    dataObject.getString("token")
                } catch (e: Exception) {
                    ""
                }
            }
            return result
        }
    }


    /**
     * The SDK returns its state change events via this listener
     */
    private fun getOnStateChangeListener(): SNSStateChangedHandler {
        return object : SNSStateChangedHandler {
            override fun onStateChanged(previousState: SNSSDKState, currentState: SNSSDKState) {
                // Every state change is logged at error level through LogUtils.e; apart from
                // logging, no state changes the UI.
                LogUtils.e("sumsub", "The SDK state was changed: $previousState -> $currentState")
                when (currentState) {
                    is SNSSDKState.Ready -> LogUtils.e("sumsub", "SDK is ready")
                    is SNSSDKState.Failed -> {
                        // The inner when runs as a statement, so any Failed subtype other than
                        // Unauthorized or Unknown is ignored.
                        when (currentState) {
                            is SNSSDKState.Failed.Unauthorized -> run {
                                // exception is nullable here, so the logged message may be null.
                                LogUtils.e("sumsub", currentState.exception?.message)
                                LogUtils.e(
                                    "sumsub",
                                    "Invalid token or a token can't be refreshed by the SDK. Please, check your token expiration handler",
                                )
                            }

                            is SNSSDKState.Failed.Unknown -> LogUtils.e("sumsub", "Unknown error")
                        }
                    }

                    is SNSSDKState.Initial -> LogUtils.e("sumsub", "No verification steps are passed yet")
                    is SNSSDKState.Incomplete -> LogUtils.e("sumsub", "Some but not all verification steps are passed over")
                    is SNSSDKState.Pending -> LogUtils.e("sumsub", "Verification is in pending state")
                    is SNSSDKState.FinallyRejected -> LogUtils.e("sumsub", "Applicant has been finally rejected")
                    is SNSSDKState.TemporarilyDeclined -> LogUtils.e("sumsub", "Applicant has been declined temporarily")
                    is SNSSDKState.Approved -> LogUtils.e("sumsub", "Applicant has been approved")
                }
            }
        }
    }

    /**
     * Here you can handle the SDK flow completion and take an appropriate action
     */
    private fun getOnSDKCompletedHandler(context: Context): SNSCompleteHandler {
        return object : SNSCompleteHandler {
            override fun onComplete(result: SNSCompletionResult, state: SNSSDKState) {
                // Completion only logs. The status labels are refreshed by the onResume call to
                // getSecurityInfo when this activity comes back to the foreground.
                LogUtils.e("sumsub", "The SDK is finished. Result: $result, State: $state")
                when (result) {
                    is SNSCompletionResult.SuccessTermination -> {
                        LogUtils.e("sumsub", result.toString())
                    }

                    is SNSCompletionResult.AbnormalTermination -> {
                        // AbnormalTermination carries the exception that ended the flow, and its
                        // string form is the only detail kept.
                        LogUtils.e("sumsub", result.exception.toString())
                    }
                }
            }
        }
    }

    /**
     * Here you can handle the SDK exceptions and take an appropriate action
     */
    private fun getOnSDKErrorHandler(context: Context): SNSErrorHandler {
        return object : SNSErrorHandler {
            override fun onError(exception: SNSException) {
                LogUtils.e("sumsub", "The SDK throws an exception. Exception: $exception")
                // Errors are only logged here; the SDK's own state and completion callbacks are
                // the only other signal this activity receives.
                when (exception) {
                    is SNSException.Api -> {
                        // description is logged only for Api exceptions; the Network and Unknown
                        // branches log fixed text.
                        LogUtils.e("sumsub", "Api exception. " + exception.description)
                    }

                    is SNSException.Network -> {
                        LogUtils.e("sumsub", "Network exception.")
                    }

                    is SNSException.Unknown -> {
                        LogUtils.e("sumsub", "Unknown exception.")
                    }
                }
            }
        }
    }

}
