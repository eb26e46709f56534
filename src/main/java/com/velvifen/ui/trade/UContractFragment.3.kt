package com.velvifen.ui.trade

import android.view.View
import android.widget.EditText
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ui.dialog.BottomUContractUnitChoiceDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.utils.NumberUtils
import kotlin.math.max
import kotlin.math.min

class UContractFragment : BaseFragment() {
    lateinit var binding: FragmentContractUBinding
    var symbolsDetailBean: ContractListDetailsBean? = null
    var entrustIndex = 0
    private var scaleU = 0
    var posMode = 2
    private var availableBalance = 0.0
    private var alreadySetContBuyValue = ""
    private var alreadySetContSellValue = ""

    companion object {
        /**
         * Same as the two-argument form with an empty walletId.
         */
        fun getInstance(contractType: Int): UContractFragment {
            return UContractFragment().getInstance(contractType, "")
        }
        fun getInstance(contractType : Int, walletId : String) : UContractFragment {
            return UContractFragment().getInstance(contractType, walletId)
        }
    }

    private fun showSwitchUnitDialog() {
        // Does nothing until symbolsDetailBean is set. The chosen unit is sent through
        // tradingUnitSettingPut.
        symbolsDetailBean?.let {
            BottomUContractUnitChoiceDialog.getInstance(
                it.base_coin_name
            ) {symbol ->
                viewModel.tradingUnitSettingPut(symbol.realValue)
            }.show(parentFragmentManager, "UContract Unit")
        }
    }

    private fun changeTableOne() {
        binding.mTabOne.isSelected = true
        binding.mTabTwo.isSelected = false
        resetUnit(alreadySetContBuyValue, alreadySetContSellValue)
        // Button texts change only for a logged-in user. Otherwise they keep their current text.
        if (MyApplication.getApp().isLogin()) binding.openLayout.btnOneBuy.text =
            resources.getString(R.string.text_open_many)
        if (MyApplication.getApp().isLogin()) binding.openLayout.btnOneSale.text =
            resources.getString(R.string.text_open_null)
        binding.openLayout.tvMax.text = resources.getString(R.string.Openmore)
        binding.openLayout.tvMargin.text = resources.getString(R.string.text_guarantee_money)
        binding.openLayout.tvMargin.setOnClickListener {
            TitleTextDialog(requireContext().getString(R.string.dialog_title_margin),
                requireContext().getString(R.string.dialog_content_margin)
            ).show(childFragmentManager, "Title Dialog")
        }
        binding.openLayout.tvMaxSale.text = getString(R.string.Opennull)
        binding.openLayout.tvMarginSale.text = resources.getString(R.string.text_guarantee_money)
        binding.openLayout.tvMarginSale.setOnClickListener {
            TitleTextDialog(requireContext().getString(R.string.dialog_title_margin),
                requireContext().getString(R.string.dialog_content_margin)
            ).show(childFragmentManager, "Title Dialog")
        }
        // This only shows cbHide. It is never hidden here, so for index 3 it keeps its earlier
        // visibility.
        if(entrustIndex != 3)
        {
            binding.openLayout.cbHide.visibility = View.VISIBLE
        }
        refreshPrice()
        refreshBond()
        refreshPanRecyclerview()
    }

    fun changePosMode(posMode: Int) {
        this.posMode = posMode
        binding.layoutLeftTop2.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.openLayout.layoutBalanceOne.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.openLayout.layoutBalanceTwo.visibility = if (posMode == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLeOne.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLe.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLeTwo.setTextColor(resources.getColor(if (posMode == 2) R.color.color_01BD8D else R.color.color_F04940))
        // Tab two is not kept in mode 2. The screen falls back to tab one and its labels are
        // rebuilt.
        if (binding.mTabTwo.isSelected && posMode == 2) {
            changeTableOne()
        }
    }

    private fun editChange() {
        setEditScale(binding.openLayout.mUpPrice)
        setEditScale(binding.openLayout.mDownPrice)
        setEditScale(binding.openLayout.mOnePrice.editText)
        setEditScale(binding.openLayout.etPlanPrice.editText)
        setEditScale(binding.openLayout.mEntrustPrice.editText)
        setEditScale(binding.openLayout.etPercent.editText)
        setEditScale(binding.openLayout.etActivatePrice.editText)
        setEditScale(binding.openLayout.llTpslLayout.etOneWay)
        setEditScale(binding.openLayout.llTpslLayout.etTwoWay)
        setEditScale(binding.openLayout.llTpslLayout.mOneWayEntrustPrice)
        setEditScale(binding.openLayout.llTpslLayout.mTwoWayEntrustPrice)
        setEditScale(binding.openLayout.etPlanMarketAmount.editText)
        setEditScale(binding.openLayout.etMoveAmount.editText)
        setEditScale(binding.openLayout.etAccount.editText)
        setEditScale(binding.openLayout.llTpslLayout.etAccountTpsl)

        val openLayout = binding.openLayout

        // Clearing a percentage value on focus change and restoring the plain amount filter
        openLayout.etAccount.setOnFocusChangeListener { _, _ ->
            if (openLayout.etAccount.text.toString().contains("%")) {
                openLayout.etAccount.setText("")
                openLayout.etAccount.editText.filters = arrayOf(MoneyValueFilter())
                openLayout.mOneSeekBar.setProgress(0f)
            }
        }

        // Same reset as etAccount, for the plan market amount field.
        openLayout.etPlanMarketAmount.setOnCustomFocusChangeListener { _, _ ->
            if (openLayout.etPlanMarketAmount.text.toString().contains("%")) {
                openLayout.etPlanMarketAmount.setText("")
                openLayout.etPlanMarketAmount.editText.filters = arrayOf(MoneyValueFilter())
                openLayout.mOneSeekBar.setProgress(0f)
            }
        }

        // etAccountTpsl is a plain EditText, so its filters are set directly. Clearing it also
        // resets the shared mOneSeekBar.
        openLayout.llTpslLayout.etAccountTpsl.setOnFocusChangeListener { _, _ ->
            if (openLayout.llTpslLayout.etAccountTpsl.text.toString().contains("%")) {
                openLayout.llTpslLayout.etAccountTpsl.setText("")
                openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf(MoneyValueFilter())
                openLayout.mOneSeekBar.setProgress(0f)
            }
        }
    }

    /**
     * Replaces any filters already on the field. Each call adds another ScaleTextWatcher, so
     * calling it twice on one field stacks watchers.
     */
    private fun setEditScale(edit: EditText) {
        edit.filters = arrayOf(MoneyValueFilter())
        edit.addTextChangedListener(ScaleTextWatcher(edit, this))
    }

    /**
     * Available margin from the account balance and the unrealized result of SWAP positions with
     * mgn_mode 2. Other positions do not count.
     */
    private fun calculateAvailableMargin(): Double {
        // The balance is rounded to scaleU decimals before the unrealized result is applied.
        val accountBalance: Double = NumberUtils.formatScale(availableBalance, scaleU).toDouble()
        val unRealProfitBean = viewModel.currentPositionsListBean.value
        var unrealizedProfit = 0.0
        unRealProfitBean?.let { responseDatas ->
            responseDatas.filter { it.ins_type == "SWAP" }.forEach { positionItem ->
                val price: Double =
                    getTagPrice(positionItem.product_name).toDouble()
                val multiple: Double = getSwapValue(positionItem.product_name)
                if (positionItem.mgn_mode == 2) {
                    // For an "LG" position a rise above the open price is profit. Any other side
                    // gains when the price falls, so the difference is reversed.
                    unrealizedProfit += if (positionItem.side == "LG") {
                        NumberUtils.multiply(
                            price - positionItem.open_avg_price.toDouble(),
                            multiple,
                            positionItem.hold_position_amount
                        ).toDouble()
                    } else {
                        NumberUtils.multiply(
                            positionItem.open_avg_price.toDouble() - price,
                            multiple,
                            positionItem.hold_position_amount
                        ).toDouble()
                    }
                }

            }
        }
        // Only losses lower the margin and the result never drops below zero. For example, a
        // balance of 100 with unrealized -30 gives 70, with +50 stays 100, and with -150 gives 0.
        return max(
            0.0,
            accountBalance + min(0.0, unrealizedProfit)
        )
    }

    /**
     * Same idea for BASE positions of one coin, but the result is not clamped at zero and can be
     * negative. A coin missing from balanceResponse counts as a balance of 0.0.
     */
    private fun calculateAvailableMargin(symbol: String): Double {
        val balanceResponse = viewModel.balanceResponse.value?.firstOrNull { it.coin == symbol }
        val accountBalance = balanceResponse?.let { it.assets_balance!!.toDouble() } ?: 0.0
        val unRealProfitBean = viewModel.currentPositionsListBean.value
        var unrealizedProfit = 0.0
        unRealProfitBean?.let { responseDatas ->
            responseDatas.filter { it.ins_type == "BASE" }.forEach { positionItem ->
                val price: Double =
                    getTagPrice(positionItem.product_name).toDouble()
                // Unlike the SWAP version, this product is plain Double arithmetic rather than
                // NumberUtils.multiply.
                val swap = getBaseSwapValue(positionItem.product_name)
                if (positionItem.mgn_mode == 2) {
                    unrealizedProfit += if (positionItem.side == "LG") {
                        (price - positionItem.open_avg_price.toDouble()) * swap * positionItem.hold_position_amount
                    } else {
                        (positionItem.open_avg_price.toDouble() - price) * swap * positionItem.hold_position_amount
                    }
                }
            }
        }
        return accountBalance + min(0.0, unrealizedProfit)
    }
}
