package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.view.View
import com.velvifen.R
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.PositionItem
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.MarginAdjustmentDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils

//b币合约
class BContractFragment : BaseFragment() {

    private lateinit var binding: FragmentBBinding

    private var avatarBitmap: Bitmap? = null

    companion object {
        /**
         * Passing an empty walletId gives the same result as calling the two-argument overload
         * with "".
         */
        fun getInstance(contractType: Int) = BContractFragment().getInstance(contractType, "")
        fun getInstance(contractType: Int, walletId: String) = BContractFragment().getInstance(contractType, walletId)
    }

    private fun changeView(pos: Int) {
        when (pos) {  //0限价 1市价 4计划委托 5止盈止损
            0 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.VISIBLE
                    it.buyAmountInputLayout.visibility = View.VISIBLE
                    it.llSelect.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    it.mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(false)
                }
            }

            2 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.VISIBLE
                    it.llSelect.visibility = View.VISIBLE
                    it.llMoveLayout.visibility = View.GONE
                    it.buyAmountInputLayout.visibility = View.VISIBLE
                    // selectIndexOne must be inside selectOnelist, or this throws
                    // IndexOutOfBoundsException. The same applies to selectIndexTwo and
                    // selectIndexFour below.
                    it.tvSelect.text = selectOnelist[selectIndexOne]
                    it.mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(null)
                }
            }

            1 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.VISIBLE
                    it.buyAmountInputLayout.visibility = View.VISIBLE
                    it.llSelect.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    setMarketPriceViewStatus(true)
                }
            }

            3 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.GONE
                    it.buyAmountInputLayout.visibility = View.GONE
                    it.llSelect.visibility = View.VISIBLE
                    it.llMoveLayout.visibility = View.VISIBLE
                    it.tvSelect.text = selectTwolist[selectIndexTwo]
                }
            }

            4 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    it.llSelect.visibility = View.VISIBLE
                    it.buyAmountInputLayout.visibility = View.GONE
                    it.tvSelect.text = selectFourList[selectIndexFour]
                }
            }

            5 -> {

                binding.openLayout.let {
                    it.llEtPrice.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    it.llSelect.visibility = View.GONE
                    it.buyAmountInputLayout.visibility = View.GONE
                    it.llTpslLayout.let { tlTpsl ->
                        directionIndex = 0
                        directionSelectIndexFour = 0

                        oneWayIndex = 0
                        twoWayIndex = 0

                        tlTpsl.tvDirection.text = selectSixList[directionIndex]
                        tlTpsl.tvEntrustType.text = selectFourList[directionSelectIndexFour]

                        tlTpsl.tvOneWayEntrust.text = selectFiveList[oneWayIndex]
                        tlTpsl.tvTwoWayEntrust.text = selectFiveList[twoWayIndex]

                        // Clearing the input filters lets the localized market-price label through
                        // setText. The existing numeric filters would otherwise reject or trim it.
                        tlTpsl.mOneWayEntrustPrice.filters = arrayOf()
                        tlTpsl.mTwoWayEntrustPrice.filters = arrayOf()
                        tlTpsl.mOneWayEntrustPrice.setText(getString(R.string.marketPrice))
                        tlTpsl.mTwoWayEntrustPrice.setText(getString(R.string.marketPrice))
                        // Both trigger-price fields are locked to market price, and every selector
                        // index is reset to 0 whenever this tab is entered.
                        tlTpsl.mOneWayEntrustPrice.isEnabled = false
                        tlTpsl.mTwoWayEntrustPrice.isEnabled = false
                    }
                }
            }
        }

        binding.openLayout.let {
            // Of all the positions, only 3 hides the seekbar.
            if (pos == 3) {
                it.rlSeekbar.visibility = View.GONE
            } else {
                it.rlSeekbar.visibility = View.VISIBLE
            }
        }


        binding.openLayout.llTpslLayout.tpslLayout.visibility =
            if (pos == 5) View.VISIBLE else View.GONE

        binding.openLayout.planEntrust.visibility = if (pos == 4) View.VISIBLE else View.GONE


        // This reads entrustIndex, not pos, so callers must update entrustIndex before calling
        // changeView. Otherwise cbHide follows the previous entrust type.
        if (binding.mTabOne.isSelected && (entrustIndex != 3 && entrustIndex != 5)) {
            binding.openLayout.cbHide.visibility = View.VISIBLE
        } else {
            binding.openLayout.cbHide.visibility = View.GONE
        }

        // These refreshes run after the visibility changes so they see the layout for the new pos.
        refreshPanRecyclerview()
        refreshPrice()
        refreshBond()

    }

    /**
     * 单位
     */
    private var unit: String = ""

    private var takerFee: String = ""

    /**
     * 当前价格
     */
    var currentPrice: String = ""


    private var entrustIndex = 0

    private var oneWayIndex = 0
    private var twoWayIndex = 0
    private var directionIndex = 0


    private var directionSelectIndexFour = 0
    private var scale = 0
    private var selectIndexOne = 0
    private var selectIndexTwo = 0
    private var selectIndexFour = 0

    var symbolsDetailBean: BaseContractListResponse? = null

    private var closePositionDialog: ClosePositionDialog? = null

    private var leverageSelectDialog: LeverageSelectDialog? = null

    // 持仓用
    private val positionAdapter = CurrentPositionAdapter()
    private var selectOnelist: ArrayList<String> = ArrayList()
    private var selectTwolist: ArrayList<String> = ArrayList()

    //选择计划委托
    private var selectFourList: ArrayList<String> = ArrayList()
    private var selectFiveList: ArrayList<String> = ArrayList()
    private var selectSixList: ArrayList<String> = ArrayList()


    private fun setPositionData() {
        // These defaults never reach a dialog. Each click either overwrites every one of them in
        // the branch below or returns early.
        var unitName = ""
        var pSwap = ""
        var pScale = 2
        var pCoinScale = 2
        var profitScale = 2
        var maxLeverage = 2
        var uIndex = 2
        var profitUnit = "USDT"
        var marginRate = ""
        var availableMargin = 0.0

        binding.recyclerPosition.let {
            BaseUtils.initVerticalRecyclerView(context, it)
            it.adapter = positionAdapter
        }

        // The unit must be set before setUnit so the adapter formats rows with it.
        positionAdapter.setBaseUnit(unit, UnitContractBManager.currentUnit.index)
        positionAdapter.setUnit()
        positionAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = positionAdapter.data[position] as PositionItem
            if (item.ins_type == "SWAP") {
                // If the symbol cannot be found, the click is ignored and no dialog opens.
                val contractSymbol = CoinData.findCurrencyBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                pSwap = contractSymbol.swap_value
                pScale = contractSymbol.price_precision
                // For SWAP, profit uses the price precision and the unit is fixed to USDT. For
                // other types it uses the coin precision and the quote coin.
                profitScale = contractSymbol.price_precision
                pCoinScale = contractSymbol.coin_precision
                maxLeverage = contractSymbol.max_leverage
                marginRate = contractSymbol.maintenance_margin_rate
                // SWAP positions take the unit index from LocalData. Other types take it from
                // UnitContractBManager.
                uIndex = LocalData.uSaveUnitIndex
                unitName = UnitContractUManager.getCurrentUnitName(contractSymbol.base_coin_name, context)
                availableMargin = calculateAvailableMargin(contractSymbol.quote_coin_name, item.product_name, item.ins_type)
                profitUnit = "USDT"
            } else {
                val baseSymbol = CoinData.findBaseBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                pSwap = baseSymbol.swap_value
                pScale = baseSymbol.price_precision
                pCoinScale = baseSymbol.coin_precision
                profitScale = baseSymbol.coin_precision
                maxLeverage = baseSymbol.max_leverage
                marginRate = baseSymbol.maintenance_margin_rate
                uIndex = UnitContractBManager.currentUnit.index
                unitName = UnitContractBManager.getCurrentUnitName(baseSymbol.quote_coin_name, mContext)
                profitUnit = baseSymbol.quote_coin_name
                availableMargin = calculateAvailableMargin(baseSymbol.quote_coin_name, item.product_name, item.ins_type)
            }
            when (view.id) {
                R.id.close_plan -> { // 设置止盈止损 和 追踪委托
                    // These modes are only forced when the position has no algo orders yet.
                    // Existing orders keep the modes already held by viewModel.
                    if (item.algo_list.isNullOrEmpty()) {
                        viewModel.moveProfileSettingMode.value = 1
                        viewModel.priceSettingMode.value = 3
                    }
                    PositionDataManager.showSettingTpSlDialog(
                            item, childFragmentManager,
                            viewModel.moveProfileSettingMode.value,
                            viewModel.priceSettingMode.value,
                            viewModel::setPositionTpSl, context
                    )
                }
                R.id.close_normal -> { // 平仓
                    closePositionDialog = PositionDataManager.showClosePositionDialog(
                            item,
                            requireContext(),
                            childFragmentManager
                    ) { closeAmount -> viewModel.closePosition(item, closeAmount) }
                }
                R.id.close_all -> {   // 市价全平
                    ConfirmInfoDialog(
                            requireContext().getString(R.string.dialog_confirm_title_market_price_close),
                            requireContext().getString(R.string.dialog_confirm_content_market_price_close)
                    ) {
                        viewModel.closeAllPosition(item)
                    }.show(childFragmentManager, "Confirm Info")

                }
                R.id.iconShare -> {
                    //分享
                    val Profit: Double //收益率
                    val ylAmountValue: Double
                    var pl: String
                    var ylAmount: String
                    if (item.ins_type == "SWAP") {
                        // "LG" maps to 0. Any other side value maps to 1.
                        val ylAmountRaw: String = positionAdapter.getProfit(if ("LG" == item.side) 0 else 1,
                                item.hold_position_amount,
                                item.open_avg_price,
                                pSwap, item.product_name
                        )
                        // SWAP profit is shown with 2 decimals, while other types use profitScale.
                        ylAmount = NumberUtils.formatScale(ylAmountRaw, 2)
                        // This throws NumberFormatException if the adapter returns a non-numeric
                        // string.
                        ylAmountValue = ylAmountRaw.toDouble()
                        pl = positionAdapter.getProfitRate(ylAmountValue, item.margin) //收益率浮点数
                        Profit = pl.toDouble()
                    } else {
                        val ylAmountRaw: String = positionAdapter.getBaseProfit(if ("LG" == item.side) 0 else 1,
                                item.hold_position_amount,
                                item.open_avg_price,
                                pSwap, item.product_name
                        )
                        ylAmount = NumberUtils.formatScale(ylAmountRaw, profitScale)
                        ylAmountValue = ylAmountRaw.toDouble()
                        pl = positionAdapter.getProfitRate(ylAmountValue, item.margin) //收益率浮点数
                        Profit = pl.toDouble()
                    }

                    ContractUtil.doShareContractU3_0(
                            requireContext(),
                            item.status,
                            if (item.side == "LG") 0 else 1,
                            item.product_name,
                            item.leverage,
                            NumberUtils.formatCS(item.open_avg_price, pScale),
                            NumberUtils.formatCS(getTagPrice(item.product_name), pScale),
                            true,
                            "${if (ylAmountValue >= 0.0) "+" else ""}$ylAmount $profitUnit",
                            "${if (Profit >= 0.0) "+" else ""}${NumberUtils.formatCS(Profit, 2)}%",
                            childFragmentManager,
                            avatarBitmap
                    )
                }
                R.id.leverage -> {   // 调整杠杆
                    // Experience-account positions open no leverage dialog at all.
                    if (item.is_experience_account) return@setOnItemChildClickListener //体验金不可调整
                    leverageSelectDialog = LeverageSelectDialog.getInstance(item.leverage, 1F, maxLeverage, false, item.mgn_mode,
                            object : LeverageSelectDialog.CallBack {
                                override fun onConfirm(leverage: Int) {
                                    viewModel.changeLeverage(item, leverage)
                                }
                            })
                    leverageSelectDialog?.setCan(
                            positionAdapter.getNum(
                                    item.hold_position_amount,
                                    item.open_avg_price,
                                    pSwap,
                                    pScale),
                            item.force_close_price,
                            unitName,
                            uIndex,
                            item.open_avg_price,
                            pSwap,
                            availableMargin,
                            item.taker_fee,
                            item.hold_position_amount,
                            item.side,
                            marginRate,
                            item.margin,
                            this.scale,
                            item.product_name,
                            if (item.product_name != symbolsDetailBean!!.product_name) getCurrentPrice(item.product_name) else getInputPrice(),
                            takerFee,
                            item.ins_type
                    )
                    leverageSelectDialog?.show(childFragmentManager, "LeverageSelectDialog")
                }

                // Both the button and the margin text open the same adjustment dialog.
                R.id.btn_change_margin, R.id.textBond -> {

                    MarginAdjustmentDialog.getInstance(
                            if (item.side == "LG") 0 else 1,
                            item.margin,
                            pSwap,
                            item.hold_position_amount.toString(),
                            item.open_avg_price,
                            marginRate,
                            item.taker_fee,
                            item.leverage.toString(),
                            getTagPrice(item.product_name),
                            availableMargin.toString(),
                            item.product_name,
                            item.ins_type
                    ).apply {
                        setCallBack(object : MarginAdjustmentDialog.CallBack {
                            override fun onConfirm(type: Int, amount: String) {
                                // The qualified this is needed because a bare viewModel here would
                                // be looked up on the dialog first.
                                this@BContractFragment.viewModel.adjustMargin(item, type, amount)
                            }
                        })
                        setScale(pScale)
                    }.show(childFragmentManager, "MarginAdjustmentDialog")
                }

                R.id.symbolName -> {

                    // SWAP positions switch coin through the host activity, and the cast throws if
                    // this fragment sits in any other activity. BASE positions stay here. Any
                    // other ins_type does nothing.
                    if (item.ins_type == "SWAP") {
                        (activity as MainActivity).changeTradeCoin(1, item.product_name)
                    } else if (item.ins_type == "BASE") {
                        resetSymbol(item.product_name)
                    }


                }
            }
        }

    }

}
