/*
 * Confirms a copy-follow as a bottom sheet. It shows the trader's avatar, nickname and investment
 * amount, which are read back from the arguments that newInstance writes. The lazy properties read
 * the Bundle on first access in onViewCreated, so newInstance must set the arguments before the
 * dialog is shown. The confirm callback is kept only in an instance field, not in the arguments,
 * so it must be registered through setOnConfirmListerner on the same instance that is shown.
 */
package com.velvifen.ui.documentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogSureFollowBinding
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick

class FollowCreateCopySureDialog : BaseBotSheetDialogFragment() {
    /**
     * While this is null, the follow button only dismisses the sheet.
     */
    private var onConfirmClick: (() -> Unit)? = null
    /**
     * The binding is inflated once per instance from the fragment's own layoutInflater, so
     * onCreateView ignores its inflater and container.
     */
    private val binding by lazy {
        DialogSureFollowBinding.inflate(layoutInflater)
    }

    /**
     * Gives "" when arguments are missing, and also when newInstance stored a null nikeName,
     * because getString with a default returns the default for a null mapping.
     */
    private val nikeName: String by lazy {
        arguments?.getString("nikeName", "") ?: ""
    }

    private val headUrl: String by lazy {
        arguments?.getString("headUrl", "") ?: ""
    }

    private val tradeCode: String by lazy {
        arguments?.getString("tradeCode", "") ?: ""
    }

    /**
     * The amount is shown unformatted, so "100" is displayed as "100 USDT".
     */
    private val amount: String by lazy {
        arguments?.getString("amount", "") ?: ""
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFollow.onClick {
            // The callback runs before dismiss, while the fragment is still attached.
            onConfirmClick?.invoke()
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.ivHead.loadUrl(headUrl, requireContext())
        binding.tvUser.setText(nikeName)
        binding.tvInvestmentAmountValue.setText("$amount USDT")

    }

    fun setOnConfirmListerner(block: () -> Unit) {
        onConfirmClick = block
    }

    companion object {
        /**
         * Only nikeName and headUrl may be null; the lazy getters turn them into "".
         */
        fun newInstance(nikeName: String?, headUrl: String?, tradeCode: String, amount: String) =
            FollowCreateCopySureDialog().apply {
                Bundle().apply {
                    putString("nikeName", nikeName)
                    putString("headUrl", headUrl)
                    putString("tradeCode", tradeCode)
                    putString("amount", amount)
                }.also {
                    arguments = it
                }
            }
    }
}
