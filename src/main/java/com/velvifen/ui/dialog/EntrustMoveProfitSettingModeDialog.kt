/*
 * Shows a bottom sheet for choosing between two trigger modes for a take-profit or stop-loss
 * entry, and reports the user's choice through a callback. A caller creates it with getInstance,
 * which puts the current mode and the profit/loss flag into the arguments. The caller must also
 * call handleEvent before a tap can change the mode, because sendEvent is lateinit. initView reads
 * the arguments to set the item labels and highlight the current mode.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvifen.R
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogEntrustMoveProfitSettingModeDialogBinding
import com.velvifen.viewmodel.UContractViewModel

class EntrustMoveProfitSettingModeDialog: BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogEntrustMoveProfitSettingModeDialogBinding
    private lateinit var sendEvent: (UContractViewModel.Event) -> Unit
    companion object {
        fun getInstance(mode: Int, isProfit: Boolean): EntrustMoveProfitSettingModeDialog {
            val dialog = EntrustMoveProfitSettingModeDialog()
            val bundle = Bundle()
            bundle.putInt("index", mode)
            bundle.putBoolean("isProfit", isProfit)
            dialog.arguments = bundle
            return dialog
        }
    }

    fun handleEvent(sendEvent: (UContractViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEntrustMoveProfitSettingModeDialogBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {
        // Mode 2 maps to the first item and mode 1 to the second. A missing argument defaults to
        // 2, so the first item shows as current; any other value highlights neither item.
        val index = requireArguments().getInt("index", 2)
        val isProfit = requireArguments().getBoolean("isProfit", false)
        binding.item1.text = requireContext().getString(if (isProfit) R.string.dialog_entrust_move_profit_setting_mode_type_profit_limit
        else R.string.dialog_entrust_move_profit_setting_mode_type_loss_limit)
        binding.item2.text = requireContext().getString(if (isProfit) R.string.dialog_entrust_move_profit_trigger_profit
        else R.string.dialog_entrust_move_profit_trigger_loss)
        binding.tvItemStatus1.visibility = if(index == 2) View.VISIBLE else View.GONE
        binding.tvItemStatus2.visibility = if(index == 1) View.VISIBLE else View.GONE
        binding.rlItem1.setBackgroundResource(if (index == 2) R.drawable.shape_bg_main_color_8 else R.drawable.shape_bg_gray_8)
        binding.rlItem2.setBackgroundResource(if (index == 1) R.drawable.shape_bg_main_color_8 else R.drawable.shape_bg_gray_8)
        // Example: opened with mode 1, tapping this item sends EntrustMoveProfitSettingChange(2)
        // and then dismisses; opened with mode 2, it only dismisses.
        binding.rlItem1.setOnClickListener {
            if (index != 2)
                sendEvent.invoke(UContractViewModel.Event.EntrustMoveProfitSettingChange(2))
            dismiss()
        }
        binding.rlItem2.setOnClickListener {
            if (index != 1)
                sendEvent.invoke(UContractViewModel.Event.EntrustMoveProfitSettingChange(1))
            dismiss()
        }
    }
}
