/*
 * A bottom sheet that lets the user pick how contract amounts are shown for one coin: by number,
 * by nominal value or by cost value. It opens with the unit from UnitContractBManager.currentUnit
 * already selected. Each tap on an option only moves the highlight and records the pick. Confirm
 * passes the recorded unit to the callback and dismisses; close dismisses without calling it.
 * getInstance is the factory that sets the callback, and confirm reads that callback.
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
import com.velvifen.databinding.DialogBottomBContractUnitChoiceBinding
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractBManager
import com.velvifen.utils.expend.bindRoundFrameLayoutStrokeColor

class BottomBContractUnitChoiceDialog(
        val baseCoinName: String = "",
        val swapValue: String = ""
) : BaseBotSheetDialogFragment() {

    companion object {
        /**
         * The callback is assigned after construction because it is not a constructor parameter.
         */
        fun getInstance(
                baseCoinName: String,
                swapValue: String,
                callback: (BContractUnit) -> Unit
        ): BottomBContractUnitChoiceDialog {
            val dialog = BottomBContractUnitChoiceDialog(
                    baseCoinName = baseCoinName,
                    swapValue = swapValue
            )
            dialog.callback = callback
            return dialog
        }
    }

    /**
     * Inflated on first access in initView and reused for every later view lookup and as the
     * returned root.
     */
    private val binding by lazy {
        DialogBottomBContractUnitChoiceBinding.inflate(layoutInflater)
    }

    private lateinit var callback: (BContractUnit) -> Unit
    /**
     * Set by initData through setSelectView before the sheet is visible, so a confirm tap always
     * finds a value.
     */
    private lateinit var currentSelectUnit: BContractUnit
    /**
     * Both colors stay 0 until initData reads them, and setSelectView must not run before that.
     */
    private var selectBorderColor: Int = 0
    private var unselectBorderColor: Int = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Listeners are attached first, but they fire only after the view is shown, by which time
        // initData has set the colors and the initial selection.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        // Both titles put the coin name into their format strings; with the default constructor
        // the name is empty.
        binding.normalValueTitle.text = getString(R.string.format_nominal_value, baseCoinName)
        binding.costValueTitle.text = getString(R.string.format_cost_value, baseCoinName)

        // The same logo is loaded into both icons and circle-cropped each time.
        val coinLogo = CoinData.getCoinLogo(baseCoinName)
        Glide.with(requireContext())
                .load(coinLogo)
                .transform(CircleCrop())
                .into(binding.normalValueIcon)
        Glide.with(requireContext())
                .load(coinLogo)
                .transform(CircleCrop())
                .into(binding.costValueIcon)

        binding.closeBtn.setOnClickListener { dismiss() }
        binding.confirmBtn.setOnClickListener {
            // The callback is invoked before dismiss, with the last option tapped or the initial
            // unit if nothing was tapped.
            callback(currentSelectUnit)
            dismiss()
        }
        binding.amountLay.setOnClickListener { setSelectView(BContractUnit.Number) }
        binding.nominalValueLay.setOnClickListener { setSelectView(BContractUnit.NominalValue) }
        binding.costValueLay.setOnClickListener { setSelectView(BContractUnit.CostValue) }
    }

    private fun initData() {
        // onCreateView runs while the fragment is attached, so activity is present when this is
        // read.
        this.selectBorderColor = ContextCompat.getColor(
                activity!!,
                R.color.colorMain
        )
        this.unselectBorderColor = ContextCompat.getColor(
                activity!!,
                R.color.colorBorder
        )

        setSelectView(UnitContractBManager.currentUnit)

    }

    /**
     * Each branch updates all three options together: one layout gets true and a selected check
     * image, and the other two get false. For example, NominalValue marks nominalValueLay and
     * nominalValueCheckImg and clears the amount and cost options. This keeps only one option
     * highlighted at a time.
     */
    private fun setSelectView(unit: BContractUnit) {
        this.currentSelectUnit = unit
        when (unit) {
            BContractUnit.Number -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, true
                )
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, false
                )
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, false
                )
                binding.amountCheckImg.isSelected = true
                binding.nominalValueCheckImg.isSelected = false
                binding.costValueCheckImg.isSelected = false

            }
            BContractUnit.NominalValue -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, false
                )
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, true
                )
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, false
                )
                binding.amountCheckImg.isSelected = false
                binding.nominalValueCheckImg.isSelected = true
                binding.costValueCheckImg.isSelected = false

            }
            BContractUnit.CostValue -> {
                binding.amountLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, false
                )
                binding.nominalValueLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, false
                )
                binding.costValueLay.bindRoundFrameLayoutStrokeColor(
                        selectBorderColor, unselectBorderColor, true
                )
                binding.amountCheckImg.isSelected = false
                binding.nominalValueCheckImg.isSelected = false
                binding.costValueCheckImg.isSelected = true
            }
            else -> {}
        }
    }
}
