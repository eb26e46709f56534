/*
 * Lets the user pick one of the UnitContractUManager.UContractUnit values Base, NominalValue or
 * CostValue from a bottom sheet. getInstance stores the base coin name and the result callback.
 * onCreateView then runs initView to set the labels, the icons and the click listeners, and
 * initData to resolve the border colours and preselect UnitContractUManager.getCurrentUnit().
 * Tapping a row only updates currentSelectUnit and the row highlighting. Confirm passes the held
 * unit to the callback, while close dismisses without calling it.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogBottomUContractUnitChoiceBinding
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.expend.bindRoundFrameLayoutStrokeColor

/**
 * baseCoinName fills the amount labels and picks the first row's icon; it defaults to an empty
 * string.
 */
class BottomUContractUnitChoiceDialog(val baseCoinName: String = "") : BaseBotSheetDialogFragment() {

    private val binding by lazy {
        DialogBottomUContractUnitChoiceBinding.inflate(layoutInflater)
    }

    /**
     * Set only by getInstance and invoked directly on confirm, so the dialog has to be created
     * through getInstance.
     */
    private lateinit var callback: (UnitContractUManager.UContractUnit) -> Unit
    /**
     * Written by setSelectView, which initData calls before the view is returned, so a value
     * exists by the time confirm can be tapped.
     */
    private lateinit var currentSelectUnit: UnitContractUManager.UContractUnit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView only registers listeners, which cannot fire until the view is shown. By then
        // initData has set the colours that setSelectView relies on.
        initView()
        initData()

        return binding.root
    }

    /**
     * Stays 0 until initData resolves the real colour ints from resources.
     */
    private var selectBorderColor:Int = 0
    private var unselectBorderColor:Int = 0

    private fun initView() {
        // The base coin name is substituted into both format strings, e.g. "BTC".
        binding.amount.text = getString(R.string.format_amount, baseCoinName)
        binding.amountDes.text = getString(R.string.format_amount_des, baseCoinName)

        val coinLogo = CoinData.getCoinLogo(baseCoinName)
        Glide.with(requireContext())
            .load(coinLogo)
            .transform(CircleCrop())
            .into(binding.amountValueIcon)
        // The nominal-value and cost-value rows both show the USDT logo, loaded twice and cropped
        // to a circle.
        val usdtLogo = CoinData.getCoinLogo("USDT")
        Glide.with(requireContext())
            .load(usdtLogo)
            .transform(CircleCrop())
            .into(binding.nominalValueIcon)
        Glide.with(requireContext())
            .load(usdtLogo)
            .transform(CircleCrop())
            .into(binding.costValueIcon)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.confirmBtn.setOnClickListener {
            callback(currentSelectUnit)
            dismiss()
        }

        // Row taps only move the selection; nothing is reported until confirm.
        binding.amountLay.setOnClickListener {
            setSelectView(UnitContractUManager.UContractUnit.Base)
        }
        binding.nominalValueLay.setOnClickListener {
            setSelectView(UnitContractUManager.UContractUnit.NominalValue)
        }
        binding.costValueLay.setOnClickListener {
            setSelectView(UnitContractUManager.UContractUnit.CostValue)
        }

    }

    private fun initData() {
        // The fragment is attached to its activity while onCreateView runs, so activity is
        // non-null here and the !! holds.
        selectBorderColor = activity?.let { ContextCompat.getColor(it, R.color.colorMain) }!!
        unselectBorderColor = activity?.let { ContextCompat.getColor(it, R.color.colorBorder) }!!

        // Opens with the unit currently held by UnitContractUManager already highlighted.
        setSelectView(UnitContractUManager.getCurrentUnit())
    }

    /**
     * Stores the unit, then gives exactly one row the selected border and checked image while the
     * other two are unselected. Any other value clears all three rows but is still kept as
     * currentSelectUnit.
     */
    private fun setSelectView(unit: UnitContractUManager.UContractUnit){
        currentSelectUnit = unit
        when(unit){
            UnitContractUManager.UContractUnit.Base -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,true)
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)

                binding.amountCheckImg.isSelected= true
                binding.nominalValueCheckImg.isSelected= false
                binding.costValueCheckImg.isSelected= false
            }
            UnitContractUManager.UContractUnit.NominalValue -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,true)
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)

                binding.amountCheckImg.isSelected= false
                binding.nominalValueCheckImg.isSelected= true
                binding.costValueCheckImg.isSelected= false
            }
            UnitContractUManager.UContractUnit.CostValue -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,true)

                binding.amountCheckImg.isSelected= false
                binding.nominalValueCheckImg.isSelected= false
                binding.costValueCheckImg.isSelected= true
            }
            else -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(selectBorderColor,unselectBorderColor,false)

                binding.amountCheckImg.isSelected= false
                binding.nominalValueCheckImg.isSelected= false
                binding.costValueCheckImg.isSelected= false
            }
        }

    }

    companion object {
        /**
         * The callback is assigned right after construction, before the dialog can be shown.
         */
        fun getInstance(
            baseCoinName: String,
            callback: (UnitContractUManager.UContractUnit) -> Unit
        ): BottomUContractUnitChoiceDialog {
            val dialog = BottomUContractUnitChoiceDialog(baseCoinName)
            dialog.callback = callback

            return dialog
        }
    }
}
