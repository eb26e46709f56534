/*
 * Shows a bottom sheet offering two withdrawal paths, each of which opens the same coin selection
 * screen with a different flag and then closes the sheet.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomTransferChoiceBinding
import com.velvifen.ui.asset.withdraw.SelectWithdrawCoinActivity

class BottomTransferChoiceDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy { DialogBottomTransferChoiceBinding.inflate(layoutInflater) }

    companion object{
        /**
         * Needs no arguments, since both choices are fixed in the layout and in initView.
         */
        fun getInstance(): BottomTransferChoiceDialog {
            return BottomTransferChoiceDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    private fun initView(){
        binding.closeBtn.setOnClickListener { dismiss() }

        binding.withdrawChain.setOnClickListener {
            // Passes isChainWithdraw = true, while the in-site entry below passes false; both
            // start the screen first and dismiss the sheet afterwards.
            SelectWithdrawCoinActivity.startActivity(requireContext(), isChainWithdraw = true)
            dismiss()
        }

        binding.withdrawInSite.setOnClickListener {
            SelectWithdrawCoinActivity.startActivity(requireContext(), isChainWithdraw = false)
            dismiss()
        }
    }
}
