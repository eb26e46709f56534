/*
 * A bottom sheet that asks the user to confirm closing an order. It shows the amount, the target
 * account and, when one applies, the early-exit fee. newInstance stores the order and the amount
 * in the fragment arguments, and lazy fields read them back on first use. Confirm runs the
 * callback given to setOnConfirmClick and then dismisses the sheet. That callback lives only in a
 * field, so it must be set on each new instance.
 */
package com.velvifen.ui.financial.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogSureCloseOrderBinding
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.utils.NumberUtils

class ClosePositionDialog : BaseBotSheetDialogFragment() {


    /**
     * If no callback was set, confirm only dismisses the sheet.
     */
    fun setOnConfirmClick(block: () -> Unit) {
        this.onConfirmClick = block
    }

    private var onConfirmClick: (() -> Unit)? = null

    companion object {
        /**
         * A null item is allowed; the detail rows are then left unfilled.
         */
        fun newInstance(item: MyFinanicalOrderItem?, amount: String): ClosePositionDialog {
            val dialog =  ClosePositionDialog()
            val bundle = Bundle()
            bundle.putString("amount", amount)
            bundle.putParcelable("data", item)
            dialog.arguments = bundle
            return dialog
        }
    }


    private val data by  lazy { arguments?.getParcelable<MyFinanicalOrderItem>("data") }
    private val amountStr by  lazy { arguments?.getString("amount") }
    /**
     * The binding is inflated once with the fragment's own inflater, and its root is returned as
     * the view.
     */
    private val binding by lazy {
        DialogSureCloseOrderBinding.inflate(layoutInflater)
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
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvConfirm.onClick {
            onConfirmClick?.invoke()
            dismiss()
        }
        data?.let {
            // The caller's amount string is shown as passed, followed by the coin symbol, for
            // example "0.5 BTC".
            binding.tvTips3Value.setText("$amountStr ${data?.coinSymbol}")
            binding.tvTips4Value.setText(getString(R.string.asset_fun_account))
            // A null fee counts as 0. The fee row shows only when the fee is above zero, formatted
            // to 6 decimals, and both label and value are hidden otherwise.
            if ((it.bocFeeIfEarly?:0.0)>0){
                binding.tvTips6.visibility()
                binding.tvTips6Value.visibility()
                binding.tvTips6Value.setText(NumberUtils.formatCS(it.bocFeeIfEarly ?: 0.0, 6))
            }else{
                binding.tvTips6.gone()
                binding.tvTips6Value.gone()
            }



        }
    }


}
