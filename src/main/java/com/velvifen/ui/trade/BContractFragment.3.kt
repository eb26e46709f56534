package com.velvifen.ui.trade

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.ui.dialog.BottomBContractUnitChoiceDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.utils.ContractBCalculator

/**
 * Trading panel for contracts; posMode and entrustIndex decide which input groups are visible.
 */
class BContractFragment : BaseFragment() {
    internal lateinit var binding: FragmentBBinding
    internal var symbolsDetailBean: BaseContractListResponse? = null
    internal var entrustIndex = 0
    internal var posMode = 0
    private var unit: String? = null
    private var scaleMargin = 0

    private var alreadySetContBuyValue: String? = null

    private var alreadySetContSellValue: String? = null

    private var currentAvailableBalance = 0.0

    private var availableBalance = 0.0

    /**
     * Does nothing until symbolsDetailBean is set; the chosen unit is sent as its realValue with
     * type = 1.
     */
    private fun showSwitchUnitDialog() {
        symbolsDetailBean?.let { bean ->
            BottomBContractUnitChoiceDialog.getInstance(
                bean.quote_coin_name,
                bean.swap_value
            ) { unit ->
                viewModel.tradingUnitSettingPut(contValue = unit.realValue, type = 1)
            }.show(parentFragmentManager, "BContract Unit")
        }
    }

    /**
     * Selects tab one and rewrites the open-side labels and margin hints, then refreshes price and
     * bond after the labels are set.
     */
    private fun changeTableOne() {
        binding.mTabOne.setSelected(true)
        binding.mTabTwo.setSelected(false)

        resetUnit(alreadySetContBuyValue, alreadySetContSellValue)

        // When not logged in, the buy and sell button texts are left as they were.
        if (MyApplication.getApp().isLogin) {
            binding.openLayout.btnOneBuy.text =
                resources.getString(R.string.text_open_many)
        }
        if (MyApplication.getApp().isLogin) {
            binding.openLayout.btnOneSale.text =
                resources.getString(R.string.text_open_null)
        }

        binding.openLayout.tvMax.text = resources.getString(R.string.Openmore)
        binding.openLayout.tvMargin.text = resources.getString(R.string.text_guarantee_money)
        binding.openLayout.tvMargin.setOnClickListener {
            val title = requireContext().getString(R.string.dialog_title_margin)
            val content = requireContext().getString(R.string.dialog_content_margin)
            TitleTextDialog(title, content).show(childFragmentManager, "Title Dialog")
        }

        binding.openLayout.tvMaxSale.text = getString(R.string.Opennull)
        binding.openLayout.tvMarginSale.text = resources.getString(R.string.text_guarantee_money)
        binding.openLayout.tvMarginSale.setOnClickListener {
            val title = requireContext().getString(R.string.dialog_title_margin)
            val content = requireContext().getString(R.string.dialog_content_margin)
            TitleTextDialog(title, content).show(childFragmentManager, "Title Dialog")
        }
        // This only ever shows cbHide; when entrustIndex is 3 its visibility is left unchanged
        // rather than hidden.
        if (entrustIndex != 3) binding.openLayout.cbHide.visibility =
            View.VISIBLE

        refreshPrice()
        refreshBond()
    }

    /**
     * Mode 1 shows layoutLeftTop2, balance one and the leverage labels; mode 2 shows balance two;
     * any other value hides all of them.
     */
    fun changePosMode(posMode: Int) {
        this.posMode = posMode
        binding.layoutLeftTop2.visibility = if (posMode == 1) View.VISIBLE else View.GONE
        binding.openLayout.layoutBalanceOne.visibility =
            if (posMode == 1) View.VISIBLE else View.GONE
        binding.openLayout.layoutBalanceTwo.visibility =
            if (posMode == 2) View.VISIBLE else View.GONE

        binding.tvLeOne.visibility = if (posMode == 1) View.VISIBLE else View.GONE
        binding.tvLe.visibility = if (posMode == 1) View.VISIBLE else View.GONE
        // tvLeTwo uses color_01BD8D only for mode 2 and color_F04940 for every other mode.
        binding.tvLeTwo.setTextColor(resources.getColor(if (posMode == 2) R.color.color_01BD8D else R.color.color_F04940))

        // A mode change always lands the panel back on tab one.
        if (binding.mTabTwo.isSelected()) {
            changeTableOne()
        }
    }

    private fun editChange() {
        setEditScale(binding.openLayout.mUpPrice)
        setEditScale(binding.openLayout.mDownPrice)
        setEditScale(binding.openLayout.mOnePrice.getEditText())
        setEditScale(binding.openLayout.etPlanPrice.getEditText())
        setEditScale(binding.openLayout.mEntrustPrice.getEditText())
        setEditScale(binding.openLayout.etPercent.getEditText())
        setEditScale(binding.openLayout.etActivatePrice.getEditText())
        setEditScale(binding.openLayout.llTpslLayout.etOneWay)
        setEditScale(binding.openLayout.llTpslLayout.etTwoWay)
        setEditScale(binding.openLayout.llTpslLayout.mOneWayEntrustPrice)
        setEditScale(binding.openLayout.llTpslLayout.mTwoWayEntrustPrice)
        setEditScale(binding.openLayout.etPlanMarketAmount.getEditText())
        setEditScale(binding.openLayout.etMoveAmount.getEditText())
        setEditScale(binding.openLayout.etAccount.getEditText())
        setEditScale(binding.openLayout.llTpslLayout.etAccountTpsl)

        // A percentage entered via the seek bar is cleared once the field gets focus
        binding.openLayout.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (binding.openLayout.etAccount.getText().toString().contains("%")) {
                binding.openLayout.etAccount.setText("")
                // Assigning the filter array drops any other filters the field had.
                binding.openLayout.etAccount.getEditText()
                    .setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
                // All three amount fields reset the same seek bar.
                binding.openLayout.mOneSeekBar.setProgress(0f)
            }
        }
        binding.openLayout.etPlanMarketAmount.setOnCustomFocusChangeListener { v, hasFocus ->
            if (binding.openLayout.etPlanMarketAmount.getEditText().getText().toString()
                    .contains("%")
            ) {
                binding.openLayout.etPlanMarketAmount.setText("")
                binding.openLayout.etPlanMarketAmount.getEditText()
                    .setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
                binding.openLayout.mOneSeekBar.setProgress(0f)
            }
        }
        binding.openLayout.llTpslLayout.etAccountTpsl.setOnFocusChangeListener { v, hasFocus ->
            if (binding.openLayout.llTpslLayout.etAccountTpsl.getText().toString()
                    .contains("%")
            ) {
                binding.openLayout.llTpslLayout.etAccountTpsl.setText("")
                binding.openLayout.llTpslLayout.etAccountTpsl
                    .setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
                binding.openLayout.mOneSeekBar.setProgress(0f)
            }
        }
    }

    /**
     * Filters are replaced, but each call adds another ScaleTextWatcher, so calling this twice on
     * a field stacks watchers.
     */
    private fun setEditScale(edit: EditText) {
        edit.setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
        edit.addTextChangedListener(ScaleTextWatcher(edit, this))
    }

    /**
     * Also stores the result in currentAvailableBalance; the product name passed on is null while
     * symbolsDetailBean is unset.
     */
    private fun calculateAvailableMargin(): Double {
        currentAvailableBalance = ContractBCalculator.getAvailableMarginWithoutPosition(
            availableBalance,
            symbolsDetailBean?.product_name,
            scaleMargin
        )
        return currentAvailableBalance
    }

    companion object {
        /**
         * Same as the two-argument form with an empty walletId.
         */
        fun getInstance(contractType: Int): BContractFragment {
            return BContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): BContractFragment {
            return BContractFragment().getInstance(contractType, walletId)
        }
    }
}
