/*
 * Shows a bottom sheet with a title and text supplied through getInstance, plus a button that
 * opens KycHomeActivity. The Bundle built in the factory is read back in onCreateView, and missing
 * strings become empty text.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogConfirmInfoBottomBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.uc.kyc.KycHomeActivity

class BottomDialog : BaseBotSheetDialogFragment() {

    companion object {
        fun getInstance(title: String, content: String): BottomDialog {
            val dialog = BottomDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    private val binding by lazy { DialogConfirmInfoBottomBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    private fun initView() {
        arguments?.let {
            binding.tvTitle.text = it.getString("title") ?: ""
            binding.tvDesc.text = it.getString("content") ?: ""
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // Unlike the close button, this opens the KYC screen without dismissing the sheet.
        binding.btnToKyc.setOnClickListener {
            requireContext().jumpToActivity(KycHomeActivity::class.java)
        }
    }
}
