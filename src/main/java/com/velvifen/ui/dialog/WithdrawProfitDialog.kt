/*
 * Shows a bottom-sheet form for withdrawing profit. The profit string travels through the fragment
 * arguments, and the callback and optional Condition are held as plain fields. `initView` runs
 * once from `onCreateView`, so `setCondition` must be called before the sheet is shown. On
 * confirm, the typed amount is checked against the formatted profit, and only a positive amount no
 * larger than the profit reaches the callback, after which the sheet closes.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogWithdrawProfitLayoutBinding
import com.velvifen.entity.contract.Condition
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils

class WithdrawProfitDialog : BaseImmersiveBottomSheetDialogFragment() {
    private lateinit var binding: DialogWithdrawProfitLayoutBinding
    fun interface CallBack {
        fun callBack(index: String)
    }

    /**
     * Set by `getInstance`; if it is null, confirm still closes the sheet but reports nothing.
     */
    private var callBack: CallBack? = null
    /**
     * Read only once, inside `initView`, so a value set after the view is created never reaches
     * the tip text.
     */
    private var condition: Condition? = null

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    fun setCondition(condition: Condition) {
        this.condition = condition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWithdrawProfitLayoutBinding.inflate(inflater)
        initView()
        return binding.root
    }

    companion object {
        /**
         * The profit goes into the arguments bundle under "profit", while the callback is attached
         * straight to the instance.
         */
        fun getInstance(
            profit: String, callBack: CallBack
        ): WithdrawProfitDialog {
            val dialog = WithdrawProfitDialog()
            val args = Bundle()
            args.putString("profit", profit)
            dialog.setCallBack(callBack)
            dialog.arguments = args
            return dialog
        }
    }

    private fun initView() {
        // A missing "profit" argument falls back to "0.0", so the displayed and compared profit is
        // never absent.
        val profit = NumberUtils.formatCS(requireArguments().getString("profit", "0.0"), 2)
        binding.tvProfit.text = profit
        binding.tvAll.setOnClickListener {
            // "All" copies the same formatted string that the confirm check compares against.
            binding.etAccount.setText(profit)
        }

        if (condition != null) {
            val unit = condition!!.trading_requirement.unit
            val award = "${condition!!.reward.amount} ${condition!!.reward.unit}"
            val amount = "${condition!!.trading_requirement.amount} $unit"
            // The tip is filled only when a Condition is present; otherwise the layout's own text
            // stays.
            binding.textWithdrawAssetTip.text = getString(R.string.text_withdraw_asset_tip1, amount, unit, award)
        }


        binding.iconClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            val account = binding.etAccount.text.toString()
            // Empty, non-numeric and zero or negative entries are all rejected here, so the parse
            // below only sees a positive number.
            if (TextUtils.isEmpty(account) || (account.toDoubleOrNull() ?: 0.0) <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.please_input_amount))
                return@setOnClickListener
            }

            // For example, profit "10.00" with entry "12" gives 10.0 < 12.0, so the balance toast
            // shows and nothing is sent.
            if (profit!!.toDouble() < account.toDouble()) {
                WonderfulToastUtils.showToast(getString(R.string.text_balance_not_enough))
                return@setOnClickListener
            }

            // The raw typed text is passed on, not a reformatted number.
            callBack?.callBack(account)
            dismiss()
        }
    }
}
