package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.text.InputFilter
import androidx.core.view.isVisible
import com.velvifen.R
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentContractUBinding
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

class UContractFragment : BaseFragment() {

    companion object {
        /**
         * Without a wallet id, an empty string is passed.
         */
        fun getInstance(contractType: Int): UContractFragment {
            return UContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return UContractFragment().getInstance(contractType, walletId)
        }
    }

    private var closePositionDialog: ClosePositionDialog? = null

    private val positionAdapter = CurrentPositionAdapter()

    private lateinit var binding: FragmentContractUBinding

    private var leverageSelectDialog: LeverageSelectDialog? = null

    private var scale = 0

    var entrustIndex = 0
    private var currentPrice: String? = null
    private var directionIndex = 0
    private var oneWayIndex = 0
    private var twoWayIndex = 0

    private lateinit var selectFourList: ArrayList<String>

    private lateinit var selectOnelist: ArrayList<String>
    private lateinit var selectTwolist: ArrayList<String>
    private lateinit var selectFiveList: ArrayList<String>
    private lateinit var selectSixList: ArrayList<String>

    private var selectIndexOne = 0
    private var selectIndexTwo = 0
    private var selectIndexFour = 0

    private var directionSelectIndexFour = 0

    private var avatarBitmap: Bitmap? = null

    /**
     * Lays out the order panel for entrust type 0 to 5. Each branch sets visibility itself because
     * a switch can come from any previous type. An index outside 0..5 changes none of these fields
     * but still runs the rules below.
     */
    private fun changeView(index: Int) {
        binding.openLayout.apply {
            when(index){
                0->{
                    llEtPrice.isVisible = true
                    buyAmountInputLayout.isVisible = true
                    llSelect.isVisible = false
                    llMoveLayout.isVisible = false
                    // Market and limit-style types start from the latest price, and a null
                    // currentPrice leaves the field empty.
                    mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(false)
                }
                1->{
                    llEtPrice.isVisible = true
                    buyAmountInputLayout.isVisible = true
                    llSelect.isVisible = false
                    llMoveLayout.isVisible = false
                    setMarketPriceViewStatus(true)
                }
                2->{
                    llEtPrice.isVisible = true
                    llSelect.isVisible = true
                    llMoveLayout.isVisible = false
                    buyAmountInputLayout.isVisible = true

                    // Each list index must be in range for its list, or this throws.
                    tvSelect.text = selectOnelist[selectIndexOne]
                    mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(null)
                }
                3->{
                    llEtPrice.isVisible = false
                    buyAmountInputLayout.isVisible = false
                    llSelect.isVisible = true
                    llMoveLayout.isVisible = true
                    tvSelect.text = selectTwolist[selectIndexTwo]
                }
                4->{
                    llEtPrice.isVisible = false
                    llMoveLayout.isVisible = false
                    llSelect.isVisible = true
                    buyAmountInputLayout.isVisible = false
                    tvSelect.text = selectFourList[selectIndexFour]
                }
                5->{
                    llEtPrice.isVisible = false
                    llMoveLayout.isVisible = false
                    llSelect.isVisible = false
                    buyAmountInputLayout.isVisible = false
                    // Every switch to type 5 resets direction and both entrust choices to their
                    // first entries. selectSixList, selectFourList and selectFiveList must be
                    // initialized and non-empty first, or this throws.
                    directionIndex = 0
                    directionSelectIndexFour = 0
                    oneWayIndex = 0
                    twoWayIndex = 0
                    llTpslLayout.tvDirection.text = selectSixList[directionIndex]
                    llTpslLayout.tvEntrustType.text = selectFourList[directionSelectIndexFour]
                    llTpslLayout.tvOneWayEntrust.text = selectFiveList[oneWayIndex]
                    llTpslLayout.tvTwoWayEntrust.text = selectFiveList[twoWayIndex]
                    // Setting a zero-length array removes every filter on the two fields. This
                    // lets the localized market-price label be set without a length or digit
                    // filter cutting or rejecting it. Both fields can share the array because it
                    // has no elements.
                    val lengthFilters = arrayOfNulls<InputFilter>(0)
                    llTpslLayout.mOneWayEntrustPrice.filters = lengthFilters
                    llTpslLayout.mTwoWayEntrustPrice.filters = lengthFilters
                    llTpslLayout.mOneWayEntrustPrice.setText(getString(R.string.marketPrice))
                    llTpslLayout.mTwoWayEntrustPrice.setText(getString(R.string.marketPrice))
                    // Both take-profit/stop-loss prices are locked to market price each time type
                    // 5 is shown. The user cannot type a price until another control re-enables
                    // them.
                    llTpslLayout.mOneWayEntrustPrice.isEnabled = false
                    llTpslLayout.mTwoWayEntrustPrice.isEnabled = false
                }
            }

            // The seekbar is hidden only for type 3, the take-profit/stop-loss panel shows only
            // for type 5, and planEntrust shows only for type 4.
            rlSeekbar.isVisible = index != 3
            llTpslLayout.tpslLayout.isVisible = index == 5
            planEntrust.isVisible = index == 4
            // Decided by entrustIndex, not by the index argument, so entrustIndex must already
            // hold the new type for the checkbox to match the layout. It shows only on the first
            // tab, and never for types 3 or 5.
            if (binding.mTabOne.isSelected && entrustIndex != 3 && entrustIndex != 5) {
                cbHide.isVisible = true
            } else {
                cbHide.isVisible = false
            }
        }

        // These refreshes run after the visibility changes so they work on the new layout.
        refreshPanRecyclerview()
        refreshPrice()
        refreshBond()
    }

    /**
     * Binds the position list and sends each child-view tap to its action: take-profit/stop-loss,
     * close, close all, share, leverage, margin, or symbol switch.
     */
    private fun setPositionData() {
        binding.recyclerPosition.let {
            BaseUtils.initVerticalRecyclerView(context, it)
            it.adapter = positionAdapter
            positionAdapter.setUnit()
            positionAdapter.setBaseUnit("", -1)
            positionAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = positionAdapter.data[position] as PositionItem
                var swap = ""
                var pScale = 2
                var swapScale = 2
                var availableMargin: Double = 0.0
                var leverage = 2
                var index = 2
                val rate: String
                val unitName: String
                val profitUnit: String
                val profitScale: Int
                // SWAP positions report profit in USDT at price precision. Other positions use the
                // quote coin at coin precision. Every value set in these branches replaces the
                // defaults declared above.
                if (item.ins_type == "SWAP") {
                    // A symbol missing from CoinData ends the click with no dialog and no share.
                    val currencyInfo = CoinData.findCurrencyBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    swap = currencyInfo.swap_value
                    pScale = currencyInfo.price_precision
                    swapScale = currencyInfo.coin_precision
                    rate = currencyInfo.maintenance_margin_rate
                    profitUnit = "USDT"
                    profitScale = currencyInfo.price_precision
                    leverage = currencyInfo.max_leverage
                    index = LocalData.getUSaveUnitIndex()
                    availableMargin = calculateAvailableMargin()
                    unitName = UnitContractUManager.getCurrentUnitName(currencyInfo.base_coin_name, context)
                } else {
                    val currencyInfo = CoinData.findBaseBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    swap = currencyInfo.swap_value
                    pScale = currencyInfo.price_precision
                    swapScale = currencyInfo.coin_precision
                    rate = currencyInfo.maintenance_margin_rate
                    profitUnit = currencyInfo.quote_coin_name
                    profitScale = currencyInfo.coin_precision
                    leverage = currencyInfo.max_leverage
                    index = UnitContractBManager.currentUnit.index
                    availableMargin = calculateAvailableMargin(currencyInfo.quote_coin_name)
                    unitName = UnitContractBManager.getCurrentUnitName(currencyInfo.quote_coin_name, mContext)
                }

                if (view.id == R.id.close_plan) {

                    // With no algo orders on the position, the dialog opens in modes 1 and 3.
                    // Otherwise it keeps the modes left in the view model.
                    if (item.algo_list.isNullOrEmpty()) {
                        viewModel.moveProfileSettingMode.value = 1
                        viewModel.priceSettingMode.value = 3
                    }
                    PositionDataManager.showSettingTpSlDialog(
                        item,
                        childFragmentManager,
                        viewModel.moveProfileSettingMode.value,
                        viewModel.priceSettingMode.value,
                        TpSlCallback(viewModel),
                        context
                    )
                } else if (view.id == R.id.close_normal) {

                    // The reference is kept so the dialog can be reached after it is shown.
                    closePositionDialog = PositionDataManager.showClosePositionDialog(
                        item,
                        requireContext(),
                        childFragmentManager,
                        ClosePositionCallback(this, item)
                    )
                } else if (view.id == R.id.close_all) {

                    ConfirmInfoDialog(
                        requireContext().getString(R.string.dialog_confirm_title_market_price_close),
                        requireContext().getString(R.string.dialog_confirm_content_market_price_close)
                    ) {
                    }.show(childFragmentManager, "Confirm Info")
                } else if (view.id == R.id.iconShare) {

                    // Only "LG" maps to 0, and any other side value is treated as 1.
                    val profitLossNum = if ("LG" == item.side) 0 else 1
                    if (item.ins_type == "SWAP") {
                        val p = positionAdapter.getProfit(
                            profitLossNum,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        // SWAP profit is always rounded to 2 decimals, while other positions use
                        // profitScale.
                        val tp = NumberUtils.formatScale(p, 2)
                        val pb: Double = p.toDouble()
                        val bb: Double = positionAdapter.getProfitRate(pb, item.margin).toDouble()
                        ContractUtil.doShareContractU3_0(
                            requireContext(),
                            item.status,
                            if (item.side == "LG") 0 else 1,
                            item.product_name,
                            item.leverage,
                            NumberUtils.formatCS(
                                item.open_avg_price,
                                pScale
                            ),
                            NumberUtils.formatCS(
                                getTagPrice(item.product_name),
                                pScale
                            ),
                            true,
                            "${
                                if (pb >= 0) "+$tp" else tp
                            } $profitUnit",
                            "${
                                if (bb >= 0) "+${
                                    NumberUtils.formatCS(
                                        bb,
                                        2
                                    )
                                }" else NumberUtils.formatCS(bb, 2)
                            }%",
                            childFragmentManager,
                            avatarBitmap
                        )
                    } else {
                        val p = positionAdapter.getBaseProfit(
                            profitLossNum,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        val tp = NumberUtils.formatScale(p, profitScale)
                        val pbb = p.toDouble()
                        val bb: Double = positionAdapter.getProfitRate(pbb, item.margin).toDouble()
                        ContractUtil.doShareContractU3_0(
                            requireContext(),
                            item.status,
                            if (item.side == "LG") 0 else 1,
                            item.product_name,
                            item.leverage,
                            NumberUtils.formatCS(
                                item.open_avg_price,
                                pScale
                            ),
                            NumberUtils.formatCS(
                                getTagPrice(item.product_name),
                                pScale
                            ),
                            true,
                            "${
                                if (pbb >= 0) "+$tp" else tp
                            } $profitUnit",
                            "${
                                if (bb >= 0) "+${
                                    NumberUtils.formatCS(
                                        bb,
                                        2
                                    )
                                }" else NumberUtils.formatCS(bb, 2)
                            }%",
                            childFragmentManager,
                            avatarBitmap
                        )
                    }
                } else if (view.id == R.id.leverage) {
                    // Leverage cannot be changed on an experience account, so the tap is ignored.
                    if (item.is_experience_account){
                        return@setOnItemChildClickListener
                    }
                    leverageSelectDialog = LeverageSelectDialog.getInstance(
                        item.leverage, 1f, leverage, false, item.mgn_mode, object : LeverageSelectDialog.CallBack {
                            override fun onConfirm(num: Int, marginMode: Int) {
                                runAfterNeedLogin {
                                    UserHelperUtil.getInstance().insType = item.ins_type
                                    // With the same leverage and the same margin mode nothing is
                                    // sent. The same leverage with a different mode still goes to
                                    // the request below.
                                    if (num == item.leverage) {
                                        if (marginMode == item.mgn_mode) {
                                            return@runAfterNeedLogin
                                        }
                                    } else {
                                        // Only a rise in leverage is checked. If the held amount
                                        // is above the maximum position for the new leverage, the
                                        // change is refused. An equal amount passes, and lowering
                                        // leverage skips the check.
                                        if (item.leverage.toDouble() < num) {
                                            if (BigDecimalUtils.doubleCompare(
                                                    item.hold_position_amount,
                                                    AccountManager.getMaxPosition(num)
                                                ) > 0
                                            ) {
                                                showToastShort(getString(R.string.llvc59))
                                                return@runAfterNeedLogin
                                            }
                                        }
                                    }
                                    // On success the margin account is reloaded to show the new
                                    // leverage. On failure the server message is appended to the
                                    // toast.
                                    ServiceResponseHandler<ContractSettingResponse>().addCallback {
                                        if (it.isSuccess) {
                                            viewModel.reUsLoadMarginAccountInfo()
                                        } else {
                                            showToastShort(used(StringUtils.getString(R.string.toast_verify_fail) + it.message))
                                        }
                                    }.apply {
                                        // The loading animation is shown before the request
                                        // starts, so it covers the whole call.
                                        DialogManager.showLoadingAnima(childFragmentManager)
                                        viewModel.getChangeLeverage(num, marginMode, item.product_name, this)
                                    }
                                }
                            }
                        }
                    )
                    leverageSelectDialog?.apply {
                        if (item.ins_type == "SWAP") {

                            setCan(
                                positionAdapter.getNum(item.hold_position_amount, item.open_avg_price, swap, pScale),
                                item.force_close_price,
                                unitName,
                                index,
                                item.open_avg_price,
                                swap,
                                availableMargin,
                                item.taker_fee,
                                item.hold_position_amount,
                                item.side,
                                rate,
                                item.margin,
                                scale,
                                item.product_name,
                                getCurrentPrice(item.product_name),
                                item.taker_fee,
                                item.ins_type,
                                item.closePrice
                            )
                        } else {

                            setCan(
                                positionAdapter.getNum(item.hold_position_amount, item.open_avg_price, swap, pScale),
                                item.force_close_price,
                                unitName,
                                index,
                                item.open_avg_price,
                                swap,
                                availableMargin,
                                item.taker_fee,
                                item.hold_position_amount,
                                item.side,
                                rate,
                                item.margin,
                                scale,
                                item.product_name,
                                getCurrentPrice(item.product_name),
                                item.taker_fee,
                                item.ins_type,
                                item.closePrice
                            )
                        }
                    }
                    leverageSelectDialog?.show(childFragmentManager, "LeverageSelectDialog")
                } else if (view.id == R.id.btn_change_margin || view.id == R.id.textBond) {

                    MarginAdjustmentDialog.getInstance(
                        if (item.side == "LG") 0 else 1,
                        item.margin, swap, item.hold_position_amount.toString(), item.open_avg_price,
                        rate,
                        item.taker_fee, item.leverage.toString(), getTagPrice(item.product_name),
                        availableMargin.toString(), item.product_name, item.ins_type
                    )
                        .apply {
                            setCallBack(object : MarginAdjustmentDialog.CallBack {
                                override fun getCallBack(type: Int, balance: String, fee: String, profit: String) {
                                    runAfterNeedLogin(block = block@{
                                        ServiceResponseHandler<Any>().addCallback { res ->
                                            if (res.isSuccess) {
                                                if (item.ins_type == "SWAP") {

                                                    AccountManager.modifyUAccount(item.product_name,
                                                        "LG" == item.side,
                                                        if (type == 0) BigDecimalUtils.subNum(item.margin, balance) else BigDecimalUtils.addNum(
                                                            item.margin,
                                                            balance
                                                        )
                                                    )
                                                } else {

                                                    AccountManager.modifyBAccount(item.product_name,
                                                        "LG" == item.side,
                                                        if (type == 0) BigDecimalUtils.subNum(item.margin, balance) else BigDecimalUtils.addNum(
                                                            item.margin,
                                                            balance
                                                        )
                                                    )
                                                }
                                                // "--" means the rest balance has not been loaded.
                                                // In that case it is left alone instead of being
                                                // recalculated from the local account.
                                                if (viewModel.currentRestBalance.value != "--") {
                                                    val bindBalance =
                                                        AccountManager.getUAccountAvailableBinds().toString()
                                                    viewModel.getCurrentRestBalance(bindBalance + "")
                                                    refreshPrice()
                                                }
                                            } else {
                                                showToastShort(res.message)
                                            }
                                        }.apply {
                                            DialogManager.showLoadingAnima(childFragmentManager)
                                            viewModel.setAddBalance(
                                                if (type == 0) 2 else 1,
                                                item.product_name, BigDecimalUtils.doubleCompare(item.hold_position_amount, 0.0), balance,
                                                this
                                            )
                                        }
                                    })
                                }
                            })
                            // The dialog formats its amounts with the symbol's price precision.
                            this.setScale(pScale)
                        }
                        .show(childFragmentManager, "MarginAdjustmentDialog")
                } else if (view.id == R.id.symbolName) {
                    // SWAP symbols switch within this fragment. BASE symbols are handed to
                    // MainActivity, so the host must be MainActivity or the cast throws. Any other
                    // ins_type is ignored.
                    if (item.ins_type == "SWAP") {

                        resetSymbol(item.product_name)
                    } else if (item.ins_type == "BASE") {

                        (activity as MainActivity).changeTradeCoin(2, item.product_name)
                    }
                }
            }
        }
    }
}
