/*
 * Shows a bottom sheet where the user picks adding or reducing margin, then types an amount or
 * steps it by one. getInstance stores the position values in the fragment arguments. onViewCreated
 * and maxAmount read them back with requireArguments, which throws if no arguments were set.
 * selectType sets the shared type field, and step and maxAmount later read that field. setScale
 * changes only the amounts formatted after it is called, so it should be called before the view is
 * created.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogMarginAdjustmentBinding
import com.velvifen.utils.NumberUtils

/**
 * Adds margin to (type 0) or takes it from (type 1) one position. The confirmed type and amount
 * go to the [CallBack]; the caller sends the request.
 */
class MarginAdjustmentDialog : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogMarginAdjustmentBinding
    private var callBack: CallBack? = null
    /**
     * Decimal places passed to NumberUtils.formatCS for every amount shown.
     */
    private var scale = 2
    /**
     * 0 means add and 1 means reduce. Only selectType changes it.
     */
    private var type = 0

    fun interface CallBack {
        fun callBack(type: Int, amount: String)
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    fun setScale(scale: Int) {
        this.scale = scale
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMarginAdjustmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.tvBond.text = NumberUtils.formatCS(args.getString("margin") ?: "0", scale)
        binding.tvStrongPrice.text = args.getString("tagPrice") ?: "--"
        binding.iconClose.setOnClickListener { dismiss() }
        binding.addTv.setOnClickListener { selectType(0) }
        binding.sumTv.setOnClickListener { selectType(1) }
        // Runs after the listeners are attached, so the sheet opens in add mode with the maximum
        // label filled and an empty field.
        selectType(0)
        binding.mAdd.setOnClickListener { step(1) }
        binding.mSum.setOnClickListener { step(-1) }
        binding.confirm.setOnClickListener {
            val amount = binding.etAccount.text?.toString().orEmpty()
            if (amount.toDoubleOrNull() ?: 0.0 <= 0.0) return@setOnClickListener
            callBack?.callBack(type, amount)
            dismiss()
        }
    }

    /** Most that can be moved: the available balance when adding, the position margin when reducing. */
    private fun maxAmount(): String {
        val args = requireArguments()
        // A missing key yields "0", so both step and the maximum label treat the limit as zero.
        return (if (type == 0) args.getString("available") else args.getString("margin")) ?: "0"
    }

    private fun selectType(type: Int) {
        this.type = type
        binding.addTv.isSelected = type == 0
        binding.sumTv.isSelected = type == 1
        binding.tvMorePrice.text = NumberUtils.formatCS(maxAmount(), scale)
        // Clears the field so an amount entered under one mode's limit is not carried into the
        // other mode.
        binding.etAccount.setText("")
    }

    private fun step(direction: Int) {
        // Empty or non-numeric text counts as 0. For example, with an empty field and a max of 4,
        // a press of plus gives 1.0, and from 3.5 it gives 4.5, which is clamped to 4.0.
        val current = binding.etAccount.text?.toString()?.toDoubleOrNull() ?: 0.0
        val max = maxAmount().toDoubleOrNull() ?: 0.0
        // Keeps the result between 0 and the current mode's maximum, so minus at 0 stays 0.
        val next = (current + direction).coerceIn(0.0, max)
        binding.etAccount.setText(NumberUtils.formatCS(next, scale))
    }

    companion object {
        /**
         * The keys must match the ones read in onViewCreated and maxAmount, which are margin,
         * tagPrice and available.
         */
        fun getInstance(
            side: Int, margin: String, swapValue: String, holdAmount: String, openAvgPrice: String,
            maintenanceMarginRate: String, takerFee: String, leverage: String, tagPrice: String,
            available: String, productName: String, insType: String,
        ): MarginAdjustmentDialog {
            val dialog = MarginAdjustmentDialog()
            dialog.arguments = Bundle().apply {
                putInt("side", side)
                putString("margin", margin)
                putString("swapValue", swapValue)
                putString("holdAmount", holdAmount)
                putString("openAvgPrice", openAvgPrice)
                putString("maintenanceMarginRate", maintenanceMarginRate)
                putString("takerFee", takerFee)
                putString("leverage", leverage)
                putString("tagPrice", tagPrice)
                putString("available", available)
                putString("productName", productName)
                putString("insType", insType)
            }
            return dialog
        }
    }
}
