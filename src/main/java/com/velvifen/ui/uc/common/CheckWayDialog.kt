/*
 * Shows a bottom sheet with one button for each verification method that the security info marks
 * as enabled, with state 1. It reports the chosen method to a callback as an integer and then
 * dismisses. Register the callback with setOnSelectSafeWayClick before the user taps; otherwise a
 * tap only dismisses.
 */
package com.velvifen.ui.uc.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogCheckSafeWayBinding
import com.velvifen.ext.onClick
import com.velvifen.utils.getSecurityInfo

/**
 * 选择安全验证方式
 */
class CheckWayDialog : BaseBotSheetDialogFragment() {

    /**
     * Inflated lazily through requireContext, so it must not be first read before the fragment is
     * attached; onCreateView is its first use.
     */
    private val binding by lazy { DialogCheckSafeWayBinding.inflate(LayoutInflater.from(requireContext())) }

    private var onSelectSafeWay: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = getSecurityInfo()

        binding.run {
            ivClose.onClick { dismiss() }

            // If the security info is null, all three buttons are hidden and only close remains.
            btnGa.isVisible = state?.gaState == 1
            btnEmail.isVisible = state?.emailState == 1
            btnPhone.isVisible = state?.mobileState == 1

            // The codes are email 1, GA 2 and phone 3, which is not the order of the visibility
            // lines above.
            btnEmail.onClick {
                onSelectSafeWay?.invoke(1)
                dismiss()
            }
            btnGa.onClick {
                onSelectSafeWay?.invoke(2)
                dismiss()
            }
            btnPhone.onClick {
                onSelectSafeWay?.invoke(3)
                dismiss()
            }
        }
    }

    fun setOnSelectSafeWayClick(onSelectSafeWay: (Int) -> Unit) {
        this.onSelectSafeWay = onSelectSafeWay
    }

}
