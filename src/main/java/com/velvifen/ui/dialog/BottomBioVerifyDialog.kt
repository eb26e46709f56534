/*
 * Runs a passkey check inside a bottom sheet that cannot be cancelled: onCreateView reads the
 * VerifyType argument, wires the buttons and starts FidoManager.authenticateWithPasskey at once.
 * setUiState switches between an in-progress state and a failed state. The isVerifyNowFlag it sets
 * makes all three buttons ignore taps while a check runs. Success hands the token to the callback
 * and dismisses; failure offers retry, switch and close.
 */
package com.velvifen.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomWithdrawBioVerifyBinding
import com.velvifen.entity.uc.VifityTokenBean
import com.velvifen.manager.BioType
import com.velvifen.manager.FidoAuthParams
import com.velvifen.manager.FidoManager
import com.velvifen.ui.asset.withdraw.ShowDialogEvent
import com.velvifen.ui.asset.withdraw.showVerifyDialogFlow
import com.velvifen.ui.uc.common.VerifyType
import com.velvifen.utils.expend.isVisible
import com.velvifen.utils.toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * Bottom sheet that starts passkey verification as soon as its view is built and passes the
 * verify token to the callback set through setOnSuccessEvent.
 */
class BottomBioVerifyDialog : BaseBotSheetDialogFragment() {

    /**
     * Inflated on first access from onCreateView with the fragment's layoutInflater; the inflater
     * parameter passed to onCreateView is not used.
     */
    private val binding by lazy { DialogBottomWithdrawBioVerifyBinding.inflate(layoutInflater) }

    private var onVerifySuccessEvent: ((String) -> Unit)? = null
    /**
     * Assigned from arguments in initView; startBioVerify reads it, so that assignment must come
     * first.
     */
    private lateinit var verifyType: VerifyType

    /**
     * Starts true, so taps on continue, switch or close do nothing until the first failure clears
     * it through setUiState(true).
     */
    private var isVerifyNowFlag = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    /**
     * Back press and outside taps are disabled, so the sheet closes only on success, the close
     * button or the switch button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }


    private fun initView() {
        // Without arguments no listener is set and verification never starts, leaving every button
        // inert.
        arguments?.let {
            verifyType = it.getSerializable("verifyType") as VerifyType
            binding.continueBtn.setOnClickListener {
                if (isVerifyNowFlag) return@setOnClickListener
                startBioVerify()
            }

            // Emits NORMAL_DIALOG on the shared showVerifyDialogFlow for a collector elsewhere to
            // react to, then closes this sheet.
            binding.switchVerifyTypeBtn.setOnClickListener {
                if (isVerifyNowFlag) return@setOnClickListener
                lifecycleScope.launch {
                    showVerifyDialogFlow.emit(ShowDialogEvent.NORMAL_DIALOG)
                }
                dismiss()
            }

            binding.closeBtn.setOnClickListener {
                if (isVerifyNowFlag) return@setOnClickListener
                dismiss()
            }

            startBioVerify()
        }
    }

    /**
     * Set this before showing the sheet, because verification starts in onCreateView; if it is
     * unset, success still dismisses but the token is dropped.
     */
    fun setOnSuccessEvent(onVerifySuccessEvent: (String) -> Unit) {
        this.onVerifySuccessEvent = onVerifySuccessEvent
    }

    companion object {

        fun getInstance(verifyType: VerifyType): BottomBioVerifyDialog {
            val dialog = BottomBioVerifyDialog()
            val bundle = Bundle()
            bundle.putSerializable("verifyType", verifyType)
            dialog.arguments = bundle
            return dialog
        }

    }

    private fun startBioVerify() {
        // Entering the in-progress state first blocks repeated taps until onFail re-enables them.
        setUiState(false)
        // Event place code sent with the passkey authentication request
        val eventPlaceType = when (verifyType) {
            // WITHDRAW_IN_SITE maps to 19, REMOVE_BIO to 15 and every other VerifyType to 6.
            VerifyType.WITHDRAW_IN_SITE -> {
                19
            }

            VerifyType.REMOVE_BIO -> {
                15
            }

            else -> {
                6
            }
        }

        // A new FidoManager is created on every attempt, including retries from the continue
        // button.
        val fidoManager = FidoManager(requireContext())
        fidoManager.authenticateWithPasskey(
            bioType = BioType.AUTH,
            authParams = FidoAuthParams(sceneValue = eventPlaceType),
            scope = lifecycleScope,
            onSuccess = { response ->
                onVerifySuccessEvent?.invoke((response as VifityTokenBean).verifyToken)
                dismiss()
            },
            onFail = { errorCode, message ->
                if (errorCode < 0) {
                    // Only negative error codes show their message as a toast, but every failure
                    // still switches to the retry state.
                    ToastUtils.showToast(message)
                }
                setUiState(true)
            }
        )
    }

    /**
     * True means ready to retry: spinner hidden, retry text, main_color continue button and
     * failure layout shown. False is the reverse, with taps blocked.
     */
    private fun setUiState(isFailed: Boolean) {
        if (isFailed) {
            isVerifyNowFlag = false
            isVisible(binding.progressBar, false)
            binding.verifyBtn.text = getString(R.string.rz_txt_retry)
            binding.continueBtn.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_color
                )
            )
            isVisible(binding.failedLay, true)
        } else {
            isVerifyNowFlag = true
            isVisible(binding.progressBar, true)
            binding.verifyBtn.text = getString(R.string.authenticating)
            binding.continueBtn.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_color_16
                )
            )
            isVisible(binding.failedLay, false)
        }
    }
}
