package com.velvifen.ui.trade

import android.text.TextUtils
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter

class NFragment() : BaseFragment() {

    lateinit var binding: FragmentNBinding
    private var scaleB = 0
    private var newCanUse = 0.0
    var isUpdatingFromX = false // 是否正在更新 X
    var entrustIndex = 0


    private var selectProgress = 0
    private var canSaleAsset = 0.0
    fun changeBuyAmount(type: Int, amount: String) {
        SentryLogcatAdapter.e("changeBuyAmount","type=="+type+" ----"+amount )
        // Entrust modes 1 and 2 never sync the two fields, so the call is a no-op there.
        if (entrustIndex == 1 || entrustIndex == 2) {
            return
        }

        val inputPrice = getInputPrice()
        if (TextUtils.isEmpty(inputPrice) || TextUtils.isEmpty(amount)) {
            // 如果 Y 或 X 为空，则清空其他值
            if (type == 1) {
                binding.openLayout.etAccount.text.clear()
            } else {
                binding.openLayout.etUsdt.text.clear()
            }
        } else {
            // A trailing decimal point means the user is still typing, so the other field is left
            // alone until a digit follows.
            if (amount.endsWith(".")) {
                return
            }
            // 如果 Y 和 X 都不为空，则进行计算
            val b = AmountCalculationUtils.divide(selectProgress,100.0).toDouble()
            // A "%" amount comes from the slider. On tab one it is newCanUse times the fraction;
            // otherwise it is canSaleAsset times price times the fraction, e.g. 2 × 100 × 0.5 =
            // 100.
            val inputUsdt = if( amount.contains("%") ){
                if (binding.mTabOne.isSelected) {
                    NumberUtils.multiply(newCanUse, b)
                }else{
                    NumberUtils.multiply(canSaleAsset, inputPrice.toDouble(),b)
                }
            }else{
                amount
            }
            val hasFocusAmount = binding.openLayout.etAccount.hasFocus()

            val hasFocusUsdt = binding.openLayout.etUsdt.hasFocus()
            when (type) {
                0 -> {
                    // When etUsdt has focus the user is editing it, so it is not overwritten.
                    if (hasFocusUsdt) {
                        return
                    }
                    if (amount.contains("%")) {
                        // Equal text is not set again, since setText fires the field's change
                        // listeners even for the same value.
                        if(binding.openLayout.etUsdt.text.toString()==inputUsdt){
                            return
                        }
                        binding.openLayout.etUsdt.setText(inputUsdt)
                    }else{
                        // In this mode the field to update depends on which fields already hold
                        // text.
                        if (isUpdatingFromX) {
                            if( binding.openLayout.etAccount.text.toString().length>0&&binding.openLayout.etUsdt.text.toString().length>0 ){
                                val se = NumberUtils.multiply(
                                    inputUsdt.toDouble(),
                                    inputPrice.toDouble()
                                )
                                if( binding.openLayout.etUsdt.text.toString()==se){
                                    return
                                }
                                binding.openLayout.etUsdt.setText(
                                    NumberUtils.multiply(
                                        inputUsdt.toDouble(),
                                        inputPrice.toDouble()
                                    )
                                )
                            }else if(binding.openLayout.etAccount.text.toString().length>0){
                                val se = AmountCalculationUtils.divide(
                                    inputUsdt.toDouble(),
                                    inputPrice.toDouble(), scaleB
                                )
                                if( binding.openLayout.etAccount.text.toString()==se){
                                    return
                                }
                                binding.openLayout.etAccount.setText(
                                    AmountCalculationUtils.divide(inputUsdt.toDouble(), inputPrice.toDouble(), scaleB)
                                )
                            }else{
                                val se = AmountCalculationUtils.divide(
                                    inputUsdt.toDouble(),
                                    inputPrice.toDouble(), scaleB
                                )
                                if( binding.openLayout.etAccount.text.toString()==se){
                                    return
                                }
                                binding.openLayout.etAccount.setText(
                                    AmountCalculationUtils.divide(inputUsdt.toDouble(), inputPrice.toDouble(), scaleB)
                                )
                            }
                            // Stops the default amount-times-price update below from also running.
                            return
                        }

                        val se = NumberUtils.multiply(
                            inputUsdt.toDouble(),
                            inputPrice.toDouble()
                        )
                        if( binding.openLayout.etUsdt.text.toString()==se){
                            return
                        }
                        binding.openLayout.etUsdt.setText(
                            NumberUtils.multiply(
                                inputUsdt.toDouble(),
                                inputPrice.toDouble()
                            )
                        )

                    }
                }
                1 -> {
                    if (hasFocusAmount) {
                        return
                    }

                    // Focus on etAccount already returned, so only etUsdt focus gets here; with no
                    // focus nothing is written.
                    if (hasFocusAmount || hasFocusUsdt) {
                        // Quantity is usdt divided by price at scaleB decimals, e.g. 100 / 25 = 4.
                        val se = AmountCalculationUtils.divide(
                            inputUsdt.toDouble(),
                            inputPrice.toDouble(), scaleB
                        )
                        if( binding.openLayout.etAccount.text.toString()==se){
                            return
                        }
                        binding.openLayout.etAccount.setText(se)
                    }
                }
            }
        }
    }

}
