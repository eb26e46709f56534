/*
 * Shows a bottom-sheet dialog where the user enters a key and logs in after passing a Geetest
 * captcha. The login button is enabled only while the input has content. Tapping it starts
 * verification with the client built in onViewCreated. The captcha result, a millisecond timestamp
 * and a hash derived from the key then go to LoginViewModel.anonymityLogin. Each value emitted on
 * loginFlow goes to loginSusscess and a toast is shown; one second later MainActivity opens and
 * the dialog is dismissed.
 */
package com.velvifen.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogAccessKeyBinding
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.getContent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.toast
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.RSAUtil
import com.velvifen.utils.loginSusscess
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccesskeyLoginFragment : BaseBotSheetDialogFragment() {
    /**
     * Inflated once on first access, so onCreateView and every later handler use the same view
     * tree.
     */
    internal val binding: DialogAccessKeyBinding by lazy {
        DialogAccessKeyBinding.inflate(layoutInflater)
    }
    /**
     * Created on first use and owned by this fragment; the login call and the collector below must
     * share this one instance for results to arrive.
     */
    internal val viewModel: LoginViewModel by lazy { LoginViewModel() }
    private var gtCaptcha4Client: GTCaptcha4Client? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built each time the view is created and kept in a field so the login click can pass it
        // to verifyCaptcha.
        gtCaptcha4Client = GTCaptchaUtil.initCaptcha(requireActivity())
        binding.ivClose.onClick {
            dismiss()
        }
        binding.edInput.onTextInputListener {
            binding.tvLogin.isEnabled = binding.edInput.getContent().isNotEmpty()
        }

        binding.tvLogin.onClick {
            GTCaptchaUtil.verifyCaptcha(
                gtCaptcha4Client,
                object : GTCaptchaUtil.OnResultListener {
                    // The callback delivers lot number, output, pass token and gen time, but
                    // CaptchaResult below takes them as output, gen time, lot number and pass
                    // token.
                    override fun onResult(
                        lotNumber: String,
                        captchaOutput: String,
                        passToken: String,
                        genTime: String
                    ) {
                        val timeStamp: String =
                            System.currentTimeMillis().toString() + ""
                        SentryLogcatAdapter.e(
                            "TAG",
                            "onResult: " + timeStamp
                        )
                        // The entered private key is sent only as the MD5 of its derived public key
                        viewModel.anonymityLogin(
                            BaseUtils.getMD5(
                                RSAUtil.getPublicKeyByPrivateKey(
                                    binding.edInput.getContent()
                                )
                            ), "",
                            timeStamp,
                            CaptchaResult(
                                captchaOutput,
                                genTime,
                                lotNumber, passToken
                            )
                        )
                    }
                })
        }
        // Runs in the fragment's lifecycleScope, so the collector stays active until the fragment
        // itself is destroyed.
        lifecycleScope.launch {
            viewModel.loginFlow.collect {
                loginSusscess(it)
                toast(requireContext(), R.string.login_suc)
                delay(1000)
                requireContext().jumpToActivity(MainActivity::class.java)
                dismiss()
            }
        }
    }

}
