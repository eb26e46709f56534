/*
 * A bottom-sheet dialog that collects verification input (the code from getCode, a GA code and an
 * asset password) for one of three VerifyType cases, submits it through UCViewModel.verifyCode and
 * passes the resulting token to a caller callback. It must be built through newInstance, because
 * onViewCreated reads "verifyType" and "info" from the arguments. Each input listener re-runs
 * isEnAble to gate tvNext. Tapping get-code runs a captcha first and then requests an email code.
 * A non-empty value on verifyToken is what ends the flow and dismisses the dialog.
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
import com.velvifen.databinding.DialogCheckSafeBinding
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.entity.uc.SecurityInfoBean
import com.velvifen.entity.uc.WithdrawInfo
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.partiallyDesensitizeEmail
import com.velvifen.ext.visibility
import com.velvifen.ui.asset.withdraw.ShowDialogEvent
import com.velvifen.ui.asset.withdraw.showVerifyDialogFlow
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class SafeCheckDialog : BaseBotSheetDialogFragment() {

    /**
     * Assigned in onViewCreated before any listener is attached, so isEnAble never reads it
     * uninitialised. The non-null cast fails if the arguments lack "verifyType".
     */
    private lateinit var verifyType: VerifyType

    private var info: WithdrawInfo? = null

    /**
     * Stays null unless setOnSumbitClick is called before a token arrives; otherwise the token is
     * dropped silently.
     */
    private var onSumbitClick: ((token: String) -> Unit)? = null

    private var onSwitchTypeClick: (() -> Unit)? = null

    /**
     * Read once on first access and cached for the dialog's lifetime, so later changes to the
     * security info are not picked up here.
     */
    private val serifyInfo: SecurityInfoBean? by lazy {
        getSecurityInfo()
    }

    /**
     * Inflated on first access with requireContext, so it must not be touched before the fragment
     * is attached; onCreateView returns this same root.
     */
    private val binding by lazy {
        DialogCheckSafeBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Created directly rather than through a provider, so each dialog instance gets its own fresh
     * view model.
     */
    private val viewModel: UCViewModel by lazy {
        UCViewModel()
    }

    private var token = ""

    /**
     * Created lazily with the activity, on the first get-code tap.
     */
    private val gtCaptcha4Client by lazy {
        GTCaptchaUtil.initCaptcha(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTips.text = getString(
            R.string.please_input_tips,
            partiallyDesensitizeEmail(
                serifyInfo?.email
            )
        )

        info = arguments?.getParcelable("info")
        verifyType = arguments?.getSerializable("verifyType") as VerifyType

        // Only REMOVE_BIO reshapes the layout: it hides the password and shows the code field. The
        // GA row stays only when gaState is 1. Other types keep the layout defaults.
        if (verifyType == VerifyType.REMOVE_BIO) {
            binding.etAssetsPsw.gone()
            binding.tvPswTitle.gone()
            binding.getCode.visibility()
            binding.getCode.title = getString(R.string.email_code)
            binding.getCode.hint = getString(R.string.code_shuru_email)
            serifyInfo?.email?.let {
                binding.tvAccount.text = it
            }
            // Equivalent to gaState != 1, with null info or a null state counting as not 1.
            if (serifyInfo == null || serifyInfo!!.gaState == null || serifyInfo!!.gaState != 1) {
                binding.gaCode.gone()
                binding.hintGa.gone()
                binding.tvPash.gone()
            }
        }

        binding.tvSwitch.onClick {
            onSwitchTypeClick?.invoke()
            dismiss()
        }

        binding.ivClose.onClick { dismiss() }

        binding.getCode.onCodeInputListerner {
            isEnAble()
        }

        binding.gaCode.onTextInputListener {
            isEnAble()
        }

        binding.etAssetsPsw.onTextInputListener {
            isEnAble()
        }

        binding.tvPash.onClick {
            val content = BaseUtils.getClipboardContentText(requireContext())
            binding.gaCode.setText(content)
        }

        // The email code is requested only when emailState is 1, but the countdown starts after
        // any captcha result, even when no request was sent.
        binding.getCode.setOnGetCodeListerner(lifecycleScope, false) {
            GTCaptchaUtil.verifyCaptcha(
                gtCaptcha4Client,
                object : GTCaptchaUtil.OnResultListener {
                    override fun onResult(
                        lotNumber: String?,
                        captchaOutput: String?,
                        passToken: String?,
                        genTime: String?
                    ) {
                        serifyInfo?.let { serifyInfo ->
                            serifyInfo.emailState?.let { emailState ->
                                if (emailState == 1) {
                                    viewModel.getEmailCode(
                                        when (verifyType) {
                                            VerifyType.WITHDRAW -> 6 // 提币传6
                                            VerifyType.REMOVE_BIO -> 15
                                            VerifyType.WITHDRAW_IN_SITE -> 19 // 站内提币19
                                        }, withdrawInfo = info, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken)
                                    )
                                }

                            }
                        }
                        //开启倒计时
                        binding.getCode.startCounDown()
                    }
                })
        }


        // Withdrawal types always send all three entries, even empty ones; for WITHDRAW_IN_SITE
        // the GA entry may be empty when gaState is not 1. REMOVE_BIO adds the GA entry only under
        // the same gaState rule used for visibility.
        binding.tvNext.onClick {
            if (verifyType == VerifyType.WITHDRAW || verifyType == VerifyType.WITHDRAW_IN_SITE) {
                val list = arrayListOf<AuthCodesBean>()
                list.add(AuthCodesBean(2, binding.getCode.getCode()))
                list.add(AuthCodesBean(3, binding.gaCode.getContent()))
                list.add(AuthCodesBean(4, binding.etAssetsPsw.getContent()))
                viewModel.verifyCode(if (verifyType == VerifyType.WITHDRAW) 6 else 19, list)
            } else if (verifyType == VerifyType.REMOVE_BIO) {
                val list = arrayListOf<AuthCodesBean>()
                list.add(AuthCodesBean(2, binding.getCode.getCode()))
                serifyInfo?.let { serifyInfo ->
                    serifyInfo.gaState?.let { gaState ->
                        if (gaState == 1) {
                            list.add(AuthCodesBean(3, binding.gaCode.getContent()))
                        }
                    }
                }

                viewModel.verifyCode(15, list)
            }
        }
        binding.switchVerifyTypeBtn.onClick {
            // Emitting before dismiss keeps the emit from running in a scope that teardown is
            // about to cancel.
            lifecycleScope.launch {
                showVerifyDialogFlow.emit(ShowDialogEvent.BIO_DIALOG)
                dismiss()
            }

        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED. Null or
            // empty tokens are ignored, so a failed verification leaves the dialog open.
            viewModel.verifyToken.flowWithLifecycle(lifecycle).collect {
                if (!it.isNullOrEmpty()) {
                    token = it
                    onSumbitClick?.invoke(token)
                    dismiss()
                }
            }
        }
    }

    fun setOnSumbitClick(onSumbitClick: (String) -> Unit) {
        this.onSumbitClick = onSumbitClick
    }

    fun setOnSwitchTypeClick(onSwitchTypeClick: () -> Unit) {
        this.onSwitchTypeClick = onSwitchTypeClick
    }

    fun isEnAble() {
        // Both withdrawal types require a non-empty password. Every other type needs the 6-digit email
        // code, plus a 6-digit GA code only when gaState is 1, matching the visibility rule above.
        binding.tvNext.isEnabled = if (verifyType == VerifyType.WITHDRAW) {
            // WITHDRAW needs a six-character GA code whatever gaState is.
            binding.getCode.getCode().length == 6 && binding.gaCode.getContent().length == 6
                    && binding.etAssetsPsw.getContent().isNotEmpty()
        } else {
            // Example: WITHDRAW_IN_SITE with gaState 0, code "123456" and password "x" gives
            // enabled; the same input with gaState 1 and an empty GA field gives disabled.
            binding.getCode.getCode().length == 6
                    && (serifyInfo == null || serifyInfo?.gaState == null
                    || serifyInfo!!.gaState != 1 || binding.gaCode.getContent().length == 6)
                    && (verifyType != VerifyType.WITHDRAW_IN_SITE
                    || binding.etAssetsPsw.getContent().isNotEmpty())
        }


    }

    companion object {
        /**
         * A null info is stored as-is, and onViewCreated then reads info back as null; REMOVE_BIO
         * callers may omit it.
         */
        fun newInstance(type: VerifyType, info: WithdrawInfo? = null): SafeCheckDialog {
            val dialog = SafeCheckDialog()
            val args = Bundle()
            args.putSerializable("verifyType", type)
            args.putParcelable("info", info)
            dialog.arguments = args
            return dialog
        }
    }


}
