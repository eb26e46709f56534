/*
 * Collects a 6-digit email code, a GA code when the security info's gaState is 1, and the login
 * password. It passes them to the submit callback and then dismisses. The security info is read
 * once and cached, and gaState decides both whether the GA inputs appear and whether they are
 * required. Each input change reruns isEnable, which gates the confirm button. Requesting the
 * email code first passes a captcha check; the captcha result is then sent to the view model's
 * email-code request and the countdown starts.
 */
package com.velvifen.ui.uc.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogFreezeAccountVerifyBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.partiallyDesensitizeEmail
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

/**
 * 冻结账户安全验证
 */
class FreezeAccountVerifyDialog : BaseBotSheetDialogFragment() {
    internal val binding by lazy { DialogFreezeAccountVerifyBinding.inflate(LayoutInflater.from(requireContext())) }
    internal val viewModel by lazy { UCViewModel() }
    /**
     * The captcha client is created from the activity on first access, which happens when the
     * get-code action runs.
     */
    private val gtCaptcha4Client by lazy { GTCaptchaUtil.initCaptcha(requireActivity()) }
    /**
     * Read on first access in onViewCreated and reused for the dialog's lifetime, including inside
     * isEnable.
     */
    private val serifyInfo by lazy { getSecurityInfo() }
    /**
     * The arguments are, in order, the GA code or null, the email code, and the login password.
     */
    private var onSubmitClick: ((String?, String, String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvTitle.text = getString(R.string.safety_verification)
            tvTips.text =
                getString(R.string.please_input_tips, partiallyDesensitizeEmail(serifyInfo?.email))
            // A null security info also counts as GA off, so the GA field, its hint and the paste
            // action are all hidden.
            if (serifyInfo?.gaState != 1) {
                gaCode.gone()
                hintGa.gone()
                tvPash.gone()
            }

            tvPwdTitle.text = getString(R.string.login_password)
            etLoginPwd.hint = getString(R.string.password_shuru)
            getCode.onCodeInputListerner { isEnable() }
            gaCode.onTextInputListener { isEnable() }
            etLoginPwd.onTextInputListener {
                isEnable()
            }

            tvPash.onClick { //从剪贴板粘贴
                val content = BaseUtils.getClipboardContentText(requireContext())
                gaCode.setText(content)
            }

            getCode.setOnGetCodeListerner(lifecycleScope, false) {
                GTCaptchaUtil.verifyCaptcha(
                    gtCaptcha4Client,
                    object : GTCaptchaUtil.OnResultListener {
                        override fun onResult(
                            lotNumber: String,
                            captchaOutput: String,
                            passToken: String,
                            genTime: String
                        ) {
                            viewModel.getEmailCode(18, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                            // The countdown starts only once the captcha reports a result, not
                            // when get-code is tapped.
                            binding.getCode.startCounDown()
                        }
                    })
            }

            ivClose.onClick {
                dismiss()
            }
            tvConfirm.onClick {
                // When GA is off, the first argument is null rather than the hidden field's text.
                onSubmitClick?.invoke(
                    if (serifyInfo?.gaState == 1)
                        gaCode.getContent()
                    else null,
                    getCode.code,
                    etLoginPwd.getContent()
                )
                dismiss()
            }
        }

        lifecycleScope.launch {
            viewModel.smsCodeFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                }
        }
    }

    /**
     * The button is disabled first, then re-enabled only if every check passes. For example, with
     * email code "123456", gaState 1 and GA code "12345", the method returns early and the button
     * stays disabled. With a 6-character GA code, the button is enabled only if the password is
     * non-empty.
     */
    private fun isEnable() {
        binding.tvConfirm.isEnabled = false
        if (binding.getCode.code.length == 6) {
            if (serifyInfo?.gaState == 1)
                if (binding.gaCode.getContent().length != 6)
                    return
            binding.tvConfirm.isEnabled = binding.etLoginPwd.getContent().isNotEmpty()
        }
    }

    fun setOnSubmitClick(onSubmitClick: (String?, String, String) -> Unit) {
        this.onSubmitClick = onSubmitClick
    }
}
