/*
 * Computes the liquidation price of a planned contract position from the user's inputs and shows
 * it in the view. initViews reads the symbol and coinType arguments and loads precisions, the
 * leverage limit and tier data from CoinData, with coinType 2 taking the USDT branch. It then sets
 * up units, fee rates, input filters and the listeners that drive the calc button. calcLiquidation
 * parses the three inputs and uses the isolated U or coin formulas, or hands cross mode to
 * ContractCalculator together with the current positions. The methods share symbol, coinType, the
 * precisions, buyAmountType, takerFee, isLong and marginModeIndex, so applyInputFilters has to run
 * again whenever a precision or buyAmountType changes.
 */
package com.velvifen.ui.calculator

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueGroupingFilter
import com.velvifen.common.ThousandsSeparatorTextWatcher
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentCalculatorLiquidationBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.contract.StepMaintenanceMarginRate
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.dialog.WholeWarehouseByWarehouseDialog
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.LatestContractCalc
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.seekbar.BubbleSeekBar2
import com.velvifen.widget.seekbar.CalcBubbleView
import java.math.BigDecimal
import java.math.RoundingMode

class LiquidationCalculatorFragment : BaseFragment() {

    private val binding by lazy { FragmentCalculatorLiquidationBinding.inflate(layoutInflater) }

    private var symbol: String? = null
    /**
     * Value 2 selects the USDT-unit branch in every method; any other value takes the
     * coin-margined branch.
     */
    private var coinType = 2
    /**
     * 2 means cross mode, which shows and requires the available-margin field; 1 means isolated,
     * the default.
     */
    private var marginModeIndex = 1
    private val viewModel by lazy { UContractViewModel() }

    /**
     * These defaults stay in effect when the CoinData lookup for the symbol finds nothing.
     */
    private var pricePrecision = 2
    private var coinPrecision = 8

    private var priceUnit = ""
    /**
     * Quantity unit index; in applyInputFilters only value 2 forces zero decimals on the quantity
     * field.
     */
    private var buyAmountType = 1
    /**
     * Filled in by applyRates and used by both the isolated and the cross calculations.
     */
    private var takerFee = 0.0
    private var isLong = true

    /**
     * Kept so applyInputFilters can detach the previous watchers; without this every call would
     * stack another formatter on the same field.
     */
    private var coinNumWatcher: ThousandsSeparatorTextWatcher? = null
    private var openPriceWatcher: ThousandsSeparatorTextWatcher? = null
    private var availableWatcher: ThousandsSeparatorTextWatcher? = null

    // U本位合约详情（用于USDT合约的杠杆分级查找）
    private var contractUDetailBean: ContractListDetailsBean? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mCalcBubbleView by lazy {
        CalcBubbleView(requireContext()).apply {
            setBgColor(getKtxColor(R.color.colorBgTertiary))
        }
    }

    override fun getContentView(inflater: LayoutInflater): View = binding.root

    companion object {
        /**
         * The keys written here are the ones initViews reads; a missing coin type falls back to 2
         * there.
         */
        fun newInstance(symbol: String?, coinType: Int): LiquidationCalculatorFragment {
            val fragment = LiquidationCalculatorFragment()
            val args = Bundle().apply {
                putString("extra_symbol", symbol)
                putInt("extra_coin_type", coinType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        arguments?.let {
            symbol = it.getString("extra_symbol")
            coinType = it.getInt("extra_coin_type", 2)
            // 初始化精度 + 杠杆分级
            symbol?.let { s ->
                if (coinType == 2) {
                    // U本位：从 CoinData 获取详情，支持杠杆分级查找
                    CoinData.findCurrencyBySymbol(s)?.let { bean ->
                        contractUDetailBean = bean
                        pricePrecision = bean.price_precision
                        coinPrecision = bean.coin_precision
                        binding.leverageSeek.max = bean.max_leverage.toFloat()
                        // Shows the tier tip for leverage 1 straight away, before the user moves
                        // the seek bar.
                        checkProgress(1)
                    } ?: run {
                        binding.maxAmountByLeverageTipsLay.gone()
                    }
                    // A saved index of -1 means nothing was stored, so the unit defaults to 2.
                    buyAmountType = if (LocalData.uSaveUnitIndex == -1) 2 else LocalData.uSaveUnitIndex
                    // Limits the quantity field to whole digits only.
                    if (buyAmountType == 2) binding.etCoinNum.keyListener = DigitsKeyListener.getInstance("0123456789")
                } else {
                    CoinData.findBaseBySymbol(s)?.let {
                        pricePrecision = it.price_precision
                        coinPrecision = it.coin_precision
                        binding.leverageSeek.max = it.max_leverage.toFloat()
                    }
                    // Maps the coin-margined unit manager's index 0 to 0 and every other index to
                    // 1.
                    buyAmountType = if (UnitContractBManager.currentUnit.index == 0) 0 else 1
                    if (buyAmountType == 1) binding.etCoinNum.keyListener = DigitsKeyListener.getInstance("0123456789")
                    contractUDetailBean = null
                    binding.maxAmountByLeverageTipsLay.gone()
                }
            }
        }
        // 默认逐仓（isCross=false时不会使用positions）
        viewModel.getAssetsTradingList("calc_liq")
        // 杠杆条颜色
        mCalcBubbleView.setProgressTextColor(getKtxColor(R.color.colorUp))
        binding.leverageSeek.customBubbleView = mCalcBubbleView
        binding.leverageSeek.onProgressChangedListener = object : BubbleSeekBar2.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar2?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // Every progress change recomputes which leverage tier applies and its maximum
                // open amount.
                checkProgress(progress)
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar2?, progress: Int, progressFloat: Float) {}
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar2?, progress: Int, progressFloat: Float, fromUser: Boolean) {}
        }
        binding.btnLong.setOnClickListener {
            setDirection(true)
        }

        binding.btnShort.setOnClickListener {
            setDirection(false)
        }
        binding.tvMarginMode.setOnClickListener {
            val positionItems = viewModel.currentPositionsListBean.value?.filter {
                it.product_name == symbol
            }
            // Tells the dialog whether this symbol already has an open position.
            val hasPosition = !BaseUtils.isEmptyList(positionItems)
            WholeWarehouseByWarehouseDialog
                .getInstance(if (marginModeIndex == 2) 0 else 1, hasPosition) {
                    marginModeIndex = if (it == 0) 2 else 1
                    // Stores the chosen mode through the view model before the local views
                    // refresh.
                    symbol?.let { s -> viewModel.mgnModeConfigPut(s, marginModeIndex) }
                    applyMarginMode()
                    // Rebuilt after a mode change, and the button state is rechecked because the
                    // margin field becomes required or optional.
                    applyInputFilters()
                    updateCalcEnabled()
                }
                .show(childFragmentManager, "WholeWarehouseByWarehouseDialog")
        }
        // 方向选择
        setDirection(true)

        applyInitial()
        applyInputFilters()

        // 数量输入改变 → 监听器自动更新按钮状态，无需重布局

        binding.btnCalc.isEnabled = false
        binding.btnCalc.alpha = 0.5f

        // A single watcher on all three inputs, so any edit re-evaluates whether calculation is
        // possible.
        val calcWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCalcEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etCoinNum.addTextChangedListener(calcWatcher)
        binding.etOpenPrice.addTextChangedListener(calcWatcher)
        binding.etAvailableMargin.addTextChangedListener(calcWatcher)

        binding.btnCalc.setOnClickListener {
            calcLiquidation()
        }
    }

    /**
     * Switches the quantity box between the red-stroke error style with its message and the normal
     * style.
     */
    private fun setAmountInputLayBackground(isError: Boolean) {
        if (isError) {
            binding.errorMessage.visibility()
            binding.amountInputLay.setBackgroundResource(R.drawable.selector_shape_bg_4_with_red_stroke_bg)
        } else {
            binding.errorMessage.gone()
            binding.amountInputLay.setBackgroundResource(R.drawable.shape_bg_4)
        }
    }

    // 根据杠杆查找最接近的杠杆分级
    private fun findNearestBean(leverage: Int): StepMaintenanceMarginRate? {
        // Picks the tier with the smallest max_leverage that still covers the leverage. For tiers
        // of 20, 50 and 100 with leverage 30, the filter keeps 50 and 100 and the gaps are 20 and
        // 70, so 50 wins. Without a U detail bean, or with leverage above every tier, the result
        // is null.
        val detailBean = contractUDetailBean ?: return null
        val collection = detailBean.step_maintenance_margin_rate?.values ?: return null
        val list = collection.filter { it.max_leverage >= leverage }
        return list.minByOrNull { it.max_leverage - leverage }
    }

    @SuppressLint("SetTextI18n")
    private fun checkProgress(progress: Int) {
        // Hides the tip row when there is no U detail or no tier covers this leverage.
        val detailBean = contractUDetailBean ?: run {
            binding.maxAmountByLeverageTipsLay.gone()
            return
        }
        val nearestBean = findNearestBean(progress) ?: run {
            binding.maxAmountByLeverageTipsLay.gone()
            return
        }
        binding.maxAmountByLeverageTipsLay.visibility()
        // 安全计算 maxOpenAmount
        val amount = nearestBean.to_number
        val swap = detailBean.swap_value
        val value: String = try {
            // Only plain signed decimals are accepted, with no exponent form; anything else leaves
            // the value empty, so only the coin name is shown.
            if (swap != null && swap.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                val decimal = BigDecimal.valueOf(amount).multiply(BigDecimal(swap))
                val scaled = if (detailBean.price_precision == -1) decimal
                    else decimal.setScale(detailBean.price_precision, RoundingMode.DOWN)
                scaled.stripTrailingZeros().toPlainString()
            } else {
                ""
            }
        } catch(e: Exception) {
            // When the arithmetic throws, the tip shows "0.0".
            e.printStackTrace()
            "0.0"
        }

        val text = "${value} ${detailBean.base_coin_name}"
        binding.maxOpenAmount.setText(text)
    }

    /**
     * Updates the precisions, the U-margined detail, the leverage limit and the input filters,
     * then the tier tip row for the current leverage.
     */
    fun setSymbol(symbol: String, coinType: Int) {
        this.symbol = symbol
        this.coinType = coinType
        if (coinType == 2) {
            contractUDetailBean = CoinData.findCurrencyBySymbol(symbol)
            contractUDetailBean?.let {
                pricePrecision = it.price_precision
                coinPrecision = it.coin_precision
                binding.leverageSeek.max = it.max_leverage.toFloat()
            }
        } else {
            contractUDetailBean = null
            CoinData.findBaseBySymbol(symbol)?.let {
                pricePrecision = it.price_precision
                coinPrecision = it.coin_precision
                binding.leverageSeek.max = it.max_leverage.toFloat()
            }
        }
        // The filters and watchers capture their decimals when created, so new precisions take
        // effect only after this rebuild.
        applyInputFilters()
        checkProgress(binding.leverageSeek.progress)
    }

    /**
     * Sets the unit labels for the contract type, then margin mode, fee rates and input filters,
     * in that order.
     */
    private fun applyInitial() {
        val sym = symbol
        if (coinType == 2) {
            val currency = if (sym != null) CoinData.findCurrencyBySymbol(sym) else null
            priceUnit = "USDT"
            binding.tvUnit2.text = priceUnit
            binding.tvUnit3.text = priceUnit
            currency?.let {
                binding.tvUnit1.text = UnitContractUManager.getCurrentUnitName(it.base_coin_name, context)
            }
        } else {
            val base = if (sym != null) CoinData.findBaseBySymbol(sym) else null
            priceUnit = "USD"
            binding.tvUnit2.text = priceUnit
            // The third unit label falls back to "USD" when no base contract is found.
            binding.tvUnit3.text = base?.quote_coin_name ?: "USD"
            binding.tvUnit1.text = UnitContractBManager.getCurrentUnitName(base?.quote_coin_name, context)
        }
        applyMarginMode()
        applyRates()
        applyInputFilters()
    }

    private fun applyMarginMode() {
        if (marginModeIndex == 2) {
            binding.tvMarginMode.text = getString(R.string.all_model_short)
            binding.layAvailableMargin.visibility = View.VISIBLE
        } else {
            binding.tvMarginMode.text = getString(R.string.chase_model_short)
            binding.layAvailableMargin.visibility = View.GONE
        }
    }

    private fun applyRates() {
        val sym = symbol ?: return
        if (coinType == 2) {
            val currency = CoinData.findCurrencyBySymbol(sym)
            // 优先用用户特定费率，兜底用合约接口费率
            takerFee = LocalData.userTakerFee.takeIf { it > 0.0 } ?: currency?.taker_fee?.toDouble() ?: 0.0
            binding.tvTaker.text = NumberUtils.formatPersent(takerFee.toString())
            binding.tvMarginRate.text = NumberUtils.formatPersent(currency?.maintenance_margin_rate ?: "0")
        } else {
            val base = CoinData.findBaseBySymbol(sym)
            takerFee = LocalData.baseTakerFee.takeIf { it > 0.0 } ?: base?.taker_fee?.toDouble() ?: 0.0
            binding.tvTaker.text = NumberUtils.formatPersent(takerFee.toString())
            binding.tvMarginRate.text = NumberUtils.formatPersent(base?.maintenance_margin_rate ?: "0")
        }
    }

    private fun applyInputFilters() {
        // Unit type 2 counts whole units, so the quantity filter allows no decimals.
        val coinDecimals = if (buyAmountType == 2) 0 else coinPrecision
        binding.etCoinNum.filters = arrayOf(MoneyValueGroupingFilter(coinDecimals))
        binding.etOpenPrice.filters = arrayOf(MoneyValueGroupingFilter(pricePrecision))
        binding.etAvailableMargin.filters = arrayOf(MoneyValueGroupingFilter(coinPrecision))

        // Removes the old watchers before new ones are attached.
        coinNumWatcher?.let { binding.etCoinNum.removeTextChangedListener(it) }
        openPriceWatcher?.let { binding.etOpenPrice.removeTextChangedListener(it) }
        availableWatcher?.let { binding.etAvailableMargin.removeTextChangedListener(it) }

        coinNumWatcher = ThousandsSeparatorTextWatcher(binding.etCoinNum, coinDecimals)
            .also { binding.etCoinNum.addTextChangedListener(it) }
        openPriceWatcher = ThousandsSeparatorTextWatcher(binding.etOpenPrice, pricePrecision)
            .also { binding.etOpenPrice.addTextChangedListener(it) }
        availableWatcher = ThousandsSeparatorTextWatcher(binding.etAvailableMargin, coinPrecision)
            .also { binding.etAvailableMargin.addTextChangedListener(it) }
        // Focusing the quantity field again clears the error styling set by calcLiquidation.
        binding.etCoinNum.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                setAmountInputLayBackground(false)
            }
        }
    }

    // 监听输入，动态切换按钮可用状态（禁用时灰色 alpha 0.5，不改背景形状）
    private fun updateCalcEnabled() {
        val hasCoin = !binding.etCoinNum.text.isNullOrBlank()
        val hasPrice = !binding.etOpenPrice.text.isNullOrBlank()
        // The margin field is required only when the mode is not isolated (index 1).
        val hasMargin = if (marginModeIndex != 1) {
            !binding.etAvailableMargin.text.isNullOrBlank()
        } else true
        val enabled = hasCoin && hasPrice && hasMargin
        binding.btnCalc.isEnabled = enabled
        binding.btnCalc.alpha = if (enabled) 1f else 0.5f
    }

    private fun setDirection(long: Boolean) {
        isLong = long
        if (long) {
            mCalcBubbleView.setProgressTextColor(getKtxColor(R.color.colorUp))
            binding.leverageSeek.customBubbleView = mCalcBubbleView
            binding.btnLong.setBackgroundResource(R.drawable.shape_bg_green_color_4)
            binding.btnShort.setBackgroundResource(0)
            binding.btnLong.setTextColor(resources.getColor(R.color.white))
            binding.btnShort.setTextColor(resources.getColor(R.color.colorTextPrimary))
        } else {
            mCalcBubbleView.setProgressTextColor(getKtxColor(R.color.colorDown))
            binding.leverageSeek.customBubbleView = mCalcBubbleView
            binding.btnShort.setBackgroundResource(R.drawable.shape_red_4)
            binding.btnLong.setBackgroundResource(0)
            binding.btnShort.setTextColor(resources.getColor(R.color.white))
            binding.btnLong.setTextColor(resources.getColor(R.color.colorTextPrimary))
        }
    }

    // 爆仓价计算
    private fun calcLiquidation() {
        // A progress of 0 is treated as 1x leverage, so the calculation never divides by zero
        // leverage.
        val leverage = binding.leverageSeek.progress.takeIf { it > 0 } ?: 1

        // Commas are stripped because the thousands-separator watcher inserts them into the text.
        val openCoinNum = binding.etCoinNum.text?.toString()
            ?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        // An unparsable or non-positive quantity ends the calculation without any message.
        if (openCoinNum <= 0) return
        val openPrice = binding.etOpenPrice.text?.toString()
            ?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        val sym = symbol ?: return
        val isCross = marginModeIndex == 2
        val availableMargin = if (isCross) {
            binding.etAvailableMargin.text?.toString()
                ?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        // 全仓时从当前持仓中找到该币种的持仓信息
        val currentPositions: List<PositionItem> = if (isCross && coinType == 2) {
            viewModel.currentPositionsListBean.value?.filter {
                it.product_name == sym && it.ins_type == "SWAP"
            } ?: emptyList()
        } else emptyList()

        val liqPrice: Double = if (!isCross) {
            when (coinType) {
                2 -> {
                    val currency = CoinData.findCurrencyBySymbol(sym) ?: return
                    val swapValue = currency.swap_value?.toDoubleOrNull() ?: 0.0
                    // A missing or non-positive contract size or open price ends the calculation
                    // with no result shown.
                    if (swapValue <= 0 || openPrice <= 0) return
                    val contractCount = CalculationUtils.convertUnitToZhangForCalculator(
                        swapValue, openPrice, leverage, buyAmountType, takerFee, openCoinNum)
                    val nearestBean = findNearestBean(leverage)
                    // When the quantity converts to more contracts than the tier allows, for
                    // example 1200 against a to_number of 1000, the box is marked as an error and
                    // nothing is computed.
                    if (nearestBean != null && nearestBean.to_number < contractCount) {
                        binding.etCoinNum.clearFocus()
                        setAmountInputLayBackground(true)
                        return
                    } else {
                        setAmountInputLayBackground(false)
                    }
                    val mRate = ContractCalculator.getMaintenanceMarginRateByContractCount(currency, contractCount)
                    // Truncates the count toward zero, so 12.7 contracts become 12 for the margin
                    // and price formulas.
                    val zhangCount = contractCount.toInt()
                    val initialMarginU = LatestContractCalc.initialMarginU(swapValue, openPrice, zhangCount, leverage)
                    LatestContractCalc.liqIsolatedU(initialMarginU, swapValue, zhangCount, openPrice, mRate, takerFee, isLong)
                }
                else -> {
                    val base = CoinData.findBaseBySymbol(sym) ?: return
                    val swapValue = base.swap_value?.toDoubleOrNull() ?: 0.0
                    val maintenanceRate = base.maintenance_margin_rate?.toDoubleOrNull() ?: 0.0
                    if (swapValue <= 0 || openPrice <= 0) return
                    // The coin-margined path has no tier check and uses the contract's flat
                    // maintenance rate, with the contract count truncated the same way.
                    val contractCount = ContractCalculator.convertBaseUnitToZhang(swapValue, openPrice, buyAmountType, openCoinNum).toInt()
                    val initialMarginCoin = LatestContractCalc.initialMarginCoin(swapValue, openPrice, contractCount.toDouble(), leverage)
                    LatestContractCalc.liqIsolatedCoin(initialMarginCoin, swapValue, contractCount.toDouble(), openPrice, maintenanceRate, takerFee, isLong)
                }
            }
        } else {
            // Cross mode takes the entered available margin and any existing positions into
            // account instead of only this position's initial margin.
            ContractCalculator.calcLiquidationPrice(
                openPrice = openPrice,          // 以开仓价作为计算基准价
                coinType = coinType,
                isCross = true,
                isLong = isLong,
                leverage = leverage,
                amount = openCoinNum,
                takerFee = takerFee,
                buyAmountType = buyAmountType,
                availableMargin = availableMargin,
                sym = sym,
                positions = currentPositions
            )
        }

        // A NaN or infinite result leaves the previously shown price unchanged.
        if (!liqPrice.isNaN() && !liqPrice.isInfinite()) {
            binding.tvLiqPrice.text = NumberUtils.formatCS(liqPrice, pricePrecision).toString()
        }
    }
}
