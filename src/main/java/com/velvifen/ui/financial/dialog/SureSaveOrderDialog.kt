/*
 * A bottom sheet that asks the user to confirm a deposit subscription before it is placed.
 * newInstance packs the order values into the fragment arguments, and lazy fields read them back
 * when the view is built. The rate, amount and coin texts are shown exactly as the caller passed
 * them, so the caller must format them first. The day value picks between the current and regular
 * deposit layouts. Confirm runs the callback from setOnConfirmClick and then dismisses the sheet.
 */
package com.velvifen.ui.financial.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogSureSaveOrderBinding
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility

class SureSaveOrderDialog : BaseBotSheetDialogFragment() {


    /**
     * The callback is kept only in a field and is not saved in the arguments. It must be set on
     * the instance before the user taps confirm.
     */
    fun setOnConfirmClick(block: () -> Unit) {
        this.onConfirmClick = block
    }

    private var onConfirmClick: (() -> Unit)? = null

    companion object {
        /**
         * A null type is stored as 0, while the other nullable strings are stored as null.
         */
        fun newInstance(
            type: Int?, yearRate: String?, dayRate: String?,
            amount: String?,
            id: String,
            day: String?, coin: String?
        ): SureSaveOrderDialog {
            val dialog = SureSaveOrderDialog()
            val bundle = Bundle()
            bundle.putInt("type",type?:0)
            bundle.putString("yearRate", yearRate)
            bundle.putString("dayRate", dayRate)
            bundle.putString("amount", amount)
            bundle.putString("id", id)
            bundle.putString("day", day)
            bundle.putString("coin", coin)
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * A missing argument falls back to 0.
     */
    private val type by lazy { (arguments?.getInt("type", 0) ?: 0) }
    private val yearRate by lazy { arguments?.getString("yearRate") }
    private val dayRate by lazy { arguments?.getString("dayRate") }
    private val amount by lazy { arguments?.getString("amount") }
    private val id by lazy { arguments?.getString("id") }
    private val day by lazy { arguments?.getString("day") }
    private val coin by lazy { arguments?.getString("coin") }

    /**
     * The binding is inflated lazily and reused as the fragment's root view.
     */
    private val binding: DialogSureSaveOrderBinding by lazy {
        DialogSureSaveOrderBinding.inflate(layoutInflater)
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
        // No formatting happens here, so the caller's rate and amount strings appear as they are.
        binding.tvTips3Value.setText(yearRate)
        binding.tvTips4Value.setText(dayRate)
        binding.tvTips5Value.setText(amount)
        binding.tvCoin.setText(coin)
        // Day is compared as text. Exactly "0" means a current deposit, and the term is hidden.
        // Any other value, including null, takes the regular branch and shows the day.
        if (day == "0") {
            binding.tvTime.gone()
            binding.tvType.setText(getString(R.string.deposit_current))
        } else {
            binding.tvTime.visibility()
            binding.tvTime.setText(day)
            binding.tvType.setText(getString(R.string.deposit_regular))
        }

        // When no callback is set, tapping confirm just closes the sheet.
        binding.tvConfirm.onClick {
            onConfirmClick?.invoke()
            dismiss()
        }


    }


}
