/*
 * Runs a contract profit calculator screen. The user picks long or short, a leverage and the open
 * price, close price and amount, and the screen shows initial margin, profit or loss, ROE and the
 * opening taker fee. The symbol and coinType come from the arguments or from setSymbol. A coinType
 * of 2 takes the U path, which reads contract details from CoinData.findCurrencyBySymbol; any
 * other value takes the B path through findBaseBySymbol. Precisions, the leverage maximum, unit
 * labels and takerFee live in fields filled through applyUnits, applyRates and applyInputFilters,
 * and calcProfit reads them later. The leverage seek bar drives checkProgress, which shows the
 * maximum open amount for the matching tier.
 */
package com.velvifen.ui.calculator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueGroupingFilter
import com.velvifen.common.ThousandsSeparatorTextWatcher
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentCalculatorProfitBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.StepMaintenanceMarginRate
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.LatestContractCalc
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.widget.seekbar.BubbleSeekBar2
import com.velvifen.widget.seekbar.CalcBubbleView
import java.math.BigDecimal
import java.math.RoundingMode

class ProfitCalculatorFragment : BaseFragment() {

    /**
     * Inflated lazily from the fragment's layoutInflater. getContentView returns its root, so
     * every binding access refers to that same view tree.
     */
    private val binding: FragmentCalculatorProfitBinding by lazy {
        FragmentCalculatorProfitBinding.inflate(layoutInflater)
    }

    private var symbol: String? = null
    /**
     * Set only by setDirection. calcProfit passes it as positionLong, which picks the sign of the
     * profit on both paths.
     */
    private var isLong = true
    /**
     * A value of 2 selects the U path everywhere in this class, and every other value selects the
     * B path. The default of 2 matches the default used when reading the arguments.
     */
    private var coinType = 2

    /**
     * Both precisions are overwritten from the looked-up bean. When the lookup returns null, the
     * previous values stay, which at first are 2 and 8.
     */
    private var pricePrecision = 2
    private var coinPrecision = 8

    /**
     * Suffix for the B-path results. applyUnits sets it to the quote coin name or falls back to
     * "USD" or "USDT".
     */
    private var buyAmountTypeUnit = ""

    private var priceUnit = ""

    /**
     * On the U path this is assigned only when a bean is found, so it otherwise keeps the label
     * from the previous symbol.
     */
    private var otherUnit = ""

    /** 当前合约 Taker 手续费率 */
    private var takerFee: Double = 0.0

    /**
     * Non-null only on the U path when a contract record exists. While it is null, findNearestBean
     * returns null and the max-amount tip stays hidden.
     */
    private var contractUDetailBean: ContractListDetailsBean? = null


    /**
     * One shared bubble instance. setDirection recolours its text and reattaches it to the seek
     * bar.
     */
    private val mCalcBubbleView by lazy {
        CalcBubbleView(requireContext()).apply {
            setBgColor(getKtxColor(com.velvifen.R.color.colorBgTertiary))
        }
    }

    /**
     * These are kept so that applyInputFilters can remove the earlier formatters before adding new
     * ones. Without this, each call would stack another thousands-separator watcher on the same
     * field.
     */
    private var openPriceWatcher: ThousandsSeparatorTextWatcher? = null
    private var closePriceWatcher: ThousandsSeparatorTextWatcher? = null
    private var coinNumWatcher: ThousandsSeparatorTextWatcher? = null

    private val viewModel by lazy {
        AssetViewModel()
    }

    companion object {
        /**
         * The keys written here are the ones initViews reads back, so both places must stay in
         * step.
         */
        fun newInstance(symbol: String?, coinType: Int): ProfitCalculatorFragment {
            return ProfitCalculatorFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_symbol", symbol)
                    putInt("extra_coin_type", coinType)
                }
            }
        }
    }

    override fun getContentView(inflater: LayoutInflater): View? {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        arguments?.let {
            symbol = it.getString("extra_symbol")
            coinType = it.getInt("extra_coin_type", 2)

            symbol?.let { s ->
                when (coinType) {
                    2 -> {
                        // The details bean supplies the precisions, the leverage maximum and the
                        // tiers that checkProgress reads.
                        val bean = CoinData.findCurrencyBySymbol(s)

                        // Note: the fallback block runs when the symbol has no contract record.
                        bean?.let {
                            contractUDetailBean = bean

                            contractUDetailBean?.let { bean ->
                                pricePrecision = bean.price_precision
                                coinPrecision = bean.coin_precision

                                binding.leverageSeek.setMax(bean.max_leverage)
                                // Shows the tip for leverage 1 before the user touches the seek
                                // bar.
                                checkProgress(1)
                            }

                        } ?: run {
                            contractUDetailBean = null
                            binding.maxAmountByLeverageTipsLay.gone()
                        }

                        // Contract-count units accept integer digits only. This pairs with the
                        // precision of 0 that applyInputFilters sets for the same unit.
                        if (UnitContractUManager.currentUnit == UnitContractUManager.UContractUnit.ZhangValue) {
                            binding.etCoinNum.keyListener =
                                DigitsKeyListener.getInstance("0123456789")
                        }
                    }

                    else -> {
                        val bean = CoinData.findBaseBySymbol(s)
                        bean?.let {
                            pricePrecision = bean.price_precision
                            coinPrecision = bean.coin_precision
                            binding.leverageSeek.setMax(bean.max_leverage)
                        }

                        // Same integer-only rule for the B path, whose contract unit is
                        // BContractUnit.Zhang.
                        if (UnitContractBManager.currentUnit == BContractUnit.Zhang) {
                            binding.etCoinNum.keyListener =
                                DigitsKeyListener.getInstance("0123456789")
                        }


                        // The B path has no tier table, so the tip is hidden for good here.
                        contractUDetailBean = null
                        binding.maxAmountByLeverageTipsLay.gone()
                    }
                }
            }
        }


        // The screen starts in long mode, which sets the button styles and the bubble colour
        // before any input.
        setDirection(true)
        binding.btnLong.setOnClickListener { setDirection(true) }
        binding.btnShort.setOnClickListener { setDirection(false) }

        mCalcBubbleView.setProgressTextColor(getKtxColor(com.velvifen.R.color.colorUp))
        binding.leverageSeek.setCustomBubbleView(mCalcBubbleView)

        binding.leverageSeek.setOnProgressChangedListener(object :
            BubbleSeekBar2.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar2?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Every progress change, from the user or not, recomputes the max-amount tip for
                // the new leverage.
                checkProgress(progress)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar2?,
                progress: Int,
                progressFloat: Float
            ) {

            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar2?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {

            }

        })

        // applyUnits already ends by calling applyInputFilters, and the explicit call below
        // replaces those watchers again. The result is still one formatter per field.
        applyUnits()
        applyInputFilters()
        // The button stays disabled until updateCalcEnabled sees all three fields filled.
        binding.btnCalc.isEnabled = false

        // One watcher is shared by the three fields and is added after the formatting watchers. It
        // only toggles the button and does not parse anything.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCalcEnabled()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etOpenPrice.addTextChangedListener(watcher)
        binding.etClosePrice.addTextChangedListener(watcher)
        binding.etCoinNum.addTextChangedListener(watcher)

        binding.btnCalc.setOnClickListener { calcProfit() }
    }


    /**
     * Switches the amount field between the error look, with the red stroke and the message shown,
     * and the normal look.
     */
    private fun setAmountInputLayBackground(isErrorInput: Boolean) {
        if (isErrorInput) {
            binding.errorMessage.visibility()
            binding.amountInputLay.setBackgroundResource(com.velvifen.R.drawable.selector_shape_bg_4_with_red_stroke_bg)
        } else {
            binding.errorMessage.gone()
            binding.amountInputLay.setBackgroundResource(com.velvifen.R.drawable.shape_bg_4)
        }
    }


    /**
     * Picks the tier with the smallest max_leverage that is still at least the input. For example,
     * with tiers of 20, 50 and 100 and an input of 30, only 50 and 100 qualify, and 50 wins with a
     * gap of 20. An input above every tier returns null.
     */
    private fun findNearestBean(input: Int): StepMaintenanceMarginRate? {
        val bean = contractUDetailBean ?: return null

        val map = bean.step_maintenance_margin_rate ?: return null
        return map.values
            .filter { it.max_leverage >= input }
            .minByOrNull { it.max_leverage - input }
    }

    /**
     * Shows the largest amount that can be opened at this leverage, computed as the tier's
     * to_number times swap_value. It hides the tip when there is no details bean or no matching
     * tier.
     */
    private fun checkProgress(input: Int) {
        val bean = contractUDetailBean ?: run {
            binding.maxAmountByLeverageTipsLay.gone()
            return
        }
        val foundBean = findNearestBean(input) ?: run {
            binding.maxAmountByLeverageTipsLay.gone()
            return
        }

        binding.maxAmountByLeverageTipsLay.visibility()
        val toNumber = foundBean.to_number
        val swapValue = bean.swap_value
        val scale = bean.price_precision
        val result = try {
            // Only a plain decimal with an optional minus sign passes this check. Forms such as
            // "1e5" or ".5" give an empty number shown before the coin name.
            if (swapValue != null && Regex("-?\\d+(\\.\\d+)?").matches(swapValue)) {
                val price = BigDecimal.valueOf(toNumber)
                val swap = BigDecimal(swapValue)
                val productRet = price.multiply(swap)

                // The product is cut down to price_precision without rounding up. For example,
                // 1000 × "0.015" = 15.000 becomes "15" after trailing zeros are stripped. A scale
                // of -1 skips the cut.
                val finalRet = if (scale != -1) {
                    productRet.setScale(scale, RoundingMode.DOWN)
                } else {
                    productRet
                }
                finalRet.stripTrailingZeros().toPlainString()
            } else {
                ""
            }
        } catch (e: Exception) {
            // When any step throws, the tip shows "0.0".
            e.printStackTrace()
            "0.0"
        }

        binding.maxOpenAmount.text = "${result} ${bean.base_coin_name}"


    }


    private fun applyInputFilters() {
        // This local shadows the field. Contract-count units get precision 0 so that only whole
        // counts can be typed, and other units keep the symbol's coin precision.
        var coinPrecision = if (coinType == 2) {
            if (UnitContractUManager.currentUnit == (UnitContractUManager.UContractUnit.ZhangValue)) {
                0
            } else {
                coinPrecision
            }
        } else {
            if (UnitContractBManager.currentUnit == BContractUnit.Zhang) {
                0
            } else {
                coinPrecision
            }
        }

        binding.etCoinNum.filters = arrayOf(MoneyValueGroupingFilter(coinPrecision))
        binding.etOpenPrice.filters = arrayOf(MoneyValueGroupingFilter(pricePrecision))
        binding.etClosePrice.filters = arrayOf(MoneyValueGroupingFilter(pricePrecision))

        // Removes the old formatters first, because they were built with the earlier precisions.
        openPriceWatcher?.let { binding.etOpenPrice.removeTextChangedListener(it) }
        closePriceWatcher?.let { binding.etClosePrice.removeTextChangedListener(it) }
        coinNumWatcher?.let { binding.etCoinNum.removeTextChangedListener(it) }


        openPriceWatcher = ThousandsSeparatorTextWatcher(binding.etOpenPrice, pricePrecision)
        closePriceWatcher = ThousandsSeparatorTextWatcher(binding.etClosePrice, pricePrecision)
        coinNumWatcher = ThousandsSeparatorTextWatcher(binding.etCoinNum, coinPrecision)

        binding.etOpenPrice.addTextChangedListener(openPriceWatcher)
        binding.etClosePrice.addTextChangedListener(closePriceWatcher)
        binding.etCoinNum.addTextChangedListener(coinNumWatcher)

        // Focusing the amount field clears the error look set by calcProfit.
        binding.etCoinNum.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setAmountInputLayBackground(false)
            }
        }
    }

    /**
     * Stores the direction and restyles the two buttons and the bubble colour. The chosen button
     * gets a filled background and white text.
     */
    private fun setDirection(long: Boolean) {
        isLong = long
        if (long) {
            mCalcBubbleView.setProgressTextColor(getKtxColor(com.velvifen.R.color.colorUp))
            binding.leverageSeek.setCustomBubbleView(mCalcBubbleView)
            binding.btnLong.setBackgroundResource(com.velvifen.R.drawable.shape_bg_green_color_4)
            // Resource 0 clears the background of the button that was not chosen.
            binding.btnShort.setBackgroundResource(0)
            binding.btnLong.setTextColor(resources.getColor(com.velvifen.R.color.white))
            binding.btnShort.setTextColor(resources.getColor(com.velvifen.R.color.colorTextPrimary))
        } else {
            mCalcBubbleView.setProgressTextColor(getKtxColor(com.velvifen.R.color.colorDown))
            binding.leverageSeek.setCustomBubbleView(mCalcBubbleView)

            binding.btnShort.setBackgroundResource(com.velvifen.R.drawable.shape_red_4)
            binding.btnLong.setBackgroundResource(0)
            binding.btnShort.setTextColor(resources.getColor(com.velvifen.R.color.white))
            binding.btnLong.setTextColor(resources.getColor(com.velvifen.R.color.colorTextPrimary))
        }
    }

    /**
     * Refreshes the precisions, leverage range, detail bean, units, fee and input filters for the
     * new symbol.
     */
    fun setSymbol(symbol: String, coinType: Int) {
        // Each assignment below must come before applyUnits, which reads symbol and coinType.
        this.symbol = symbol
        this.coinType = coinType
        if (coinType == 2) {
            contractUDetailBean = CoinData.findCurrencyBySymbol(symbol)
            contractUDetailBean?.let {
                pricePrecision = it.price_precision
                coinPrecision = it.coin_precision
                binding.leverageSeek.setMax(it.max_leverage)
            }
        } else {
            // The B path has no tier data. Clearing the bean makes checkProgress hide the tip.
            contractUDetailBean = null
            CoinData.findBaseBySymbol(symbol)?.let {
                pricePrecision = it.price_precision
                coinPrecision = it.coin_precision
                binding.leverageSeek.setMax(it.max_leverage)
            }
        }
        applyUnits()
        // Refreshes the tip for the current leverage under the new symbol.
        checkProgress(binding.leverageSeek.progress)
    }

    // 应用单位配置
    private fun applyUnits() {
        val s = symbol
        // On the U path, prices are in USDT. The amount label is the base coin named through the
        // current U unit.
        if (coinType == 2) {
            val bean = if (s != null) CoinData.findCurrencyBySymbol(s) else null
            priceUnit = "USDT"
            if (bean != null) {
                // This call runs only when the symbol lookup found a bean.
                otherUnit = UnitContractUManager.getCurrentUnitName(bean.base_coin_name, context)
            }
            buyAmountTypeUnit = bean?.quote_coin_name ?: "USDT"
            binding.tvUnit1.text = priceUnit
            binding.tvUnit2.text = priceUnit
            binding.tvUnit3.text = otherUnit
        } else {
            val bean = if (s != null) CoinData.findBaseBySymbol(s) else null
            priceUnit = "USD"
            otherUnit = bean?.quote_coin_name ?: "USD"
            buyAmountTypeUnit = bean?.quote_coin_name ?: "USD"
            binding.tvUnit1.text = priceUnit
            binding.tvUnit2.text = priceUnit
            // The B-path amount label comes from the current B unit and the quote coin. A null
            // quote coin is passed on as it is.
            binding.tvUnit3.text = UnitContractBManager.getCurrentUnitName(bean?.quote_coin_name, context)
        }
        // The fee must be refreshed before calcProfit runs. The filters come last because they
        // depend on the precisions set earlier.
        applyRates()
        applyInputFilters()
    }

    /**
     * Uses the user-level fee from LocalData when it is above 0, then the symbol's taker_fee, then
     * 0. For example, a userTakerFee of 0.0 and a taker_fee of "0.0005" give 0.0005. A null symbol
     * leaves the old fee in place.
     */
    private fun applyRates() {
        val s = symbol ?: return
        if (coinType == 2) {
            takerFee = LocalData.userTakerFee
                .takeIf { it > 0.0 }
                ?: (CoinData.findCurrencyBySymbol(s)?.taker_fee?.toDouble() ?: 0.0)
        } else {
            takerFee = LocalData.baseTakerFee
                .takeIf { it > 0.0 }
                ?: (CoinData.findBaseBySymbol(s)?.taker_fee?.toDouble() ?: 0.0)
        }
    }

    private fun updateCalcEnabled() {
        // Checks only for non-blank text. Zero or unparsable values are stopped later in
        // calcProfit.
        binding.btnCalc.isEnabled = !binding.etCoinNum.text.isNullOrBlank()
                && !binding.etOpenPrice.text.isNullOrBlank()
                && !binding.etClosePrice.text.isNullOrBlank()
    }

    // 计算结果
    private fun calcProfit() {
        // Commas inserted by the thousands formatter are removed before parsing. Text that still
        // cannot be parsed becomes 0.0 and is stopped by the check below.
        val open = binding.etOpenPrice.text?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        val close = binding.etClosePrice.text?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        val num = binding.etCoinNum.text?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        // A progress of 0 or below counts as leverage 1.
        val leverage = binding.leverageSeek.progress.let { if (it <= 0) 1 else it }
        // Returning early leaves the previous results on screen.
        if (open <= 0 || close <= 0 || num <= 0) return
        if (coinType == 2) {
            // U 本位
            val s = symbol ?: return
            // The face value comes as a string. A value that cannot be parsed, or is not above 0,
            // ends the calculation.
            val swapValueString = CoinData.findSwapValueBySymbol(s)

            val swapValue = swapValueString.toDoubleOrNull()
                ?: return

            if (swapValue <= 0) return

            // Converts the typed amount to contracts using the current unit index, leverage and
            // fee. toInt truncates toward zero, so 12.9 contracts becomes 12.
            val zhang = CalculationUtils.convertUnitToZhangForCalculator(
                swapValueString.toDouble(),
                open,
                leverage,
                UnitContractUManager.currentUnit.index,
                takerFee,
                num
            ).toInt()

            val nearestFind = findNearestBean(leverage)
            nearestFind?.let {
                // When the tier for this leverage allows fewer contracts than were entered, the
                // error look is shown and no result is updated.
                if (it.to_number < zhang) {
                    binding.etCoinNum.clearFocus()
                    setAmountInputLayBackground(true)
                    return
                }
            }

            // Input that passes the check clears any earlier error.
            setAmountInputLayBackground(false)

            Log.i("devtag2", "faceValue------>>${swapValue}")
            Log.i("devtag2", "open------>>${open}")
            Log.i("devtag2", "zhang------>>${zhang}")
            Log.i("devtag2", "leverage------>>${leverage}")
            Log.i("devtag2", "takerFee------>>${takerFee}")

            // 开仓保证金（U）
            val initialMarginU = LatestContractCalc.initialMarginU(
                faceValue = swapValue,
                openPrice = open,
                handAmount = zhang,
                marginHge = leverage
            )

            // Profit in quote currency for the chosen direction, from the open price to the close
            // price, on the truncated contract count.
            val pnlU = LatestContractCalc.pnlU(
                positionLong = isLong,
                openPrice = open,
                latestPrice = close,
                faceValue = swapValue,
                handAmount = zhang
            )

            // The ROE is the profit relative to the initial margin just computed, so both must use
            // the same contract count.
            val roe = LatestContractCalc.roe(pnlU, initialMarginU)
            // The opening fee uses the open price as latestPrice.
            val feeOpenU = LatestContractCalc.takerFeeUOpen(
                latestPrice = open,
                faceValue = swapValue,
                handAmount = zhang,
                takerRate = takerFee
            )

            // Money values use coinPrecision and the priceUnit suffix.
            binding.tvInitialMargin.text =
                "${NumberUtils.formatCS(initialMarginU, coinPrecision)} $priceUnit"
            binding.tvProfitLoss.text =
                "${NumberUtils.formatCS(pnlU, coinPrecision)} $priceUnit"
            // The ROE is shown with 2 decimals and rounded up, while the B path uses the
            // formatter's default rounding.
            binding.tvRoe.text =
                "${NumberUtils.formatCS(roe, 2, false, RoundingMode.UP)}%"
            binding.tvTaker.text =
                "${NumberUtils.formatCS(feeOpenU, coinPrecision)} $priceUnit"
        } else {
            // B 本位
            val s = symbol ?: return
            // The B path reads the face value from the base record, and a missing record ends the
            // calculation.
            val swapValueString = CoinData.findBaseBySymbol(s)?.swap_value
                ?: return

            val swapValue = swapValueString.toDoubleOrNull()
                ?: return

            if (swapValue <= 0) return

            // 换算张
            val zhang = ContractCalculator.convertBaseUnitToZhang(
                swapValue,
                open,
                UnitContractBManager.currentUnit.index,
                num
            ).toInt().toDouble()

            // 开仓保证金（币）
            val initialMarginCoin = LatestContractCalc.initialMarginCoin(
                faceValueUsd = swapValue,
                openPrice = open,
                tradeCoinNum = zhang,
                marginHge = leverage
            )

            // Profit in coin for the chosen direction. The contract count here is truncated by
            // toInt and then widened back to a Double.
            val pnlCoin = LatestContractCalc.pnlCoin(
                positionLong = isLong,
                openPrice = open,
                latestPrice = close,
                faceValueUsd = swapValue,
                tradeCoinNum = zhang
            )

            // The ROE comes from the coin profit and the coin margin, so it has no unit.
            val roe = LatestContractCalc.roe(pnlCoin, initialMarginCoin)
            // The opening fee in coin at the taker rate set by applyRates.
            val feeOpenCoin = LatestContractCalc.takerFeeCoinOpen(
                faceValueUsd = swapValue,
                openPrice = open,
                tradeCoinNum = zhang,
                takerRate = takerFee
            )

            // Coin results carry the buyAmountTypeUnit suffix instead of priceUnit.
            binding.tvInitialMargin.text =
                "${NumberUtils.formatCS(initialMarginCoin, coinPrecision)} $buyAmountTypeUnit"
            binding.tvProfitLoss.text =
                "${NumberUtils.formatCS(pnlCoin, coinPrecision)} $buyAmountTypeUnit"
            binding.tvRoe.text =
                "${NumberUtils.formatCS(roe, 2)}%"
            binding.tvTaker.text =
                "${NumberUtils.formatCS(feeOpenCoin, coinPrecision)} $buyAmountTypeUnit"
        }
    }
}
