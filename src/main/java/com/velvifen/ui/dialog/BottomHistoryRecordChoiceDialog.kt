/*
 * Offers two shortcuts from a bottom sheet into OrderCenterActivity, each passing a different
 * "toIndex" extra and then dismissing. getInstance takes no arguments, so the sheet holds no state
 * beyond its lazily inflated binding.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomHistoryRecordChoiceBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.order_center.OrderCenterActivity

class BottomHistoryRecordChoiceDialog : BaseBotSheetDialogFragment() {

    companion object {
        fun getInstance(): BottomHistoryRecordChoiceDialog {
            return BottomHistoryRecordChoiceDialog()
        }
    }

    private val binding by lazy {
        DialogBottomHistoryRecordChoiceBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    private fun initView() {
        // Passes toIndex 4; the two rows differ only in this value.
        binding.goAssetLay.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("toIndex", 4)
            }
            requireContext().jumpToActivity(OrderCenterActivity::class.java, bundle)
            dismiss()
        }

        // Passes toIndex 3, then closes the sheet.
        binding.goTradeRecordLay.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("toIndex", 3)
            }
            requireContext().jumpToActivity(OrderCenterActivity::class.java, bundle)
            dismiss()
        }
    }
}
