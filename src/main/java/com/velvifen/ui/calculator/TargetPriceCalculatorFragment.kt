/*
 * Fragment that works out the target price for a contract position from an open price, an ROE
 * percent, a leverage from the seek bar and a long or short direction. It reads a symbol and coin
 * type from its arguments or from setSymbol, and looks the symbol up in CoinData. That lookup sets
 * the price precision, the leverage maximum and, for coin type 2 only, the contract bean behind
 * the leverage-tier tips. Units, fee text and input filters are rebuilt from that state through
 * applyUnits. The button stays disabled until both inputs are non-blank, and the calculation
 * itself is done by LatestContractCalc.targetPrice.
 */
package com.velvifen.ui.calculator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.common.MoneyValueGroupingFilter
import com.velvifen.common.ThousandsSeparatorTextWatcher
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentCalculatorTargetPriceBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.StepMaintenanceMarginRate
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.utils.LatestContractCalc
import com.velvifen.utils.NumberUtils
import com.velvifen.widget.seekbar.BubbleSeekBar2
import com.velvifen.widget.seekbar.CalcBubbleView
import java.math.RoundingMode

class TargetPriceCalculatorFragment : BaseFragment() {

    companion object {
        /**
         * Puts the symbol and coin type under the same keys that initViews reads back.
         */
        fun newInstance(symbol: String?, coinType: Int): TargetPriceCalculatorFragment {
            val f = TargetPriceCalculatorFragment()
            val b = Bundle()
            b.putString("extra_symbol", symbol)
            b.putInt("extra_coin_type", coinType)
            f.arguments = b
            return f
        }
    }

    /**
     * Inflated once on first access, so getContentView and every later binding use share one view
     * tree.
     */
    private val binding: FragmentCalculatorTargetPriceBinding by lazy {
        FragmentCalculatorTargetPriceBinding.inflate(layoutInflater)
    }
    private var isLong: Boolean = true
    private var symbol: String? = null
    /**
     * Value 2 selects the CoinData.findCurrencyBySymbol path everywhere in this class, and any
     * other value selects findBaseBySymbol.
     */
    private var coinType: Int = 2
    /**
     * Non-null only on the coin type 2 path when the lookup succeeds, and checkProgress hides the
     * tips whenever it is null.
     */
    private var contractUDetailBean: ContractListDetailsBean? = null
    private var buyAmountType: Int = 2
    /**
     * Drives both the open-price input filters and the formatting of the result, so
     * applyInputFilters must run again after it changes.
     */
    private var pricePrecision: Int = 2
    private var priceUnit: String = ""
    /**
     * Kept so that re-applying the filters can remove the previous watcher first instead of
     * stacking a second formatter on the same field.
     */
    private var openPriceWatcher: ThousandsSeparatorTextWatcher? = null
    /**
     * Lazy because it needs requireContext, which is only valid once the fragment is attached.
     */
    private val mCalcBubbleView by lazy {
        CalcBubbleView(requireContext()).apply {
            setBgColor(getKtxColor(R.color.colorBgTertiary))
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 解析初始参数
        arguments?.let { b ->
            symbol = b.getString("extra_symbol")
            // A missing argument falls back to 2.
            coinType = b.getInt("extra_coin_type", 2)
            val ct = coinType
            val s = symbol
            if (s != null) {
                if (ct == 2) {
                    // When found, the bean is stored and the tips are filled for leverage 1, and
                    // when not found the elvis branch hides the tips.
                    CoinData.findCurrencyBySymbol(s)?.let { d ->
                        contractUDetailBean = d
                        pricePrecision = d.price_precision
                        binding.leverageSeek.setMax(d.max_leverage)
                        
                        // 初始化 Tips
                        checkProgress(1)
                        // The block ends in Unit so that the ?: branch runs only when the lookup
                        // itself returned null.
                        Unit
                    } ?: Unit.apply {
                        // 隐藏 Tips
                        binding.maxAmountByLeverageTipsLay.gone()
                    }
                } else {
                    // Base lookups carry no tier data, so the bean is cleared and the tips are
                    // hidden even when the lookup succeeds.
                    CoinData.findBaseBySymbol(s)?.let { d ->
                        pricePrecision = d.price_precision
                        binding.leverageSeek.setMax(d.max_leverage)
                    }
                    contractUDetailBean = null
                    binding.maxAmountByLeverageTipsLay.gone()
                }
            }
        }
        // 默认做多
        setDirection(true)
        binding.btnLong.setOnClickListener { setDirection(true) }
        binding.btnShort.setOnClickListener { setDirection(false) }

        // Seek customization
        mCalcBubbleView.setProgressTextColor(getKtxColor(R.color.colorUp))
        binding.leverageSeek.setCustomBubbleView(mCalcBubbleView)
        binding.leverageSeek.setOnProgressChangedListener(object : BubbleSeekBar2.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar2?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
               // Every progress change refreshes the tips for the new leverage.
               checkProgress(progress)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar2?,
                progress: Int,
                progressFloat: Float
            ) {
                // no-op
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar2?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // no-op
            }
        })

        // 初始化单位与输入限制
        applyUnits()
        // applyUnits has already called this, and the second call replaces the filters and swaps
        // the watcher, so only one formatter stays attached.
        applyInputFilters()
        binding.btnCalc.isEnabled = false
        binding.btnCalc.alpha = 0.5f
        // One watcher is shared by both fields, so editing either one re-checks whether both are
        // filled.
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCalcEnabled()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etOpenPrice.addTextChangedListener(inputWatcher)
        binding.etRoe.addTextChangedListener(inputWatcher)
        binding.btnCalc.setOnClickListener { calcTargetPrice() }
    }

    /**
     * Picks the tier with the smallest max_leverage that is at or above the given leverage. For
     * example, with tiers 20, 50 and 100 and leverage 30, the candidates are 50 and 100 and 50
     * wins. A leverage above every tier gives null, and so does a missing bean or tier map.
     */
    private fun findNearestBean(leverage: Int): StepMaintenanceMarginRate? {
        val precision = contractUDetailBean ?: return null
        return precision.step_maintenance_margin_rate
            ?.values
            ?.filter { it.max_leverage >= leverage }
            ?.minByOrNull { it.max_leverage - leverage }
    }

    /**
     * Shows to_number times swap_value, truncated to price_precision and stripped of trailing
     * zeros, followed by the base coin name. For example, 1000 times "0.01" at precision 2 gives
     * 10.00, which is shown as "10". With no matching tier, the tips are hidden.
     */
    private fun checkProgress(leverage: Int) {
        val contractUDetailBean = contractUDetailBean ?: run {
            binding.maxAmountByLeverageTipsLay.gone()
            return
        }
        findNearestBean(leverage)?.let {
            binding.maxAmountByLeverageTipsLay.visibility()
            val number = it.to_number
            val swap_value = contractUDetailBean.swap_value
            val price_precision = contractUDetailBean.price_precision
            val roundingMode = RoundingMode.DOWN
            val formatNumber =
                try {
                    val value: String =
                        if (swap_value != null && swap_value.matches("-?\\d+(\\.\\d+)?".toRegex())) {
                            val numberA = java.math.BigDecimal.valueOf(number)
                            val numberB = java.math.BigDecimal(swap_value)
                            var result = numberA.multiply(numberB)
                            // A precision of -1 skips rounding and keeps the full product.
                            if (price_precision != -1) {
                                result = result.setScale(price_precision, roundingMode)
                            }
                            result.stripTrailingZeros().toPlainString()
                        } else {
                            ""
                        }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.0"
                }
            binding.maxOpenAmount.text = "$formatNumber ${contractUDetailBean.base_coin_name}"
        } ?: binding.maxAmountByLeverageTipsLay.gone()
    }

    /**
     * Assigning filters replaces any earlier array, so calling this repeatedly does not accumulate
     * filters.
     */
    private fun applyInputFilters() {
        // 开仓价按价格精度限制
        binding.etOpenPrice.filters = arrayOf(MoneyValueGroupingFilter(pricePrecision))

        // ROE 最多两位
        binding.etRoe.filters = arrayOf(MoneyValueFilter(2))

        // 开仓价千分位格式化
        openPriceWatcher?.let { binding.etOpenPrice.removeTextChangedListener(it) }
        openPriceWatcher = ThousandsSeparatorTextWatcher(binding.etOpenPrice, pricePrecision).also {
            binding.etOpenPrice.addTextChangedListener(it)
        }
    }

    /**
     * Stores the direction that calcTargetPrice passes on, and recolours the bubble text and the
     * two buttons to match it.
     */
    private fun setDirection(long: Boolean) {
        isLong = long
        if (long) {
            mCalcBubbleView.setProgressTextColor(getKtxColor(R.color.colorUp))
            binding.leverageSeek.setCustomBubbleView(mCalcBubbleView)
            binding.btnLong.setBackgroundResource(com.velvifen.R.drawable.shape_bg_green_color_4)
            binding.btnShort.setBackgroundResource(0)
            binding.btnLong.setTextColor(resources.getColor(com.velvifen.R.color.white))
            binding.btnShort.setTextColor(resources.getColor(com.velvifen.R.color.colorTextPrimary))
        } else {
            mCalcBubbleView.setProgressTextColor(getKtxColor(R.color.colorDown))
            binding.leverageSeek.setCustomBubbleView(mCalcBubbleView)
            binding.btnShort.setBackgroundResource(com.velvifen.R.drawable.shape_red_4)
            binding.btnLong.setBackgroundResource(0)
            binding.btnShort.setTextColor(resources.getColor(com.velvifen.R.color.white))
            binding.btnLong.setTextColor(resources.getColor(com.velvifen.R.color.colorTextPrimary))
        }
    }

    /** 外部设置当前币种与类型 */
    fun setSymbol(symbol: String, coinType: Int) {
        // Unlike initViews, the bean is assigned straight from the lookup, so a failed lookup
        // clears it but leaves the precision and leverage maximum unchanged.
        this.symbol = symbol
        this.coinType = coinType
        if (coinType == 2) {
            contractUDetailBean = CoinData.findCurrencyBySymbol(symbol)
            contractUDetailBean?.let {
                pricePrecision = it.price_precision
                binding.leverageSeek.setMax(it.max_leverage)
            }
        } else {
            contractUDetailBean = null
            CoinData.findBaseBySymbol(symbol)?.let {
                pricePrecision = it.price_precision
                binding.leverageSeek.setMax(it.max_leverage)
            }
        }
        // Rebuilds the units, fee and input filters, then refreshes the tips at the current seek
        // position.
        applyUnits()
        checkProgress(binding.leverageSeek.progress)
    }

    private fun applyUnits() {
        val s = symbol
        if (coinType == 2) {
            // 报价币名称，默认 USDT
            val coinBean = s?.let { CoinData.findCurrencyBySymbol(it) }
            // Without a lookup result the unit falls back to "USDT", and the non-2 path always
            // uses "USD".
            priceUnit = coinBean?.quote_coin_name ?: "USDT"
            binding.tvUnit1.text = priceUnit
        } else {
            s?.let { CoinData.findBaseBySymbol(it) }
            priceUnit = "USD"
            binding.tvUnit1.text = priceUnit
        }
        applyRates()
        applyInputFilters()
    }

    /**
     * A positive locally stored fee overrides the symbol's taker_fee, a missing bean shows "0",
     * and a null symbol leaves the fee text untouched.
     */
    private fun applyRates() {
        val s = symbol ?: return
        if (coinType == 2) {
            var overrideFee = LocalData.userTakerFee
            if (overrideFee > 0.0) {
                binding.tvTaker.text = NumberUtils.formatPersent(overrideFee.toString())
            } else {
                val bean = CoinData.findCurrencyBySymbol(s)
                binding.tvTaker.text = NumberUtils.formatPersent(bean?.taker_fee ?: "0")
            }
        } else {
            var overrideFee = LocalData.baseTakerFee
            if (overrideFee > 0.0) {
                binding.tvTaker.text = NumberUtils.formatPersent(overrideFee.toString())
            } else {
                val bean = CoinData.findBaseBySymbol(s)
                binding.tvTaker.text = NumberUtils.formatPersent(bean?.taker_fee ?: "0")
            }
        }
    }


    private fun updateCalcEnabled() {
        // Only blank checks are done here, so parse failures are handled later in calcTargetPrice.
        val hasOpen = !binding.etOpenPrice.text.isNullOrBlank()
        val hasRoe = !binding.etRoe.text.isNullOrBlank()
        val enabled = hasOpen && hasRoe
        binding.btnCalc.isEnabled = enabled
        binding.btnCalc.alpha = if (enabled) 1.0f else 0.5f
    }

    fun calcTargetPrice() {
        // Commas are removed because the thousands watcher inserts them, and unparsable text
        // becomes 0, which makes the method return without changing the result.
        val open = binding.etOpenPrice.text?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        // An unparsable ROE is treated as 0 rather than stopping the calculation.
        val roePercent = binding.etRoe.text?.toString()?.toDoubleOrNull() ?: 0.0
        if (open <= 0) return
        // A seek position of 0 is treated as leverage 1.
        val leverage = binding.leverageSeek.progress.takeIf { it > 0 } ?: 1
        val roe = LatestContractCalc.targetPrice(open, roePercent, leverage, isLong)
        // A NaN or infinite result leaves the previous target price on screen.
        if (!roe.isNaN() && !roe.isInfinite()) {
            binding.tvTargetPrice.text = NumberUtils.formatCS(roe,pricePrecision) + " $priceUnit"
        }
    }
}
